/*
 * Dagger factory for RemotePushDataSource: get(), provideInstance() and newRemotePushDataSource()
 * each build a fresh instance, while create() returns one shared factory held in a nested class
 * that is initialised on first access.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

public final class RemotePushDataSource_Factory implements Factory<RemotePushDataSource> {
  @Override
  public RemotePushDataSource get() {
    return provideInstance();
  }

  public static RemotePushDataSource provideInstance() {
    return new RemotePushDataSource();
  }

  public static RemotePushDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemotePushDataSource newRemotePushDataSource() {
    return new RemotePushDataSource();
  }

  private static final class InstanceHolder {
    private static final RemotePushDataSource_Factory INSTANCE = new RemotePushDataSource_Factory();
  }
}
