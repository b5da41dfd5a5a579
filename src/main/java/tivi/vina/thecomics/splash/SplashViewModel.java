/*
 * Loads what the main screen needs while the splash is shown, starting from the constructor. When
 * the Facebook access token is valid, it first looks up the IP address and signs in. It then
 * requests the config, which fills MainActivityData with weekdays and genres and starts one
 * webtoon search per weekday. Each search result is stored under its weekday id, and the whole map
 * is emitted on a subject. Once the map holds as many keys as the config lists weekdays,
 * fetchedMainDataEvent posts true. Any request failure posts networkErrorEvent, and
 * signInFacebookAndInfoConfigFromServer restarts the whole chain.
 */
package tivi.vina.thecomics.splash;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.AndroidViewModel;

import com.facebook.AccessToken;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.IpAddressUtilsListener;
import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

public class SplashViewModel extends AndroidViewModel {
    /**
     * Posted true once every weekday's items have arrived; nothing in this class posts false.
     */
    private SingleLiveEvent<Boolean> fetchedMainDataEvent = new SingleLiveEvent<>();
    /**
     * Emits the shared weekday map after each weekday result is stored, so one subscriber can
     * compare its size with the config.
     */
    private PublishSubject<ObservableMap<Integer, ObservableList<MainItem>>> weekendPublishSubhect = PublishSubject.create();
    public SingleLiveEvent<Void> networkErrorEvent = new SingleLiveEvent<>();
    private UserDataSource userDataSource;
    private ConfigDataSource configDataSource;
    private ContentsDataSource contentsDataSource;
    private PushDataSource pushDataSource;
    /**
     * Set from the latest successful config response; the completion check reads its weekday
     * count.
     */
    private InfoResponse infoResponse;

    public SplashViewModel(@NonNull Application application,
                           UserDataSource userDataSource,
                           ConfigDataSource configDataSource,
                           ContentsDataSource contentsDataSource,
                           PushDataSource pushDataSource) {
        super(application);
        this.userDataSource = userDataSource;
        this.configDataSource = configDataSource;
        this.contentsDataSource = contentsDataSource;
        this.pushDataSource = pushDataSource;

        // A PublishSubject delivers only to subscribers present at emission. Weekday results
        // emitted before the next line subscribes would therefore not count toward completion.
        signInFacebookAndInfoConfigFromServer();
        subscribeCombineWeekendGenreData();
    }

    public SingleLiveEvent<Boolean> getFetchedMainDataEvent() {
        return fetchedMainDataEvent;
    }

    /**
     * The success callback does nothing. A failed receipt still posts networkErrorEvent, which
     * sends the splash to the refresh screen.
     */
    public void postReceiveRead(String pushHistoryId) {
        pushDataSource.postPushReceiveRead(pushHistoryId)
                .subscribe(pushResponseResponse -> {

                }, throwable -> {
                    networkErrorEvent.postValue(null);
                    Log.e("TIVI", "SplashViewModel:postReceiveRead::ERROR::"
                            + Throwables.getStackTraceAsString(throwable));
                });
    }

    private void subscribeCombineWeekendGenreData() {
        weekendPublishSubhect.subscribe(weekendMainItemList -> {
            // 모든 요일의 데이터를 받았을 때 로딩 완료
            if (weekendMainItemList.size() == infoResponse.getData().getWeekend().size()) {
                fetchedMainDataEvent.postValue(true);
            }
        });
    }

    private void getConfigInfoAndMainItem() {
        configDataSource.getConfigInfo()
                .subscribe(infoResponseResponse -> {
                    if (infoResponseResponse.isSuccessful()
                            && infoResponseResponse.body().getMessage().isEmpty()) {
                        // The response is stored before the searches start, so the completion
                        // check always has a weekday count to compare.
                        infoResponse = infoResponseResponse.body();
                        ApplicationClass.getInstance().setInfoResponse(infoResponse.getData());
                        MainActivityData.getInstance().setWeekends(infoResponse.getData().getWeekend());
                        MainActivityData.getInstance().setGenres(infoResponse.getData().getGenre());
                        // A new start counts only its own days, not those of an earlier start.
                        MainActivityData.getInstance().getWeekendMainMaps().clear();

                        // One search per weekday, started without waiting on each other, so
                        // results can land in any order.
                        for (InfoResponse.Weekend weekend : infoResponseResponse.body().getData().getWeekend()) {
                            getMainWeekendItem(weekend.getId());
                        }
                    }
                }, throwable -> {
                    networkErrorEvent.postValue(null);
                    Log.e("TIVI",
                            "SplashViewModel:getConfigInfo::ERROR::"
                                    + Throwables.getStackTraceAsString(throwable));
                });
    }

    private void getMainWeekendItem(int weekendId) {
        contentsDataSource
                .searchWebtoonList(1, 0, ImmutableMap.of("weekend", weekendId + ""))
                .subscribe(recentResponseResponse -> {
                    // Each webtoon becomes a MainItem titled with its own title, with both numbers
                    // zero, and carrying the webtoon itself.
                    if (recentResponseResponse.body().getMessage().isEmpty()) {
                        List<MainItem> mainItems = Lists.newArrayList();
                        for (Webtoon webtoon : recentResponseResponse.body().getData().getRows()) {
                            MainItem mainItem = new MainItem(webtoon.getTitle(), 0, 0);
                            mainItem.setWebtoon(webtoon);
                            mainItems.add(mainItem);
                        }

                        // Weekday lists are appended to, so a reload depends on the clear in
                        // getConfigInfoAndMainItem to avoid doubling items.
                        MainActivityData.getInstance().setWeekendMainMaps(weekendId, mainItems);
                        weekendPublishSubhect.onNext(MainActivityData.getInstance().getWeekendMainMaps());
                    }
                }, throwable -> {
                    networkErrorEvent.postValue(null);
                    Log.e("TIVI",
                            "SplashViewModel::GetMainItem::ERROR::"
                                    + Throwables.getStackTraceAsString(throwable));
                });
    }

    public void signInFacebookAndInfoConfigFromServer() {
        // With a valid access token, the sign-in needs the device IP first. Without one, the
        // config loads directly and no sign-in happens.
        if (ApplicationClass.getInstance().isValidateAccessToken()) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            Log.e( "TIVI_", "AccessToken::getUserId::" + accessToken.getUserId());
            IpAddressUtils.getInstance().checkIpAddress(new IpAddressUtilsListener() {
                @Override
                @SuppressLint("CheckResult")
                public void onSuccess(String ipAddress) {
                    userDataSource.signInFacebook(accessToken.getUserId(), ipAddress, "")
                            .subscribe(response -> {
                                // The config loads only after a successful sign-in. A response
                                // carrying a message stops the chain without posting any event.
                                if (response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {
                                    getConfigInfoAndMainItem();
                                }
                            }, throwable -> {
                                networkErrorEvent.postValue(null);
                                Log.e("TIVI",
                                        "EtcLoginViewModel::SignInFacebook::ERROR::" +
                                                Throwables.getStackTraceAsString(throwable));
                            });
                }

                @Override
                public void onFail() {
                    // A failed IP lookup is handled like a network error, which opens the refresh
                    // screen.
                    networkErrorEvent.postValue(null);
                    Log.e( "TIVI", "ERROR::::");
                }
            });
        } else {
            getConfigInfoAndMainItem();
        }
    }
}
