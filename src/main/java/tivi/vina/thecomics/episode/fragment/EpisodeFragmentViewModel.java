/*
 * Backs the episode list screen: it loads a webtoon's chapters from ContentsDataSource into an
 * observable list with a placeholder item at each end, then flags the rows the user has bought
 * using PurchaseDataSource. Other methods fetch webtoon details, chapter authority and first or
 * last view data, run point purchases and send push settings. Results go back to the screen
 * through SingleLiveEvent fields rather than return values, and arrive whenever each subscribe
 * callback runs. Purchase state lives in the ObservableBoolean of each shared list item and is
 * changed in place. Errors in every request are only logged.
 */
package tivi.vina.thecomics.episode.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoonChapter;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseRequest;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseType;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterFirstLastViewResponse;

public class EpisodeFragmentViewModel extends AndroidViewModel {
    /**
     * Once loaded, this holds the chapter rows framed by two placeholder items, and data binding
     * observers see each clear and add.
     */
    private ObservableList<EpisodeItem> episodeItemObservableList = new ObservableArrayList<>();

    private SingleLiveEvent<Void> needLoginEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<String> completeGetDescriptionFromServerEvent = new SingleLiveEvent<>();
    /**
     * Carries the item whose chapter the server reports as not purchased.
     */
    private SingleLiveEvent<EpisodeItem> webtoonChapterAuthorityNotPurchasedTypeEvent = new SingleLiveEvent<>();
    /**
     * Both a successful purchase and an authority check that finds the chapter already bought post
     * here, so observers handle the two cases the same way.
     */
    private SingleLiveEvent<EpisodeItem> completePurchaseWebtoonEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> completeGetWebtoonChapterListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WebtoonChapterFirstLastViewResponse.WebtoonChapterFirstLastViewResponseData> firstViewResponseSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WebtoonChapterFirstLastViewResponse.WebtoonChapterFirstLastViewResponseData> lastViewResponseSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<EpisodeItem> shortageMoneyEvent = new SingleLiveEvent<>();
    SingleLiveEvent<String> completeGetTitleFromCustomSchemeEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> viewerEvent = new SingleLiveEvent<>();

    private ContentsDataSource contentsDataSource;
    private PurchaseDataSource purchaseDataSource;
    private PushDataSource pushDataSource;

    /**
     * Set by initEpisodeFragmentViewModelData and left package-private, so classes in this package
     * read it directly.
     */
    String webtoonTitle;

    public EpisodeFragmentViewModel(@NonNull Application application, ContentsDataSource contentsDataSource, PurchaseDataSource purchaseDataSource, PushDataSource pushDataSource) {
        super(application);
        this.contentsDataSource = contentsDataSource;
        this.purchaseDataSource = purchaseDataSource;
        this.pushDataSource = pushDataSource;
    }

    /**
     * The purchase pass marks only the items already in the list when its response is handled, so
     * it runs once the chapter list is in.
     */
    public void initEpisodeFragmentViewModelData(String title, int webtoonId) {
        this.webtoonTitle = title;

        getWebtoonChapterList(webtoonId);
    }

    public ObservableList<EpisodeItem> getEpisodeItemObservableList() {
        return episodeItemObservableList;
    }

    public SingleLiveEvent<Void> getNeedLoginEvent() {
        return needLoginEvent;
    }

    public SingleLiveEvent<EpisodeItem> getWebtoonChapterAuthorityNotPurchasedTypeEvent() {
        return webtoonChapterAuthorityNotPurchasedTypeEvent;
    }

