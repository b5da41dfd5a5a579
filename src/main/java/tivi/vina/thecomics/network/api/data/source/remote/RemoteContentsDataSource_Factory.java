/*
 * Dagger factory for RemoteContentsDataSource. get(), provideInstance() and
 * newRemoteContentsDataSource() each construct a fresh object, so nothing is cached. create()
 * returns the single shared factory.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

/**
 * <p>Provides factory methods for  {@link RemoteContentsDataSource} object.
 */
public final class RemoteContentsDataSource_Factory implements Factory<RemoteContentsDataSource> {

    /**
     * A stateless singleton, so every create() call returns this same factory.
     */
    private static final RemoteContentsDataSource_Factory INSTANCE =
            new RemoteContentsDataSource_Factory();

    @Override
    public RemoteContentsDataSource get() {
        return provideInstance();
    }

    public static RemoteContentsDataSource provideInstance() {
        return new RemoteContentsDataSource();
    }

    public static RemoteContentsDataSource_Factory create() {
        return INSTANCE;
    }

    public static RemoteContentsDataSource newRemoteContentsDataSource() {
        return new RemoteContentsDataSource();
    }
}
