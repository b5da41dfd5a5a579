/*
 * Lazily creates one shared repository around the first AdvertDataSource it is given, and passes
 * the advert list query to it unchanged. Callers get back the data source's own Flowable, so
 * subscription and threading stay with the caller.
 */
package tivi.vina.thecomics.network.api.data.repository;

import io.reactivex.Flowable;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.AdvertDataSource;
import tivi.vina.thecomics.network.api.response.advert.AdvertListResponse;

public class AdvertRepository implements AdvertDataSource {

    private static AdvertRepository instance = null;

    private AdvertDataSource dataSource;

    private AdvertRepository(AdvertDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The first call fixes the data source. Later calls return that same instance and ignore their
     * argument.
     */
    public static AdvertRepository getInstance(AdvertDataSource dataSource) {
        synchronized (ContentsRepository.class) {
            if (instance == null) {
                instance = new AdvertRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<AdvertListResponse>> getAdvertList(@Nonnull int page, @Nonnull int size, @Nonnull int orderBy) {
        return dataSource.getAdvertList(page, size, orderBy);
    }
}
