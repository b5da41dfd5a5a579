/*
 * UserDataSource whose five methods return null without touching the network, whatever arguments
 * are given, including a null email for signInFacebook. It is built through a no-argument @Inject
 * constructor.
 */
package tivi.vina.thecomics.network.api.data.source.fake;

import io.reactivex.Flowable;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.user.UserResponse;
import tivi.vina.thecomics.network.api.response.user.WebtoonLikeResponse;
import tivi.vina.thecomics.network.api.response.user.profile.SendProfileImageResponse;

public class FakeUserDataSource implements UserDataSource {

    /**
     * Static, so it is created once, on first use of this class, and shared across all instances.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public FakeUserDataSource() {

    }

    @Override
    public Flowable<Response<UserResponse>> userInfo() {
        return null;
    }

    /**
     * Returns null for any id, token or email, so no sign-in takes place.
     */
    @Override
    public Flowable<Response<UserResponse>> signInFacebook(@Nonnull String facebookId, @Nonnull String accessToken, String email) {
        return null;
    }

    /**
     * Name, nickname and introduction are not read, so no profile change is made.
     */
    @Override
    public Flowable<Response<EmptyResponse>> updateProfile(@Nonnull String name, @Nonnull String nickname, @Nonnull String introduction) {
        return null;
    }

    /**
     * The photo string is not read.
     */
    @Override
    public Flowable<Response<SendProfileImageResponse>> updateProfilePhoto(@Nonnull String photo) {
        return null;
    }

    @Override
    public Flowable<Response<WebtoonLikeResponse>> webtoonLike(@Nonnull int webtoon_id) {
        return null;
    }



}
