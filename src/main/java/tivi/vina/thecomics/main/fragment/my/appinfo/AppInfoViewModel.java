/*
 * Fetches config info from ConfigDataSource. On a success response it caches the server app
 * version and three link URLs, then fires a completion event. AppInfoFragment observes that event
 * and only then reads the getters; before it they return null.
 */
package tivi.vina.thecomics.main.fragment.my.appinfo;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

@SuppressWarnings("ALL")
public class AppInfoViewModel extends AndroidViewModel {
    /**
     * Set to true only after all four fields below are filled, so an observer can read every
     * getter when it fires.
     */
    private SingleLiveEvent<Boolean> completeSetAppVersionEvent = new SingleLiveEvent<>();
    private ConfigDataSource configDataSource;
    private InfoResponse infoResponse;

    private String appVersion;
    private String termsOfUseUrl;
    private String privacyPolicyUrl;
    private String aboutUsUrl;

    public AppInfoViewModel(@NonNull Application application, ConfigDataSource configDataSource) {
        super(application);

        this.configDataSource = configDataSource;
    }

    @SuppressLint("CheckResult")
    public void setAppVersionFromServer() {
        // Errors are ignored and a non-success body changes nothing, so in both cases no event
        // fires and earlier cached values stay as they were.
        configDataSource.getConfigInfo().subscribe(infoResponse -> {
            this.infoResponse = infoResponse.body();

            if(isSuccess()) {
                appVersion = this.infoResponse.getData().getVersion();
                termsOfUseUrl = this.infoResponse.getData().getDefaultSetting().getTermsUrl();
                privacyPolicyUrl = this.infoResponse.getData().getDefaultSetting().getPrivacyUrl();
                aboutUsUrl = this.infoResponse.getData().getDefaultSetting().getCompanySiteUrl();
                completeSetAppVersionEvent.setValue(true);
            }
        }, throwable -> {});
    }

    private boolean isSuccess() {
        // Success means a body was parsed and its message is empty; any non-empty message is
        // treated as a server-reported failure.
        return infoResponse != null && infoResponse.getMessage().isEmpty();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getTermsOfUseUrl() {
        return termsOfUseUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getAboutUsUrl() {
        return aboutUsUrl;
    }

    public SingleLiveEvent<Boolean> getCompleteSetAppVersionEvent() {
        return completeSetAppVersionEvent;
    }
}
