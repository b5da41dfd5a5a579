/*
 * Checks that the user-info call recovers from an expired token. With a signed-in account and the
 * stored token overwritten, the first call answers with a code other than 200 while a sign-in goes
 * out for the same external id, and the next call succeeds with the account's nickname. userInfo
 * turns each asynchronous call into a plain result by polling.
 */
package tivi.vina.thecomics.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.LocalAccount;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import stubserver.ReplacementServer;
import tivi.vina.thecomics.AppHost;
import tivi.vina.thecomics.network.api.data.DaggerRepositoryComponent;
import tivi.vina.thecomics.network.api.data.source.UserDataSource;
import tivi.vina.thecomics.network.api.response.user.UserResponse;

/** Token refresh: an answer saying the server's token expired makes the interceptor sign in again. */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Before
    public void setUp() {
        AppHost.freshStart();
    }

    /**
     * Subscribes, then polls up to 100 times 50 ms apart, about 5 seconds, idling the main looper
     * on each pass so that results delivered there arrive; an error is only printed, which leaves
     * the reference null and fails assertNotNull.
     */
    private static Response<UserResponse> userInfo(UserDataSource users) throws InterruptedException {
        AtomicReference<Response<UserResponse>> answer = new AtomicReference<>();
        users.userInfo().subscribe(answer::set, Throwable::printStackTrace);
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(answer.get());
        return answer.get();
    }

    @Test
    public void anExpiredTokenIsRefreshedForTheSameAccount() throws InterruptedException {
        LocalAccount.signIn();
        // Overwrites the stored token for the signed-in account's id with the value "expired".
        JwtTokenUtils.getInstance().setToken("expired", LocalAccount.ID, "");
        UserDataSource users = DaggerRepositoryComponent.create().userDataSource();

        // The first call returns body code 9996, not 200, and by then a sign-in has been posted
        // with the same account id.
        assertEquals(9996, userInfo(users).body().getCode());
        assertEquals(LocalAccount.ID, ReplacementServer.lastBody("POST user/signin/facebook").get("external_id").getAsString());

        // The second call goes out with the token from that sign-in and gets 200 with Reader's
        // profile.
        Response<UserResponse> again = userInfo(users);
        assertEquals(200, again.body().getCode());
        assertEquals("Reader", again.body().getData().getNickname());
    }
}
