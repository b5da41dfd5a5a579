/*
 * Injection factory for FakeConfigDataSource. create returns one shared factory, while get,
 * provideInstance and newFakeConfigDataSource each construct a new instance on every call.
 */
package tivi.vina.thecomics.network.api.data.source.fake;

import dagger.internal.Factory;

public final class FakeConfigDataSource_Factory
    implements Factory<FakeConfigDataSource> {
  private static final FakeConfigDataSource_Factory INSTANCE = new FakeConfigDataSource_Factory();

  @Override
  public FakeConfigDataSource get() {
    return provideInstance();
  }

  public static FakeConfigDataSource provideInstance() {
    return new FakeConfigDataSource();
  }

  public static FakeConfigDataSource_Factory create() {
    return INSTANCE;
  }

  public static FakeConfigDataSource newFakeConfigDataSource() {
    return new FakeConfigDataSource();
  }
}
