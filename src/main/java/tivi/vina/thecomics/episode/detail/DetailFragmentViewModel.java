/*
 * Drives the chapter viewer. It fetches a chapter's info and decides from login state, the
 * chapter's free flag and the server's purchase authority whether the reader may see it. An
 * accepted load rebuilds detailItems with one item per chapter image, and getAdvertList then
 * appends one advert item and an end marker. Outcomes reach the view through SingleLiveEvent
 * fields: fetched info, advert, login needed, not purchased and point shortage. A point purchase
 * through requestPurchaseWebtoon reloads the chapter and requests a view count; network failures
 * are only logged.
 */
package tivi.vina.thecomics.episode.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.api.data.source.AdvertDataSource;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.network.api.model.advert.AdvertConfigType;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseRequest;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseType;

public class DetailFragmentViewModel extends AndroidViewModel {

    private ContentsDataSource contentsDataSource;
    private AdvertDataSource advertDataSource;
    private PurchaseDataSource purchaseDataSource;
    private PushDataSource pushDataSource;

    /**
     * Posted with the chapter info on every accepted load, just before detailItems is cleared and
     * refilled.
     */
    public SingleLiveEvent<WebtoonChapterInfo> isFetchedWebtoonChapterInfoEvent = new SingleLiveEvent<>();
    /**
     * Carries the first advert returned for the viewer page, posted right after its image item is
     * added to detailItems.
     */
    public SingleLiveEvent<Advert> isShowingAdvertEvent = new SingleLiveEvent<>();

    /**
     * Posted with the already fetched chapter info when a signed-in reader has NOT_PURCHASED
     * authority for it.
     */
    private SingleLiveEvent<WebtoonChapterInfo> webtoonChapterAuthorityNotPurchasedTypeEvent = new SingleLiveEvent<>();
    /**
     * Page list in order: chapter images, then at most one advert image, then an end item with eof
     * true. The end item is added only when an advert was found, and every other item has eof
     * false.
     */
    public ObservableList<DetailItem> detailItems = new ObservableArrayList<>();
    /**
     * Carries the chapter id when a point purchase replies with a non-empty message.
     */
    public SingleLiveEvent<Integer> shortageMoneyEvent = new SingleLiveEvent<>();
    /**
     * Carries the chapter id when a signed-out reader opens a chapter that is not currently free.
     */
    private SingleLiveEvent<Integer> needLoginEvent = new SingleLiveEvent<>();



    public DetailFragmentViewModel(@NonNull Application application,
                             ContentsDataSource contentsDataSource,
                             AdvertDataSource advertDataSource,
                             PurchaseDataSource purchaseDataSource,
                             PushDataSource pushDataSource ) {
        super(application);
        this.contentsDataSource = contentsDataSource;
        this.advertDataSource = advertDataSource;
        this.purchaseDataSource = purchaseDataSource;
        this.pushDataSource = pushDataSource;
    }

    public SingleLiveEvent<WebtoonChapterInfo> getWebtoonChapterAuthorityNotPurchasedTypeEvent() {
        return webtoonChapterAuthorityNotPurchasedTypeEvent;
    }

    public SingleLiveEvent<Integer> getNeedLoginEvent() {
        return needLoginEvent;
    }

    /**
     * Only a successful reply with an empty message goes on; anything else ends silently. Signed
     * out, a currently free chapter is shown straight from this reply and any other raises
     * needLoginEvent. Signed in, PURCHASED reloads the chapter through getWebtoonChapterInfo, a
     * second fetch of the same id, while NOT_PURCHASED posts this first reply's info.
     */
    public void startReadChapterAction(int webtoonChapterInfoId) {
        contentsDataSource.getWebtoonChapterInfo(webtoonChapterInfoId)
                .subscribe(result -> {
                    if (result.isSuccessful() && Strings.isNullOrEmpty(result.body().getMessage()) ) {
                        WebtoonChapterInfo webtoonChapterInfo = result.body().getData();

                        if (!ApplicationClass.getInstance().isLogin()) { // 로그인 안한 경우
                            if (webtoonChapterInfo.isCurrentFree()) {
                                WebtoonChapterInfo chapterInfo = result.body().getData(); // 차터 데이터 갖고 뒤에서 광고 등 세팅함.
                                isFetchedWebtoonChapterInfoEvent.postValue(chapterInfo);
                                // Cleared first so no page from a previously loaded chapter
                                // remains; e.g. a chapter with 12 image paths leaves 12 items here
                                // until getAdvertList appends more.
                                detailItems.clear();

                                for (String imagePath : chapterInfo.getChapterImagePaths()) {
                                    DetailItem detailItem = new DetailItem(imagePath, false); // 마지막아이템 false
                                    detailItems.add(detailItem);
                                }

                                getAdvertList();
                            } else {
                                needLoginEvent.postValue(webtoonChapterInfoId);
                            }

                        } else { // 로그인 한 경우
                            // An unsuccessful reply, or an authority value outside the two cases
                            // below, posts nothing.
                            contentsDataSource.getWebtoonChapterAuthority(webtoonChapterInfoId)
                            .subscribe(response -> {
                                if (response.isSuccessful()) {
                                    switch (response.body().getData().isAuthority()) {
                                        case PURCHASED:
                                            getWebtoonChapterInfo(webtoonChapterInfoId);
                                            break;
                                        case NOT_PURCHASED:
                                            webtoonChapterAuthorityNotPurchasedTypeEvent.postValue(webtoonChapterInfo);
                                            break;
                                    }
                                }

                            }, throwable -> {
                                Log.e("TIVI", "EpisodeFragmentViewModel::startReadFirstAction::checkWebtoonChapterAuthority::ERROR::" + Throwables.getStackTraceAsString(throwable));
                            });
                        }
                    }
                }, throwable -> {
                    Log.e("TIVI", "DetailFragmentViewModel::getWebtoonChapterInfo::ERROR::" + Throwables.getStackTraceAsString(throwable));
                });
    }

