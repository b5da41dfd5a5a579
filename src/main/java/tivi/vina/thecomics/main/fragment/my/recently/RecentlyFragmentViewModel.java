/*
 * Loads purchased webtoons into an observable list and builds the intent for continuing a webtoon
 * at its last viewed chapter. getPurchaseWebtoonListFromServer refills the list from the purchase
 * source. startContinueButtonEvent chains two contents requests, first the chapter list and then
 * the webtoon itself, and posts the finished intent on completedReadContinueButtonEvent for the
 * fragment to start. Failures are only logged.
 */
package tivi.vina.thecomics.main.fragment.my.recently;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoon;

public class RecentlyFragmentViewModel extends AndroidViewModel {

    /*vms start*/
    ObservableList<EpisodeRecentlyItem> purchasedEpisodeRecentlyItemObservableList = new ObservableArrayList<>();
    /**
     * Carries the finished reader intent; it is posted only after both contents requests succeed.
     */
    SingleLiveEvent<Intent> completedReadContinueButtonEvent = new SingleLiveEvent<>();
    /*vms end*/

    /*data source start*/
    PurchaseDataSource purchaseDataSource;
    ContentsDataSource contentsDataSource;
    /*data source end*/

    public RecentlyFragmentViewModel(@NonNull Application application, PurchaseDataSource purchaseDataRespository, ContentsDataSource contentsDataSourceRepository) {
        super(application);
        this.purchaseDataSource = purchaseDataRespository;
        this.contentsDataSource = contentsDataSourceRepository;
    }

    /**
     * An empty message counts as success; only then is the list cleared and refilled, so a failed
     * or rejected request leaves the old items in place. Each row becomes an unselected, VISIBLE
     * item.
     */
    public void getPurchaseWebtoonListFromServer() {
        purchaseDataSource.getPurchaseWebtoonList(1, 0).subscribe((response) -> {
            if(response.body().getMessage().isEmpty()) {
                purchasedEpisodeRecentlyItemObservableList.clear();
                for(PurchaseWebtoon purchaseWebtoon : response.body().getData().getRows()) {
                    EpisodeRecentlyItem item = new EpisodeRecentlyItem(purchaseWebtoon, new ObservableBoolean(false), View.VISIBLE);
                    purchasedEpisodeRecentlyItemObservableList.add(item);
                }
            }
        }, throwable -> Log.e("TIVI", "RecentlyFragmentViewModel::getPurchaseWebtoonListFromServer::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    /**
     * Suppresses the lint warning for the Disposable returned by subscribe, which is not kept.
     */
    @SuppressLint("CheckResult")
    public void startContinueButtonEvent(EpisodeRecentlyItem episodeRecentlyItem) {
        // Chapter IDs are collected in the order the server returns them and become the reader's
        // chapter list.
        contentsDataSource.getWebtoonChapterList(episodeRecentlyItem.getPurchaseWebtoon().getWebtoonInfoId(), 1, 0).subscribe((response) -> {
            // Unlike the list request, this one checks isSuccessful before reading the body.
            if(response.isSuccessful() && response.body().getMessage().isEmpty()) {
                ArrayList<Integer> mIdArray = Lists.newArrayList();
                for(WebtoonChapterInfo webtoonChapterInfo : response.body().getData().getRows()) {
                    mIdArray.add(webtoonChapterInfo.getWebtoonChapterInfoId());
                    webtoonChapterInfo.getViewer();
                }

                Intent intent1 = new Intent(ApplicationClass.getContext(), DetailActivity.class);
                intent1.putIntegerArrayListExtra("webtoon_chapter_info_id_list", mIdArray);
                // The starting chapter is the purchase's last viewed chapter ID, not the first
                // chapter.
                intent1.putExtra("webtoon_chapter_info_id", episodeRecentlyItem.getPurchaseWebtoon().getLastViewChapterId());
                intent1.putExtra("title", episodeRecentlyItem.getPurchaseWebtoon().getTitle());
                intent1.putExtra("webtoon_info_id", episodeRecentlyItem.getPurchaseWebtoon().getWebtoonInfoId());

                // A second request fetches the webtoon only to read its viewer value; the intent
                // is posted only if this request also reports an empty message.
                contentsDataSource.getWebtoon(episodeRecentlyItem.getPurchaseWebtoon().getWebtoonInfoId()).subscribe((response1) -> {
                    if(response1.body().getMessage().isEmpty()) {
                        intent1.putExtra("viewer", response1.body().getData().getViewer());

                        completedReadContinueButtonEvent.postValue(intent1);
                    }
                }, (error) -> {
                    Log.e("TIVI", "RecentlyFragmentViewModel::getWebtoonInfoFromServer::ERROR::" + Throwables.getStackTraceAsString(error));
                });
            }
        }, (error) -> {
            Log.e("TIVI", "EpisodeFragmentViewModel::startReadFirstAction::getWebtoonChapterList::ERROR::" + Throwables.getStackTraceAsString(error));
        });
    }
}
