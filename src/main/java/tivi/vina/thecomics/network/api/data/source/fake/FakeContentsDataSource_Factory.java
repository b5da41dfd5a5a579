/*
 * Injection factory for FakeContentsDataSource. The static INSTANCE from create is shared, while
 * get, provideInstance and newFakeContentsDataSource each return a freshly constructed source.
 */
package tivi.vina.thecomics.network.api.data.source.fake;

import dagger.internal.Factory;

public final class FakeContentsDataSource_Factory
    implements Factory<FakeContentsDataSource> {
  private static final FakeContentsDataSource_Factory INSTANCE = new FakeContentsDataSource_Factory();

  @Override
  public FakeContentsDataSource get() {
    return provideInstance();
  }

  public static FakeContentsDataSource provideInstance() {
    return new FakeContentsDataSource();
  }

  public static FakeContentsDataSource_Factory create() {
    return INSTANCE;
  }

  public static FakeContentsDataSource newFakeContentsDataSource() {
    return new FakeContentsDataSource();
  }
}
