/*
 * Sends profile changes to the server through UserDataSource and signals success to the profile
 * screen. A plain update sends the nickname with the user's current image domain and path. A photo
 * update uploads the file first, stores the returned domain and path on the user, and then runs
 * the plain update, so one success event follows both calls.
 */
package tivi.vina.thecomics.main.fragment.my.account.profile;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;

import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;
import tivi.vina.thecomics.network.api.model.user.User;
import tivi.vina.thecomics.network.api.response.user.profile.SendProfileImageResponse;

public class ProfileActivityViewModel extends AndroidViewModel {
    private UserDataSource userDataSource;

    /**
     * Package-private so ProfileActivity can observe it; a SingleLiveEvent, so each success is
     * delivered once.
     */
    SingleLiveEvent<User> isUpdateProfileEvent;

    public ProfileActivityViewModel(@NonNull Application application, UserDataSource userDataSource) {
        super(application);

        this.userDataSource = userDataSource;
        isUpdateProfileEvent = new SingleLiveEvent<>();
    }

    /**
     * Posts the same User object only on an HTTP success with body code 200; a failure posts
     * nothing, and an error is only logged.
     */
    public void updateProfile(User user) {
        userDataSource.updateProfile(user.getNickname(), user.getProfileImageDomain(), user.getProfileImagePath()).subscribe(result -> {
            if (result.isSuccessful() && result.body().getCode() == 200) {
                isUpdateProfileEvent.postValue(user);
            }
        }, error -> {
            Log.e("TIVI", "ProfileActivityViewModel::updateProfile::ERROR::" + Throwables.getStackTraceAsString(error));
        });
    }

    /**
     * If the upload fails or errors, updateProfile is never called, so neither the nickname nor
     * the photo change is sent.
     */
    public void updateProfileWithPhoto(User user, String profileImagePath) {
        userDataSource.updateProfilePhoto(profileImagePath).subscribe(result -> {
            if (result.isSuccessful() && result.body().getCode() == 200) {
                SendProfileImageResponse.SendProfileImageData data = result.body().getData();
                user.setProfileImageDomain(data.getImageDomain());
                user.setProfileImagePath(data.getImagePath());
                updateProfile(user);
            }
        }, error -> {
            Log.e("TIVI", "ProfileActivityViewModel::updateProfilePhoto::ERROR::" + Throwables.getStackTraceAsString(error));
        });
    }
}
