/*
 * Dagger factory for RemoteConfigDataSource. get() and both static builders each return a new
 * instance, so no object is cached. create() hands out one shared factory.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

/**
 * <p>Provides factory methods for  {@link RemoteConfigDataSource} object.
 */
public final class RemoteConfigDataSource_Factory implements Factory<RemoteConfigDataSource> {

    /**
     * Holds no state, so the same factory serves every create() call.
     */
    private static final RemoteConfigDataSource_Factory INSTANCE =
            new RemoteConfigDataSource_Factory();

    @Override
    public RemoteConfigDataSource get() {
        return provideInstance();
    }

    public static RemoteConfigDataSource provideInstance() {
        return new RemoteConfigDataSource();
    }

    public static RemoteConfigDataSource_Factory create() {
        return INSTANCE;
    }

    public static RemoteConfigDataSource newRemoteConfigDataSource() {
        return new RemoteConfigDataSource();
    }
}
