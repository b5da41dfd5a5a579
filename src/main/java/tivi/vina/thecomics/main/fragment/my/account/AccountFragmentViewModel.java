/*
 * Fetches the account screen's data from three data sources and publishes each result through a
 * SingleLiveEvent that the fragment observes. Each fetch method subscribes to its source's stream,
 * publishes the body's data on success and logs failures with the stack trace. The fragment
 * obtains this object per activity through the shared factory, so these events outlive the
 * fragment's view.
 */
package tivi.vina.thecomics.main.fragment.my.account;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.AdvertDataSource;
import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;
import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.network.api.model.push.Push;
import tivi.vina.thecomics.network.api.model.user.User;

public class AccountFragmentViewModel extends AndroidViewModel {

    private UserDataSource userDataSource;
    private AdvertDataSource advertDataSource;
    private PushDataSource pushDataSource;

    /**
     * Set only when the user request returns an empty message, which this code treats as success.
     */
    private SingleLiveEvent<User> completeGetUserInfoEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<List<Advert>> completeGetBottomBannerEvent = new SingleLiveEvent<>();

    /**
     * Package-private so the fragment reads it directly. It carries the latest push, or null when
     * none could be loaded.
     */
    SingleLiveEvent<Push> receiveLastPush = new SingleLiveEvent<>();

    public AccountFragmentViewModel(@NonNull Application application, UserDataSource userDataSource, AdvertDataSource advertDataSource, PushDataSource pushDataSource) {
        super(application);
        this.userDataSource = userDataSource;
        this.advertDataSource = advertDataSource;
        this.pushDataSource = pushDataSource;
    }

    @SuppressLint("CheckResult")
    public void getUserInfoFromServer() {
        // Nothing is requested when not logged in, so the profile observer never fires.
        if (ApplicationClass.getInstance().isLogin()) {
            userDataSource.userInfo().subscribe(response -> {
                if (response.body().getMessage().isEmpty()) {
                    // setValue, unlike postValue, must be called on the main thread, so this line
                    // depends on the user stream calling back there.
                    completeGetUserInfoEvent.setValue(response.body().getData());
                }
            }, throwable -> {
                Log.e("TIVI", "AccountFragmentViewModel::getUserInfoFromServer::ERROR::" + Throwables.getStackTraceAsString(throwable));
            });
        }
    }

    public SingleLiveEvent<User> getCompleteGetUserInfoEvent() {
        return completeGetUserInfoEvent;
    }

    @SuppressLint("CheckResult")
    public void getBottomBannerFromServer() {
        // A response with a non-empty message is dropped, and the banner observer receives
        // nothing.
        advertDataSource.getAdvertList(1, 0, 3).subscribe(response -> {
            if (response.body().getMessage().isEmpty()) {
                // postValue may be called from any thread and delivers the rows on the main
                // thread.
                completeGetBottomBannerEvent.postValue(response.body().getData().getRows());
            }
        }, throwable -> {
            Log.e("TIVI", "AccountFragmentViewModel::getBottomBannerFromServer::ERROR::" + Throwables.getStackTraceAsString(throwable));
        });
    }

    public SingleLiveEvent<List<Advert>> getCompleteGetBottomBannerEvent() {
        return completeGetBottomBannerEvent;
    }

    public void fetchPushReceiveLast() {
        pushDataSource.getPushReceiveLast().subscribe(response -> {
            // An unsuccessful HTTP response posts nothing. A successful one with a body code other
            // than 200 posts null, so the fragment hides the push row.
            if (response.isSuccessful()) {
                if (response.body().getCode() == 200) {
                    receiveLastPush.postValue(response.body().getData());

                } else {
                    receiveLastPush.postValue(null);
                }
            }
        }, throwable -> {
            // Errors also post null, hiding the push row, before the error is logged.
            receiveLastPush.postValue(null);
            Log.e("TIVI", "AccountFragmentViewModell::fetchPushReceiveLast::Error::" + Throwables.getStackTraceAsString(throwable));
        });
    }


}
