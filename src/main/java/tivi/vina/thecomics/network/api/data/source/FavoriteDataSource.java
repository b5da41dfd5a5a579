/*
 * Contract for the user's favourite webtoons. It covers a paged list read as a
 * WebtoonListResponse, an add that posts a FavoriteRequest, and a removal by a list of integer
 * ids.
 */
package tivi.vina.thecomics.network.api.data.source;

import io.reactivex.Flowable;

import java.util.List;

import javax.annotation.Nonnull;

import lombok.NonNull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.request.user.favorite.FavoriteRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonListResponse;
import tivi.vina.thecomics.network.api.response.favorite.FavoriteResponse;

public interface FavoriteDataSource {

    Flowable<Response<WebtoonListResponse>> getFavoriteList(@NonNull int page, @NonNull int size);

    Flowable<Response<FavoriteResponse>> postFavoriteList(@NonNull FavoriteRequest ids);

    /**
     * Takes the ids directly, not wrapped in a request object as the add is, and expects only an
     * EmptyResponse.
     */
    Flowable<Response<EmptyResponse>> deleteFavorite(@Nonnull List<Integer> ids);
}
