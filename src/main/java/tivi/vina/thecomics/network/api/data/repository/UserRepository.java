/*
 * Forwards user calls to the UserDataSource passed on the first getInstance call: liking a
 * webtoon, Facebook sign-in, profile text and photo updates, and reading user info. One instance
 * is shared by all callers and holds no other state, so each call reaches the data source afresh.
 */
package tivi.vina.thecomics.network.api.data.repository;

import io.reactivex.Flowable;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.UserDataSource;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.user.UserResponse;
import tivi.vina.thecomics.network.api.response.user.WebtoonLikeResponse;
import tivi.vina.thecomics.network.api.response.user.profile.SendProfileImageResponse;

public class UserRepository implements UserDataSource {

    private static UserRepository instance = null;

    private UserDataSource dataSource;

    private UserRepository(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The null check runs inside a synchronized block. Once the instance exists it is returned,
     * and later arguments are ignored.
     */
    public static UserRepository getInstance(UserDataSource dataSource) {
        synchronized (ContentsRepository.class) {
            if (instance == null) {
                instance = new UserRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<WebtoonLikeResponse>> webtoonLike(@Nonnull int webtoonId) {
        return dataSource.webtoonLike(webtoonId);
    }

    @Override
    public Flowable<Response<UserResponse>> signInFacebook(@Nonnull String token, @Nonnull String email_address, String display_name) {
        return dataSource.signInFacebook(token, email_address, display_name);
    }

    @Override
    public Flowable<Response<EmptyResponse>> updateProfile(@Nonnull String language, @Nonnull String display_name, @Nonnull String introduce) {
        return dataSource.updateProfile(language, display_name, introduce);
    }

    /**
     * photo is a String forwarded unchanged, so preparing its contents is up to the caller.
     */
    @Override
    public Flowable<Response<SendProfileImageResponse>> updateProfilePhoto(@Nonnull String photo) {
        return dataSource.updateProfilePhoto(photo);
    }

    @Override
    public Flowable<Response<UserResponse>> userInfo() {
        return dataSource.userInfo();
    }
}
