/*
 * Holds the favourites list that FavoriteFragment binds to, and talks to FavoriteDataSource. One
 * call loads favourites from the server into that list and into MainActivityData. The other posts
 * a favourite request for a webtoon and reports through likesEvent whether the server now marks it
 * liked. Errors from either request are only logged.
 */
package tivi.vina.thecomics.main.fragment.my.favorite;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.api.data.source.FavoriteDataSource;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.network.api.request.user.favorite.FavoriteRequest;
import tivi.vina.thecomics.splash.MainActivityData;

public class FavoriteFragmentViewModel extends AndroidViewModel {
    /**
     * Package-private so FavoriteFragment can add and remove callbacks and delete rows directly;
     * getFavoriteList returns this same object.
     */
    ObservableList<EpisodeFavoriteItem> favoriteList = new ObservableArrayList<>();
    private FavoriteDataSource favoriteDataSource;
    private SingleLiveEvent<Boolean> likesEvent = new SingleLiveEvent<>();

    public FavoriteFragmentViewModel(@NonNull Application application, FavoriteDataSource favoriteDataSource) {
        super(application);
        this.favoriteDataSource = favoriteDataSource;
    }

    @SuppressLint("CheckResult")
    public void getFavoriteListFromServer() {
        favoriteDataSource.getFavoriteList(1, 0)
                .subscribe(favoriteResponse -> {
                    // Only an empty message counts as success; otherwise the list and
                    // MainActivityData are left untouched.
                    if (favoriteResponse.body().getMessage().isEmpty()) {
                        MainActivityData.getInstance().setFavoriteWebtoonIdList(favoriteResponse.body().getData().getRows());

                        // Clearing first replaces the old rows, so repeated fetches don't
                        // duplicate them; each new row starts unselected and visible.
                        favoriteList.clear();
                        for (Webtoon webtoon: favoriteResponse.body().getData().getRows()) {
                            favoriteList.add(new EpisodeFavoriteItem(
                                    webtoon, new ObservableBoolean(false), View.VISIBLE));
                        }
                    }
                }, throwable -> {
                    Log.e("TIVI", "FavoriteFragmentViewModel::getFavoriteListFromServer::ERROR::"
                            + Throwables.getStackTraceAsString(throwable));
                });
    }

    @SuppressLint("CheckResult")
    public void postFavoriteToServer(final int infoId) {
        FavoriteRequest favoriteRequest = new FavoriteRequest(infoId
                , IpAddressUtils.getInstance().getIpAddress());

        favoriteDataSource.postFavoriteList(favoriteRequest)
                .subscribe(likeResponse -> {
                    Log.e("TEST", "postFavoriteToServer "+ likeResponse.body().toString());
                    // An isLike of 1 posts true and any other value posts false; postValue may be
                    // called from any thread and delivers on the main thread.
                    likesEvent.postValue(likeResponse.body().getData().getIsLike() == 1);
                }, throwable -> {
                    Log.e("TIVI", "FavoriteFragmentViewModel::getFavoriteListFromServer::ERROR::"
                            + Throwables.getStackTraceAsString(throwable));
                });
    }

    public ObservableList<EpisodeFavoriteItem> getFavoriteList() {
        return favoriteList;
    }

    public SingleLiveEvent<Boolean> getLikesEvent() {
        return likesEvent;
    }
}
