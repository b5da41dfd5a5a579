/*
 * Dagger factory for RemoteUserDataSource: get(), provideInstance() and newRemoteUserDataSource()
 * each make a new instance, while create() returns one shared factory from a nested holder class
 * that is initialised on first use.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

public final class RemoteUserDataSource_Factory implements Factory<RemoteUserDataSource> {
  @Override
  public RemoteUserDataSource get() {
    return provideInstance();
  }

  public static RemoteUserDataSource provideInstance() {
    return new RemoteUserDataSource();
  }

  public static RemoteUserDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteUserDataSource newRemoteUserDataSource() {
    return new RemoteUserDataSource();
  }

  private static final class InstanceHolder {
    private static final RemoteUserDataSource_Factory INSTANCE = new RemoteUserDataSource_Factory();
  }
}
