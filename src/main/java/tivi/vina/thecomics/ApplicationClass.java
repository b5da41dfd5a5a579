package tivi.vina.thecomics;

import android.app.Application;
import android.content.Context;

import com.facebook.AccessToken;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.base.Strings;

import tivi.vina.thecomics.data.realm.RealmGenerator;
import tivi.vina.thecomics.network.JwtTokenUtils;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

public class ApplicationClass extends Application {
    private static ApplicationClass instance;

    // Config loaded at start (SplashViewModel), read by the screens that need its URLs and lists
    private InfoResponse.Data infoResponse;
    // signin_id given by a promotion dynamic link, sent at the next sign-in
    private String promotionInstallSigninId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RealmGenerator.init(this);
    }

    public static ApplicationClass getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public InfoResponse.Data getInfoResponse() {
        return infoResponse;
    }

    public void setInfoResponse(InfoResponse.Data infoResponse) {
        this.infoResponse = infoResponse;
    }

    public String getPromotionInstallSigninId() {
        return promotionInstallSigninId;
    }

    public void setPromotioninstallSigninId(String promotionInstallSigninId) {
        this.promotionInstallSigninId = promotionInstallSigninId;
    }

    // A Facebook session exists
    public boolean isValidateAccessToken() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired();
    }

    // A Facebook session exists and the app's server has issued its token
    public boolean isLogin() {
        return isValidateAccessToken() && !Strings.isNullOrEmpty(JwtTokenUtils.getInstance().getToken());
    }

    public boolean isGooglePlayServicesAvailable() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }
}
