/*
 * Inspects each response passing through OkHttp and, when a successful non-empty body parses to
 * code 9996, signs in again before handing the response on. The refresh posts the current Facebook
 * user id and the device IP to the sign-in endpoint over a separate HttpURLConnection, then stores
 * the new token in JwtTokenUtils. The interceptor itself returns the original response with its
 * body rebuilt, so the caller still sees the 9996 body.
 */
package tivi.vina.thecomics.network;

import android.util.Log;

import com.facebook.AccessToken;
import com.google.common.base.Strings;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.network.api.request.user.UserRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.user.UserResponse;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Response response = chain.proceed(request);

        // string() consumes the one-shot body stream, which is why the response is rebuilt from
        // this string before it is returned.
        String responseBodyString = response.body().string();
        if (!Strings.isNullOrEmpty(responseBodyString)) {

            if (response.isSuccessful()) {

                EmptyResponse errorResponse = GsonConverter.stringToObject(responseBodyString, EmptyResponse.class);
                if (errorResponse.getCode() == 9996) { // 액세스 토큰이 만료된 경우
                    // The refresh blocks this OkHttp thread; because it uses HttpURLConnection
                    // rather than the chain, the sign-in call does not pass back through this
                    // interceptor.
                    refreshToken();
                }
            }
        }

        // The body has already been read, so pass on a fresh copy of it
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), responseBodyString))
                .build();
    }

    /*
     * 토큰 리프레시
     **/
    public boolean refreshToken() {

        if (ApplicationClass.getInstance().isValidateAccessToken() == false) {
            return false;
        }

        URL url = null;
        HttpURLConnection con = null;
        try {
            url = new URL("http://api.webtoon-service.example/native/v0.1/user/signin/facebook");
            con = (HttpURLConnection) url.openConnection();

            con.setDoInput(true);
            con.setDoOutput(true);

            con.setRequestMethod("POST");
            con.setRequestProperty("Content-Type", "application/json");
            // checkIpAddress fetches the address synchronously and may return null, which
            // serializeNulls keeps as an explicit null field in the JSON body.
            String data = GsonConverter.objectToJsonSerializeNulls(new UserRequest(AccessToken.getCurrentAccessToken().getUserId(), IpAddressUtils.getInstance().checkIpAddress()));

            try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
                wr.writeBytes(data);
                wr.flush();
            }

            int responseCode = con.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                    String inputLine;
                    StringBuffer response = new StringBuffer();

                    while ((inputLine = in.readLine()) != null) {
                        response.append(inputLine);
                    }
                    in.close();

                    UserResponse userResponse = GsonConverter.stringToObject(response.toString(), UserResponse.class);
                    // A non-empty message is treated as failure and leaves the stored token
                    // unchanged.
                    if (!Strings.isNullOrEmpty(userResponse.getMessage())) {
                        return false;
                    }
                    // The email is carried over from the stored value, so only the token and id
                    // change.
                    JwtTokenUtils.getInstance().setToken(userResponse.getData().getAccessToken(), AccessToken.getCurrentAccessToken().getUserId(), JwtTokenUtils.getInstance().getEmail());
                    Log.e("WEBTOON", "SUCCESS!!!!!!!!!!!!!!!!!!!!!!!!!!" + userResponse);
                }
                return true;
            } else {
                return false;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }

        // Reached only after a malformed URL or an I/O error, once finally has disconnected.
        return false;
    }
}
