/*
 * Sends a Facebook sign-in to the user data source and turns the reply into a one-shot event: true
 * for a newly joined account, false for an existing one. On failure it shows a toast and posts no
 * event. The login screen observes the event to close itself.
 */
package tivi.vina.thecomics.etc.login;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;

public class EtcLoginViewModel extends AndroidViewModel {
    private UserDataSource userDataSource;

    /**
     * Posted only after a successful sign-in, never on failure.
     */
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
        // The returned Disposable is not kept, hence the CheckResult suppression. postValue hands
        // the result to the main thread, so it works from whichever thread the source delivers on.
        userDataSource.signInFacebook(userId, ipAddress, email).subscribe(
                response -> {
                    if ( response.isSuccessful() ) {
                        // Success needs both an HTTP success code and a null or empty message in
                        // the body; a non-empty message counts as a failure.
                        if (Strings.isNullOrEmpty(response.body().getMessage()) ) {
                            Log.i("TIVI", "login OK::" + response.body().getData());

                            if ( response.body().getData().isJoin() ) {
                                isFirstSignIn.postValue(true);
                            } else {
                                isFirstSignIn.postValue(false);
                            }

                        } else {
                            showSignInFailed();
                        }
                    } else {
                        showSignInFailed();
                    }
                },
                throwable -> {
                    Log.e("TIVI", "EtcLoginViewModel::SignInFacebook::ERROR::" + Throwables.getStackTraceAsString(throwable));
                    showSignInFailed();
                }
        );
    }

    // The login screen stays open, so the user learns the sign-in failed and can try again.
    private void showSignInFailed() {
        // Posting to the main looper lets the toast be shown from whichever thread the subscribe
        // callback runs on.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(getApplication(), R.string.login_failed_message, Toast.LENGTH_SHORT).show());
    }
}
