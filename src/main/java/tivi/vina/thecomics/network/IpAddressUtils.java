/*
 * Keeps the device's public IP address in a lazily created singleton, fetched as plain text from a
 * remote echo endpoint. getIpAddress serves the cached value or falls back to a blocking fetch.
 * The callback variant fetches on OkHttp's worker thread and reports through
 * IpAddressUtilsListener. Both fetches overwrite the same cached field.
 */
package tivi.vina.thecomics.network;

import com.google.common.base.Strings;

import java.io.IOException;

import javax.annotation.Nonnull;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IpAddressUtils {

    private static IpAddressUtils instance = null;
    private String ipAddress;

    private IpAddressUtils() {
    }

    public static IpAddressUtils getInstance() {
        if (instance == null) {
            instance = new IpAddressUtils();
        }
        return instance;
    }

    /**
     * Gets the IpAddress object
     *
     * @return IP Address String object
     */
    public String getIpAddress() {
        // A null or empty cache means a blocking network call on the calling thread, so on Android
        // this path must not run on the main thread.
        if (Strings.isNullOrEmpty(ipAddress)) {
            return checkIpAddress();
        } else {
            return ipAddress;
        }
    }

    public void checkIpAddress(@Nonnull final IpAddressUtilsListener listener) {

        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url("http://checkip.amazonaws.com/").build();

            client.newCall(request).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    if (listener != null) {
                        listener.onFail();
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Line separators are stripped, so a body holding the address plus a trailing
                    // newline is cached as the bare address; the listener is then called on
                    // OkHttp's worker thread.
                    String result = response.body().string().replaceAll(System.getProperty("line.separator"), "");
                    ipAddress = result;

                    listener.onSuccess(ipAddress);
                }
            });
        } catch (Exception e) {
            listener.onFail();
        }
    }

    public String checkIpAddress() {

        try {
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url("http://checkip.amazonaws.com/").build();
            Response response = client.newCall(request).execute();

            String result = response.body().string().replaceAll(System.getProperty("line.separator"), "");
            ipAddress = result;
            return result;
        } catch (Exception e) {
            // Any failure returns null and leaves the cache as it was, so the next getIpAddress
            // call tries again.
            return null;
        }
    }
}
