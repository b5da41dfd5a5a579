/*
 * Lists, adds and deletes the user's favorite webtoons through the remote API, sending the
 * tokenHeader() value with every call. Before deleting, it turns the id list into one
 * comma-separated string for the request body. Calls run on the IO scheduler, deliver on the
 * Android main thread and time out after 20 seconds.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.BaseRemoteDataSource;
import tivi.vina.thecomics.network.api.data.source.FavoriteDataSource;
import tivi.vina.thecomics.network.api.request.user.favorite.DeleteFavoriteRequest;
import tivi.vina.thecomics.network.api.request.user.favorite.FavoriteRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonListResponse;
import tivi.vina.thecomics.network.api.response.favorite.FavoriteResponse;

public class RemoteFavoriteDataSource extends BaseRemoteDataSource implements FavoriteDataSource {

    /**
     * Shared by all instances and created at class initialization.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Override
    public Flowable<Response<WebtoonListResponse>> getFavoriteList(@NonNull int offset, @NonNull int limit) {
        return apiService.getFavoriteList(tokenHeader(), offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<FavoriteResponse>> postFavoriteList(@NonNull FavoriteRequest favoriteRequest) {
        return apiService.postFavoriteList(tokenHeader(), favoriteRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<EmptyResponse>> deleteFavorite(@Nonnull List<Integer> list) {
        // Builds the ids as text. For example, [3, 7, 12] gives "3,7,12,", and the trailing comma
        // is then cut to leave "3,7,12".
        StringBuilder deleteIds = new StringBuilder();
        // Each Integer is unboxed, so a null element throws a NullPointerException here.
        for (int id : list) {
            deleteIds.append(id).append(",");
        }
        // 마지막 ','를 제거한다.
        String deleteIdStr = deleteIds.length() > 0 ? deleteIds.substring(0, deleteIds.length() - 1) : "";

        // For an empty list the builder stays empty, and the length check above avoids calling
        // substring(0, -1). The method then returns null instead of a Flowable, so no request is
        // sent and callers must check for null before subscribing.
        if (Strings.isNullOrEmpty(deleteIdStr)) {
            return null;
        }

        DeleteFavoriteRequest request = new DeleteFavoriteRequest(deleteIdStr);

        // The token header value is taken when this Flowable is built, not when it is subscribed.
        return apiService.deleteFavorite(tokenHeader(), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }
}
