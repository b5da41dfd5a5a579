/*
 * Dagger factory for RemoteFaqDataSource. get() and both static builders each make a new instance,
 * so nothing is cached. create() returns the shared factory.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import dagger.internal.Factory;

/**
 * <p>Provides factory methods for  {@link RemoteFaqDataSource} object.
 */
public final class RemoteFaqDataSource_Factory implements Factory<RemoteFaqDataSource> {

    /**
     * Stateless, so one factory is reused for every create() call.
     */
    private static final RemoteFaqDataSource_Factory INSTANCE =
            new RemoteFaqDataSource_Factory();

    @Override
    public RemoteFaqDataSource get() {
        return provideInstance();
    }

    public static RemoteFaqDataSource provideInstance() {
        return new RemoteFaqDataSource();
    }

    public static RemoteFaqDataSource_Factory create() {
        return INSTANCE;
    }

    public static RemoteFaqDataSource newRemoteFaqDataSource() {
        return new RemoteFaqDataSource();
    }
}
