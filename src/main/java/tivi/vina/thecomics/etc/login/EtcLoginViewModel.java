package tivi.vina.thecomics.etc.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;

public class EtcLoginViewModel extends AndroidViewModel {
    private UserDataSource userDataSource;

    private SingleLiveEvent<Boolean> isFirstSignIn = new SingleLiveEvent<>();


    public EtcLoginViewModel(@NonNull Application application, UserDataSource userDataSource) {
        super(application);

        this.userDataSource = userDataSource;
    }


    public SingleLiveEvent<Boolean> getIsFirstSignIn() {
        return isFirstSignIn;
    }

    @SuppressLint("CheckResult")
    public void signInFacebook(String userId, String ipAddress, String email) {
        userDataSource.signInFacebook(userId, ipAddress, email).subscribe(
                response -> {
                    if ( response.isSuccessful() ) {
                        if (Strings.isNullOrEmpty(response.body().getMessage()) ) {
                            Log.i("TIVI", "login OK::" + response.body().getData());

                            if ( response.body().getData().isJoin() ) {
                                isFirstSignIn.postValue(true);
                            } else {
                                isFirstSignIn.postValue(false);
                            }

                        }
                    }
                },
                throwable -> Log.e("TIVI", "EtcLoginViewModel::SignInFacebook::ERROR::" + Throwables.getStackTraceAsString(throwable))
        );
    }
}
