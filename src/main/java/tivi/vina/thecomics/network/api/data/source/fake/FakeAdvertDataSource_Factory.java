/*
 * Injection factory for FakeAdvertDataSource. create hands out one shared factory instance, while
 * get, provideInstance and newFakeAdvertDataSource each build a fresh object, so nothing is cached
 * between calls.
 */
package tivi.vina.thecomics.network.api.data.source.fake;

import dagger.internal.Factory;

public final class FakeAdvertDataSource_Factory
    implements Factory<FakeAdvertDataSource> {
  private static final FakeAdvertDataSource_Factory INSTANCE = new FakeAdvertDataSource_Factory();

  @Override
  public FakeAdvertDataSource get() {
    return provideInstance();
  }

  public static FakeAdvertDataSource provideInstance() {
    return new FakeAdvertDataSource();
  }

  public static FakeAdvertDataSource_Factory create() {
    return INSTANCE;
  }

  public static FakeAdvertDataSource newFakeAdvertDataSource() {
    return new FakeAdvertDataSource();
  }
}
