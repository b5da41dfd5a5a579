/*
 * Dagger factory for RemoteNoticeDataSource. get() and both static builders create a new instance
 * on each call, so nothing is cached. create() returns one shared factory.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

/**
 * <p>Provides factory methods for  {@link RemoteNoticeDataSource} object.
 */
public final class RemoteNoticeDataSource_Factory implements Factory<RemoteNoticeDataSource> {

    /**
     * Stateless, so the same factory serves every create() call.
     */
    private static final RemoteNoticeDataSource_Factory INSTANCE =
            new RemoteNoticeDataSource_Factory();

    @Override
    public RemoteNoticeDataSource get() {
        return provideInstance();
    }

    public static RemoteNoticeDataSource provideInstance() {
        return new RemoteNoticeDataSource();
    }

    public static RemoteNoticeDataSource_Factory create() {
        return INSTANCE;
    }

    public static RemoteNoticeDataSource newRemoteNoticeDataSource() {
        return new RemoteNoticeDataSource();
    }
}