    /**
     * Buys one chapter with points, sending the chapter id and the IP address from IpAddressUtils;
     * webtoonInfoId is used only for the view count. A non-empty reply message posts the chapter
     * id as a shortage, and an empty one reloads the chapter, then requests a view count.
     */
    public void requestPurchaseWebtoon(int webtoonInfoId,int webtoonChapterInfoId) {

        PurchaseRequest request = new PurchaseRequest(
                webtoonChapterInfoId,
                PurchaseType.POINT.getValue(),
                IpAddressUtils.getInstance().getIpAddress()
        );

        purchaseDataSource.requestPurchaseWebtoon(request)
                .subscribe(result -> {

                    if (!Strings.isNullOrEmpty(result.body().getMessage())) {
                        shortageMoneyEvent.postValue(webtoonChapterInfoId);
                    } else {
                        getWebtoonChapterInfo(webtoonChapterInfoId);
                        requestWebtoonChapterViewCount(webtoonInfoId, webtoonChapterInfoId);
                    }

                }, throwable -> {
                    Log.e("TIVI", "EpisodeFragmentViewModel::requestPurchaseWebtoon::ERROR::" + Throwables.getStackTraceAsString(throwable));
                });

    }

    @SuppressLint("CheckResult")
    public void getWebtoonChapterInfo(int webtoonChapterInfoId) {

        contentsDataSource.getWebtoonChapterInfo(webtoonChapterInfoId)
                .subscribe(result -> {
                    if (result.isSuccessful() && Strings.isNullOrEmpty(result.body().getMessage()) ) {
                        WebtoonChapterInfo chapterInfo = result.body().getData(); // 차터 데이터 갖고 뒤에서 광고 등 세팅함.
                        isFetchedWebtoonChapterInfoEvent.postValue(chapterInfo);
                        detailItems.clear();

                        for (String imagePath : chapterInfo.getChapterImagePaths()) {
                            DetailItem detailItem = new DetailItem(imagePath, false); // 마지막아이템 false
                            detailItems.add(detailItem);
                        }

                        getAdvertList();

                    }
                }, throwable -> {
                    Log.e("TIVI", "DetailFragmentViewModel::getWebtoonChapterInfo::ERROR::" + Throwables.getStackTraceAsString(throwable));
                });

    }

    @SuppressLint("CheckResult")
    private void getAdvertList() {
        // Uses only the first advert row for the viewer page. An empty row list adds neither the
        // advert nor the end marker, so detailItems then ends with the last chapter image.
        advertDataSource.getAdvertList(1, 0, AdvertConfigType.CHAPTER_VIEWR_PAGE.getValue())
                .subscribe(result -> {
                    if (result.isSuccessful() && Strings.isNullOrEmpty(result.body().getMessage()) ) {
                        List<Advert> adverts = result.body().getData().getRows();
                        if (!adverts.isEmpty()) {
                            // The advert URL goes in as an ordinary item with eof false, after the
                            // chapter pages.
                            DetailItem detailItem = new DetailItem(adverts.get(0).getUrl(), false);
                            detailItems.add(detailItem);
                            isShowingAdvertEvent.postValue(adverts.get(0));

                            // Empty URL with eof true marks the end of the list and carries no
                            // image.
                            DetailItem lastItem = new DetailItem("", true);
                            detailItems.add(lastItem);
                        }
                    }
                }, throwable -> {
                    Log.e("TIVI", "DetailFragmentViewModel::getAdvertList::ERROR::" + Throwables.getStackTraceAsString(throwable));
                });
    }

    /**
     * Sends the one listPush flag as all three arguments of the push-setting request. No event is
     * posted for any outcome, and failures are only logged.
     */
    public void postPushReceiveSetting(boolean listPush) {
        pushDataSource.postPushReceiveSetting(listPush, listPush, listPush)
                .subscribe(result -> {
                    if (result.isSuccessful() && result.body().getMessage().isEmpty()) {
                        int status = result.body().getCode();
                    }
                }, throwable -> {
                    Log.e("TIVI", "AccountFragmentViewModel::postPushReceiveSetting::ERROR::" + Throwables.getStackTraceAsString(throwable));
                });
    }

    /**
     * The reply is ignored and only failures are logged, so a lost count never changes the
     * viewer's state.
     */
    public void requestWebtoonChapterViewCount(int webtoonInfoId, int webtoonChapterId) {
        contentsDataSource.requestWebtoonChapterViewCount(webtoonInfoId, webtoonChapterId)
                .subscribe(result -> {

                }, throwable -> {
                    Log.e("TIVI", "DetailFragmentViewModeLL::requestWebtoonChapterViewCount::ERROR::" + Throwables.getStackTraceAsString(throwable));
                });
    }


}
