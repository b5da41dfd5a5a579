/*
 * Dagger factory for RemoteTimelineDataSource: get(), provideInstance() and
 * newRemoteTimelineDataSource() each construct a new instance, while create() hands out a single
 * factory kept in a nested holder class that is initialised on first access.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

public final class RemoteTimelineDataSource_Factory implements Factory<RemoteTimelineDataSource> {
  @Override
  public RemoteTimelineDataSource get() {
    return provideInstance();
  }

  public static RemoteTimelineDataSource provideInstance() {
    return new RemoteTimelineDataSource();
  }

  public static RemoteTimelineDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteTimelineDataSource newRemoteTimelineDataSource() {
    return new RemoteTimelineDataSource();
  }

  private static final class InstanceHolder {
    private static final RemoteTimelineDataSource_Factory INSTANCE = new RemoteTimelineDataSource_Factory();
  }
}