    @SuppressLint("CheckResult")
    private void getWebtoonChapterList(int webtoonId) {
        contentsDataSource.getWebtoonChapterList(webtoonId,1,0)
                .subscribe(response -> {
                    // Only an empty message counts as success; otherwise the previous list stays
                    // untouched and nothing is posted.
                    if(response.body().getMessage().isEmpty()) {
                        // Clearing first makes a repeated load replace the list rather than append
                        // to it.
                        episodeItemObservableList.clear();
                        // the same placeholder item is put before and after the chapter rows
                        EpisodeItem dumyInstanceForFooter = new EpisodeItem(WebtoonChapterInfo.dumyInstance(), 4);
                        episodeItemObservableList.add(dumyInstanceForFooter);
                        // Chapter rows get visibility 0, unlike the placeholders; for three
                        // chapters the list ends with five items: placeholder, three rows,
                        // placeholder.
                        for (WebtoonChapterInfo webtoonChapterInfo : response.body().getData().getRows()) {
                            EpisodeItem episodeItem = new EpisodeItem(webtoonChapterInfo, 0);
                            episodeItemObservableList.add(episodeItem);
                        }
                        episodeItemObservableList.add(dumyInstanceForFooter);
                        // This starts an asynchronous request, so the completion event below fires
                        // before any purchase flag is set, and rows turn purchased later through
                        // their ObservableBoolean.
                        updatePurchasedWebtoonChapterLock();
                        completeGetWebtoonChapterListEvent.postValue(true);
                    }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::getWebtoonChapterList::ERROR::"+ Throwables.getStackTraceAsString(e)));
    }

    @SuppressLint("CheckResult")
    public void checkWebtoonChapterAuthority(EpisodeItem item) {
        contentsDataSource.getWebtoonChapterAuthority(item.getWebtoonChapterInfo().getWebtoonChapterInfoId())
                .subscribe(response -> {
                    // Only PURCHASED and NOT_PURCHASED post an event; any other authority value, a
                    // failed response or a non-empty message leaves the screen unchanged.
                    if(response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {
                        switch (response.body().getData().isAuthority()) {
                            case PURCHASED:
                                completePurchaseWebtoonEvent.postValue(item);
                                break;
                            case NOT_PURCHASED:
                                webtoonChapterAuthorityNotPurchasedTypeEvent.postValue(item);
                                break;
                            default:
                                break;
                        }
                    }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::checkWebtoonChapterAuthority::ERROR::"+Throwables.getStackTraceAsString(e)));
    }

    /**
     * Makes its own getWebtoon call and posts only the title from the response.
     */
    public void getTitleFromCustomScheme(int webtoonId) {
        contentsDataSource.getWebtoon(webtoonId)
                .subscribe(response -> {
                    if(response.isSuccessful() && response.body().getMessage().isEmpty()) {
                        completeGetTitleFromCustomSchemeEvent.postValue(response.body().getData().getTitle());
                    }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::getTitleFromCustomScheme::ERROR::"+Throwables.getStackTraceAsString(e)));
    }

    @SuppressLint("CheckResult")
    public void getDescriptionFromServer(int webtoonId) {
        Log.e("TEST","getDescriptionFromServer");
        contentsDataSource.getWebtoon(webtoonId)
                .subscribe(response -> {
                    Log.e("TEST","getDescriptionFromServer result "+response);
                    // Strings.isNullOrEmpty accepts a missing message as well as an empty one.
                    if(response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {
                        Log.e("TEST","getDescriptionFromServer descript "+response.body().getData().getDescript());
                        completeGetDescriptionFromServerEvent.setValue(response.body().getData().getDescript());
                    }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::getDescriptionFromServer::ERROR::"+Throwables.getStackTraceAsString(e)));
    }

    public SingleLiveEvent<String> getCompleteGetDescriptionFromServerEvent() {
        return completeGetDescriptionFromServerEvent;
    }

    public void getWebtoonChapterFirstView(int webtoonChapterInfoId) {
        contentsDataSource.getWebtoonChapterFirstView(webtoonChapterInfoId)
                .subscribe(response -> {
                    if(response.isSuccessful()) {
                        // Only code 200 posts the data; any other code is dropped with nothing
                        // posted.
                        if(response.body().getCode() == 200) {
                            firstViewResponseSingleLiveEvent.postValue(response.body().getData());
                        }
                    }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::getWebtoonChapterFirstView::ERROR::"+Throwables.getStackTraceAsString(e)));
    }

    public void getWebtoonChapterLastView(int webtoonChapterInfoId) {
        contentsDataSource.getWebtoonChapterLastView(webtoonChapterInfoId)
                .subscribe(response -> {
                    if(response.isSuccessful()) {
                        if(response.body().getCode() == 200) {
                            lastViewResponseSingleLiveEvent.postValue(response.body().getData());
                        } else if(response.body().getCode() == 3003) {
                            getWebtoonChapterFirstView(webtoonChapterInfoId);
                        }
                    }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::getWebtoonChapterLastView::ERROR::"+Throwables.getStackTraceAsString(e)));
    }

    public SingleLiveEvent<WebtoonChapterFirstLastViewResponse.WebtoonChapterFirstLastViewResponseData> getFirstViewResponseSingleLiveEvent() {
        return firstViewResponseSingleLiveEvent;
    }

    public SingleLiveEvent<WebtoonChapterFirstLastViewResponse.WebtoonChapterFirstLastViewResponseData> getLastViewResponseSingleLiveEvent() {
        return lastViewResponseSingleLiveEvent;
    }

    public void updatePurchasedWebtoonChapterLock() {
        purchaseDataSource.getPurchaseWebtoonChapterList(1,0)
                .subscribe(response -> {
                    if(response.isSuccessful()) {
                        if(response.body().getCode() == 200) {
                            // Every list item, placeholders included, is compared with every
                            // purchased row, stopping at the first match; 10 items against 20
                            // purchases means at most 200 id comparisons. This pass only sets
                            // flags to true and never clears one.
                            for(EpisodeItem item : episodeItemObservableList) {
                                for (PurchaseWebtoonChapter purchaseWebtoonChapter : response.body().getData().getRows()) {
                                    if(item.getWebtoonChapterInfo().getWebtoonChapterInfoId() == purchaseWebtoonChapter.getWebtoonChapterInfoId()) {
                                        item.getIsPurchased().set(true);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::getPurchaseWebtoonChapterList::ERROR::"+Throwables.getStackTraceAsString(e)));
    }

    public void addPurchasedWebtoonChapter(int webtoonChapterInfoId) {
        // Marks one chapter purchased locally without a server call, only for a logged-in user,
        // and only the first item with that id is flagged.
        if(ApplicationClass.getInstance().isLogin()) {
            for(EpisodeItem item : episodeItemObservableList) {
                if(item.getWebtoonChapterInfo().getWebtoonChapterInfoId() == webtoonChapterInfoId) {
                    item.getIsPurchased().set(true);
                    break;
                }
            }
        }
    }

    public void requestPurchaseWebtoon(EpisodeItem item) {
        // The request carries the chapter id, the POINT purchase type and the device IP address
        // from IpAddressUtils.
        PurchaseRequest purchaseRequest = new PurchaseRequest(item.getWebtoonChapterInfo().getWebtoonChapterInfoId(), PurchaseType.POINT.getValue(),IpAddressUtils.getInstance().getIpAddress());
        purchaseDataSource.requestPurchaseWebtoon(purchaseRequest)
                .subscribe(response -> {
                        // Code 1202 posts the item to shortageMoneyEvent, code 200 posts it as
                        // purchased, and any other code posts nothing.
                        if(response.body().getCode() == 1202) {
                            shortageMoneyEvent.postValue(item);
                        }
                        else if(response.body().getCode() == 200) {
                            Log.e("TIVI", "requestPurchaseWebtoon");
                            completePurchaseWebtoonEvent.postValue(item);
                        }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::requestPurchaseWebtoon::ERROR::"+Throwables.getStackTraceAsString(e)));
    }

    public SingleLiveEvent<EpisodeItem> getCompletePurchaseWebtoonEvent() {
        return completePurchaseWebtoonEvent;
    }

    public SingleLiveEvent<Integer> getViewerEvent() {
        return viewerEvent;
    }

    @SuppressLint("CheckResult")
    public void getWebtoonInfoViewerFromServer(int webtoonId) {
        // Makes its own getWebtoon call and posts only the viewer field from the response.
        contentsDataSource.getWebtoon(webtoonId)
                .subscribe(response -> {
                    if(response.body().getMessage().isEmpty()) {
                        viewerEvent.postValue(response.body().getData().getViewer());
                    }
                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::getWebtoonInfoFromServer::ERROR::"+Throwables.getStackTraceAsString(e)));
    }

    public void requestWebtoonViewCount(int webtoonId) {
        // The response is ignored; only a failure is logged.
        contentsDataSource.requestWebtoonViewCount(webtoonId)
                .subscribe(response -> {

                }, e -> Log.e("TIVI","EpisodeFragmentViewModel::requestWebtoonViewCount::Error::"+Throwables.getStackTraceAsString(e)) );
    }

    public void postPushReceiveSetting(boolean isEventYn) {
        // The one flag is passed for all three settings, so they are switched on or off together;
        // the response code is read but not used.
        pushDataSource.postPushReceiveSetting(isEventYn,isEventYn,isEventYn)
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        if (response.body().getMessage().isEmpty()) {
                            response.body().getCode();
                        }
                    }
                },e -> Log.e("TIVI","AccountFragmentViewModel::postPushReceiveSetting::ERROR::"+Throwables.getStackTraceAsString(e)));
    }
}
