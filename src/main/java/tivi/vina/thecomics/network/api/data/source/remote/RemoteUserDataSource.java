/*
 * Carries the user account calls: liking a comic, editing the profile text, uploading a profile
 * photo, fetching user info, and signing in with a Facebook access token. The photo upload goes
 * through a separate ApiImageUploadServer, and every other call uses the shared ApiService. Each
 * call runs on the io scheduler, delivers on the Android main thread, and times out after 20
 * seconds. signInFacebook is the only call without tokenHeader(). After a successful sign-in it
 * stores the returned token in JwtTokenUtils, the same holder updateProfilePhoto reads its token
 * from.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import com.google.common.base.Strings;
import com.google.common.collect.Maps;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.JwtTokenUtils;
import tivi.vina.thecomics.network.api.ApiImageUploadServer;
import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.BaseRemoteDataSource;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;
import tivi.vina.thecomics.network.api.request.user.UserRequest;
import tivi.vina.thecomics.network.api.request.user.profile.UpdateProfileRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.user.UserResponse;
import tivi.vina.thecomics.network.api.response.user.WebtoonLikeResponse;
import tivi.vina.thecomics.network.api.response.user.profile.SendProfileImageResponse;

public class RemoteUserDataSource extends BaseRemoteDataSource implements UserDataSource {

    /**
     * The static block creates both services once, when the class loads, and every instance shares
     * them.
     */
    private static ApiService apiService;
    private static ApiImageUploadServer imageUploadServer;

    static {
        apiService = ApiServiceGenerator.create(ApiService.class);
        imageUploadServer = ApiServiceGenerator.create(ApiImageUploadServer.class);
    }

    @Inject
    public RemoteUserDataSource() { }

    @Override
    public Flowable<Response<WebtoonLikeResponse>> webtoonLike(@Nonnull int comic_id) {
        // The device IP address is read when this method runs and is sent along with the comic id.
        return apiService
                .webtoonLike(tokenHeader(), comic_id, IpAddressUtils.getInstance().getIpAddress())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<EmptyResponse>> updateProfile(@Nonnull String nickname,
                                                           @Nonnull String message,
                                                           @Nonnull String link) {

        UpdateProfileRequest updateProfileRequest =
                new UpdateProfileRequest(nickname, message, link);
        return apiService.updateProfile(tokenHeader(), updateProfileRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<SendProfileImageResponse>> updateProfilePhoto(@Nonnull String path) {
        File file = new File(path);

        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "image",
                file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));

        // The token is sent in the header and also as a plain-text form field, next to a "kind"
        // field fixed to "profile".
        RequestBody token = RequestBody.create(
                MediaType.parse("text/plain"),
                JwtTokenUtils.getInstance().getToken());

        RequestBody kind = RequestBody.create(
                MediaType.parse("text/plain"),
                "profile");

        Map<String, RequestBody> map = Maps.newHashMap();
        map.put("token", token);
        map.put("kind", kind);

        return imageUploadServer
                .updateProfilePhoto(tokenHeader(), map, part)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<UserResponse>> userInfo() {

        return apiService.userInfo(tokenHeader())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<UserResponse>> signInFacebook(@Nonnull String accessToken,
                                                           @Nonnull String origin,
                                                           String email) {
        // Email and the promotion sign-in id are added only when non-empty, so a null or empty
        // value leaves them out of the request.
        UserRequest userRequest = new UserRequest(accessToken, origin);

        if (!Strings.isNullOrEmpty(email))
            userRequest.setEmail(email);
        if (!Strings.isNullOrEmpty(ApplicationClass.getInstance().getPromotionInstallSigninId())) {
            userRequest.setSigninId(ApplicationClass.getInstance().getPromotionInstallSigninId());
        }

        // Device id and type are set on every sign-in; the id comes from the stored Firebase
        // instance token.
        userRequest.setDeviceId(SharedPreferenceUtil.getFirebaseInstanceToken());
        userRequest.setDeviceType("0");

        return apiService
                .signInFacebook(userRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS)
                .map(response -> {
                    // The token is saved only for an HTTP success whose body message is empty; it
                    // is stored with the Facebook access token and the email.
                    if (response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage()))
                        JwtTokenUtils.getInstance().setToken(response.body().getData().getAccessToken(), accessToken, email);

                    return response;
                });
    }
}
