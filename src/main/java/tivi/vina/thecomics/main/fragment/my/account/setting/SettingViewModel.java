/*
 * Holds the user's three push-receive flags: episode updates, recommended webtoons and event
 * notifications. The current values are loaded when the view model is built. Each change is sent
 * to the server with all three flags. Only after the server accepts the change is the cached
 * object updated with the sent values.
 */
package tivi.vina.thecomics.main.fragment.my.account.setting;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;

import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse;

public class SettingViewModel extends AndroidViewModel{
    private PushDataSource pushDataSource;
    /**
     * Null until the first accepted load, so readers check it before use.
     */
    ObservableField<GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData> pushSettingObservable = new ObservableField<>();

    public SettingViewModel(@NonNull Application application, PushDataSource _dataSource){
        super(application);
        this.pushDataSource = _dataSource;

        // Loading in the constructor means each new instance fetches once. An activity that gets
        // back an existing instance does not fetch again.
        getPushReceiveSetting();
    }

    public void getPushReceiveSetting(){
        pushDataSource.getPushReceiveSetting().subscribe(response -> {
            // The load is accepted only on an HTTP success status plus a body code of 200.
            // Anything else keeps the old value.
            if(response.isSuccessful() && response.body().getCode() == 200) {
                GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData data = response.body().getData();
                pushSettingObservable.set(data);
            }
        }, err -> {
            Log.e("TIVI", "AccountFragmentViewModel::getPushReceiveSetting::ERROR::" + Throwables.getStackTraceAsString(err));
        });
    }

    public void postPushReceiveSetting(final boolean episodeUpdate, final boolean recommendWebtoon, final boolean eventNotification){
        pushDataSource.postPushReceiveSetting(episodeUpdate, recommendWebtoon, eventNotification).subscribe(response -> {
            // Besides the HTTP status and the code of 200, a change is accepted only when the body
            // message is empty.
            if(response.isSuccessful() && response.body().getMessage().isEmpty() && response.body().getCode() == 200) {
                // The cached object is changed in place with exactly the flags that were sent,
                // then set back into the field.
                GetPushReceiveSettingResponse.GetPushReceiveSettingResponseData data = pushSettingObservable.get();
                data.setEpisodeUpdate(episodeUpdate);
                data.setRecommendWebtoon(recommendWebtoon);
                data.setEventNotification(eventNotification);
                pushSettingObservable.set(data);
            }
        }, err -> {
            Log.e("TIVI", "AccountFragmentViewModel::postPushReceiveSetting::ERROR::" + Throwables.getStackTraceAsString(err));
        });
    }
}
