/*
 * Injection factory for FakeUserDataSource. create returns the one shared factory, while get,
 * provideInstance and newFakeUserDataSource each build a new source per call.
 */
package tivi.vina.thecomics.network.api.data.source.fake;

import dagger.internal.Factory;

public final class FakeUserDataSource_Factory
    implements Factory<FakeUserDataSource> {
  private static final FakeUserDataSource_Factory INSTANCE = new FakeUserDataSource_Factory();

  @Override
  public FakeUserDataSource get() {
    return provideInstance();
  }

  public static FakeUserDataSource provideInstance() {
    return new FakeUserDataSource();
  }

  public static FakeUserDataSource_Factory create() {
    return INSTANCE;
  }

  public static FakeUserDataSource newFakeUserDataSource() {
    return new FakeUserDataSource();
  }
}
