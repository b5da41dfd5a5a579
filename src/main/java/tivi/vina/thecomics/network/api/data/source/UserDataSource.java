/*
 * Contract for the signed-in user's account. It loads the profile, signs in with a Facebook id and
 * access token, and edits name, nickname and introduction. It also uploads a profile photo passed
 * as a string and likes a webtoon by id.
 */
package tivi.vina.thecomics.network.api.data.source;

import io.reactivex.Flowable;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.user.UserResponse;
import tivi.vina.thecomics.network.api.response.user.WebtoonLikeResponse;
import tivi.vina.thecomics.network.api.response.user.profile.SendProfileImageResponse;

public interface UserDataSource {

    Flowable<Response<UserResponse>>  userInfo();

    Flowable<Response<UserResponse>>  signInFacebook(@Nonnull String facebookId, @Nonnull String accessToken, String email);

    Flowable<Response<EmptyResponse>> updateProfile(@Nonnull String name, @Nonnull String nickname, @Nonnull String introduction);

    Flowable<Response<SendProfileImageResponse>> updateProfilePhoto(@Nonnull String photo);

    Flowable<Response<WebtoonLikeResponse>>  webtoonLike(@Nonnull int webtoon_id);


}
