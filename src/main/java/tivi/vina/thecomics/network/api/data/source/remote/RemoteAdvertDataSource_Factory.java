/*
 * Dagger factory for RemoteAdvertDataSource. get(), provideInstance() and
 * newRemoteAdvertDataSource() each build a new object, so nothing is cached. create() always
 * returns the one shared factory.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

/**
 * <p>Provides factory methods for  {@link RemoteAdvertDataSource} object.
 */
public final class RemoteAdvertDataSource_Factory implements Factory<RemoteAdvertDataSource> {

    /**
     * Stateless, so a single factory is reused by every create() call.
     */
    private static final RemoteAdvertDataSource_Factory INSTANCE =
            new RemoteAdvertDataSource_Factory();

    @Override
    public RemoteAdvertDataSource get() {
        return provideInstance();
    }

    public static RemoteAdvertDataSource provideInstance() {
        return new RemoteAdvertDataSource();
    }

    public static RemoteAdvertDataSource_Factory create() {
        return INSTANCE;
    }

    public static RemoteAdvertDataSource newRemoteAdvertDataSource() {
        return new RemoteAdvertDataSource();
    }
}
