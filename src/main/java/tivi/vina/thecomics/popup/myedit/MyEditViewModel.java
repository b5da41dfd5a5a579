/*
 * Holds the three editable lists of the edit popup and deletes entries through the purchase,
 * favorite or timeline data source. Each delete method subscribes to its request. When the server
 * reports success, it posts the same id list on isSuccessDeleteEvent so an observer can remove
 * those items. Failures are only logged and post nothing. A favorite delete also removes the ids
 * from the shared MainActivityData favorite list before posting.
 */
package tivi.vina.thecomics.popup.myedit;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import java.util.List;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.main.fragment.my.favorite.EpisodeFavoriteItem;
import tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem;
import tivi.vina.thecomics.main.fragment.my.time.MyTimelineEditItem;
import tivi.vina.thecomics.network.api.data.source.FavoriteDataSource;
import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;
import tivi.vina.thecomics.splash.MainActivityData;

public class MyEditViewModel extends AndroidViewModel {
    /**
     * Package-visible observable lists, one for each MyEditType. Nothing in this class fills or
     * empties them.
     */
    ObservableList<EpisodeRecentlyItem> episodeRecentlyItems = new ObservableArrayList<>();
    ObservableList<EpisodeFavoriteItem> episodeFavoriteItems = new ObservableArrayList<>();
    ObservableList<MyTimelineEditItem> myTimelineEditItems = new ObservableArrayList<>();
    /**
     * Receives the id list that was passed to whichever delete succeeded, so the observer knows
     * which items to drop.
     */
    SingleLiveEvent<List<Integer>> isSuccessDeleteEvent = new SingleLiveEvent<>();
    private PurchaseDataSource purchaseDataSource;
    private FavoriteDataSource favoriteDataSource;
    private TimelineDataSource timelineDataSource;

    public MyEditViewModel(@NonNull Application application,
                           PurchaseDataSource purchaseDataSource,
                           FavoriteDataSource favoriteDataSource,
                           TimelineDataSource timelineDataSource) {
        super(application);
        this.purchaseDataSource = purchaseDataSource;
        this.favoriteDataSource = favoriteDataSource;
        this.timelineDataSource = timelineDataSource;
    }

    public void deletePurchaseWebtoon(List<Integer> infoIds) {
        purchaseDataSource.deletePurchaseWebtoon(infoIds)
                .subscribe(response -> {
                    // Success needs an HTTP success and a null or empty body message. A response
                    // with a message counts as failure and posts nothing. postValue works from
                    // whatever thread delivers the response.
                    if (response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {
                        isSuccessDeleteEvent.postValue(infoIds);
                    }
                }, throwable -> Log.e("TIVI", "MyEditViewModel::deletePurchaseWebtoon::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public void deleteFavorite(List<Integer> infoIds) {
        favoriteDataSource.deleteFavorite(infoIds)
                .subscribe(response -> {
                    if (response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {
                        // The shared favorite list is updated before the event is posted, so an
                        // observer reading MainActivityData already sees the removal.
                        for (int infoId : infoIds) {
                            MainActivityData.getInstance().removeFavoriteWebtoonList(infoId);
                        }
                        isSuccessDeleteEvent.postValue(infoIds);
                    }
                }, throwable -> Log.e("TIVI", "MyEditViewModel::deleteFavorite::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public void deleteMyTimeline(List<Integer> eIds) {
        timelineDataSource.deleteTimeline(eIds)
                .subscribe(response -> {
                    // Timeline deletes judge success by a body code of 200 rather than by an empty
                    // message.
                    if (response.isSuccessful() && response.body().getCode() == 200) {
                        isSuccessDeleteEvent.postValue(eIds);
                    }
                }, throwable -> Log.e("TIVI", "MyEditViewModel::deleteMyTimeline::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }
}
