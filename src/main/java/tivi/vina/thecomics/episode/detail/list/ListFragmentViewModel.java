/*
 * Backs the chapter list. It loads a webtoon's chapters, wraps each in an EpisodeItem and posts
 * them, then loads the reader's purchased chapters. For a tapped chapter it checks purchase
 * authority, and it buys chapters with points, routing the reply by its numeric code. Results
 * reach ListFragment through SingleLiveEvent fields, and a failed request is only logged.
 */
package tivi.vina.thecomics.episode.detail.list;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;

import java.util.ArrayList;
import java.util.List;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.episode.fragment.EpisodeItem;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoonChapter;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseRequest;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseType;

public class ListFragmentViewModel extends AndroidViewModel {

    /**
     * Posted once per successful list load, before the purchased-chapter request starts.
     */
    private SingleLiveEvent<ArrayList<EpisodeItem>> completeGetEpisodeListEvent = new SingleLiveEvent<>();
    /**
     * Rows of the purchased-chapter list, posted only when the reply code is 200.
     */
    private SingleLiveEvent<List<PurchaseWebtoonChapter>> completeGetPurchaseWebtoonChapter = new SingleLiveEvent<>();
    /**
     * Posted with the tapped item when the server reports PURCHASED.
     */
    private SingleLiveEvent<EpisodeItem> validateReadWebtoonChapterAction = new SingleLiveEvent<>();
    /**
     * Posted with the tapped item when the server reports NOT_PURCHASED; ListFragment then
     * confirms or buys.
     */
    private SingleLiveEvent<EpisodeItem> webtoonChapterAuthorityNotPurchasedTypeEvent = new SingleLiveEvent<>();
    /**
     * Posted when a purchase reply carries code 1202.
     */
    public SingleLiveEvent<EpisodeItem> shortageMoneyEvent = new SingleLiveEvent<>();
    /**
     * Posted when a purchase reply carries code 200.
     */
    public SingleLiveEvent<EpisodeItem> completePurchasedWebtoonEvent = new SingleLiveEvent<>();

    private ContentsDataSource contentsDataSource;
    private PurchaseDataSource purchaseDataSource;

    public ListFragmentViewModel(@NonNull Application application,
                             ContentsDataSource contentsDataSource,
                                 PurchaseDataSource purchaseDataSource) {
        super(application);
        this.contentsDataSource = contentsDataSource;
        this.purchaseDataSource = purchaseDataSource;
    }

    @SuppressLint("CheckResult")
    public void getWebtoonChapterList(int webtoonInfoId) {
        contentsDataSource.getWebtoonChapterList(webtoonInfoId,1,0)
                .subscribe(result -> {
                    if (result.body().getMessage().isEmpty()) {
                        ArrayList<EpisodeItem> items = new ArrayList<>();

                        List<WebtoonChapterInfo> webtoonChapters = result.body().getData().getRows();

                        for ( WebtoonChapterInfo info : webtoonChapters ) {
                            EpisodeItem episodeItem = new EpisodeItem(info, 0);
                            items.add(episodeItem);
                        }

                        completeGetEpisodeListEvent.postValue(items);
                        getPurchasedWebtoon();
                    }
                }, throwable -> {
                    Log.e("TIVI", "ListFragmentViewModel::getWebtoonChapterList::ERROR::" + Throwables.getStackTraceAsString(throwable));
                });

    }

    public SingleLiveEvent<ArrayList<EpisodeItem>> getCompleteGetEpisodeListEvent() {
        return completeGetEpisodeListEvent;
    }

    /**
     * An unsuccessful reply or any code other than 200 posts nothing, so no chapter gets marked.
     */
    private void getPurchasedWebtoon() {
        purchaseDataSource.getPurchaseWebtoonChapterList(1,0)
                .subscribe(result -> {
                    if (result.isSuccessful() && result.body().getCode() == 200) {
                        completeGetPurchaseWebtoonChapter.postValue(result.body().getData().getRows());
                    }
                }, throwable -> {
                    Log.e("TIVI", "ListFragmentViewModel::getPurchasedWebtoon::ERROR::" + Throwables.getStackTraceAsString(throwable));

                });
    }

    /**
     * Sends the item's chapter id with the point type and the IP from IpAddressUtils. Of a
     * successful reply, only codes 1202 and 200 post an event; any other code posts nothing.
     */
    public void requestPurchaseWebtoon(EpisodeItem episodeItem) {

        PurchaseRequest request = new PurchaseRequest(
                episodeItem.getWebtoonChapterInfo().getWebtoonChapterInfoId(),
                PurchaseType.POINT.getValue(),
                IpAddressUtils.getInstance().getIpAddress()
        );

        purchaseDataSource.requestPurchaseWebtoon(request)
                .subscribe(result -> {
                    if (result.isSuccessful()) {
                        if (result.body().getCode() == 1202) {
                            shortageMoneyEvent.postValue(episodeItem);
                        } else if (result.body().getCode() == 200) {
                            completePurchasedWebtoonEvent.postValue(episodeItem);
                        }
                    }

                }, throwable -> {
                    Log.e("TIVI", "ListFragmentViewModel::requestPurchaseWebtoon::ERROR::" + Throwables.getStackTraceAsString(throwable));
                });

    }

    public SingleLiveEvent<EpisodeItem> getValidateReadWebtoonChapterAction() {
        return validateReadWebtoonChapterAction;
    }

    public SingleLiveEvent<EpisodeItem> getWebtoonChapterAuthorityNotPurchasedTypeEvent() {
        return webtoonChapterAuthorityNotPurchasedTypeEvent;
    }

    /**
     * Authority check only, for a signed-in reader; ListFragment hands a signed-out tap to the
     * viewer.
     */
    public void startReadWebtoonChapterAction(EpisodeItem item) {

        // An unsuccessful reply, or an authority outside the two cases below, posts nothing.
        contentsDataSource.getWebtoonChapterAuthority(item.getWebtoonChapterInfo().getWebtoonChapterInfoId())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        switch (response.body().getData().isAuthority()) {
                            case PURCHASED:
                                validateReadWebtoonChapterAction.postValue(item);
                                break;
                            case NOT_PURCHASED:
                                webtoonChapterAuthorityNotPurchasedTypeEvent.postValue(item);
                                break;
                        }
                    }

                }, throwable -> {
                    Log.e("TIVI", "EpisodeFragmentViewModel::startReadFirstAction::checkWebtoonChapterAuthority::ERROR::" + Throwables.getStackTraceAsString(throwable));

                });
    }

    public SingleLiveEvent<List<PurchaseWebtoonChapter>> getCompleteGetPurchaseWebtoonChapter() {
        return completeGetPurchaseWebtoonChapter;
    }

}
