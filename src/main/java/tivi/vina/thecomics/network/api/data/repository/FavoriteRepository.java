/*
 * Forwards favorite operations to one FavoriteDataSource captured by the first getInstance call:
 * reading a page of favorites, posting a FavoriteRequest, and deleting by a list of integers.
 * Results come back as the data source's Flowable of the Retrofit Response, with no caching or
 * mapping here.
 */
package tivi.vina.thecomics.network.api.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.FavoriteDataSource;
import tivi.vina.thecomics.network.api.request.user.favorite.FavoriteRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonListResponse;
import tivi.vina.thecomics.network.api.response.favorite.FavoriteResponse;

public class FavoriteRepository implements FavoriteDataSource {

    private static FavoriteRepository instance = null;

    private FavoriteDataSource dataSource;

    FavoriteRepository(FavoriteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Synchronized on this class, so racing first calls create only one instance. The dataSource
     * of any later call is ignored.
     */
    public static FavoriteRepository getInstance(FavoriteDataSource dataSource) {
        synchronized (FavoriteRepository.class) {
            if (instance == null) {
                instance = new FavoriteRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<WebtoonListResponse>> getFavoriteList(@NonNull int idx, @NonNull int limit) {
        return dataSource.getFavoriteList(idx, limit);
    }

    @Override
    public Flowable<Response<FavoriteResponse>> postFavoriteList(@NonNull FavoriteRequest request) {
        return dataSource.postFavoriteList(request);
    }

    /**
     * The list is handed on as is; an empty list is not filtered out here.
     */
    @Override
    public Flowable<Response<EmptyResponse>> deleteFavorite(@Nonnull List<Integer> favorites) {
        return dataSource.deleteFavorite(favorites);
    }
}
