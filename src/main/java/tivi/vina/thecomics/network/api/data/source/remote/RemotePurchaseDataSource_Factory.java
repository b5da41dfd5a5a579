/*
 * Dagger factory for RemotePurchaseDataSource. get(), provideInstance() and
 * newRemotePurchaseDataSource() each build a fresh object, so nothing is cached. create() returns
 * the single shared factory.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

/**
 * <p>Provides factory methods for  {@link RemotePurchaseDataSource} object.
 */
public final class RemotePurchaseDataSource_Factory implements Factory<RemotePurchaseDataSource> {

    /**
     * Holds no state, so every create() call gets this one factory.
     */
    private static final RemotePurchaseDataSource_Factory INSTANCE =
            new RemotePurchaseDataSource_Factory();

    @Override
    public RemotePurchaseDataSource get() {
        return provideInstance();
    }

    public static RemotePurchaseDataSource provideInstance() {
        return new RemotePurchaseDataSource();
    }

    public static RemotePurchaseDataSource_Factory create() {
        return INSTANCE;
    }

    public static RemotePurchaseDataSource newRemotePurchaseDataSource() {
        return new RemotePurchaseDataSource();
    }
}
