/*
 * Each create call builds a new Retrofit instance, but every one reuses the single static
 * OkHttpClient, so all services share its connection pool, timeouts and interceptor.
 */
package tivi.vina.thecomics.network.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tivi.vina.thecomics.network.TokenInterceptor;

/**
 * Builds the Retrofit service of an API interface on the BASE_URL that the interface declares,
 * with Gson, the RxJava2 call adapter and the token interceptor.
 */
public class ApiServiceGenerator {

    /**
     * Built once when the class loads; connect, read and write each wait up to
     * ApiService.NETWORK_TIMEOUT_SECOND seconds.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(ApiService.NETWORK_TIMEOUT_SECOND, TimeUnit.SECONDS)
            .readTimeout(ApiService.NETWORK_TIMEOUT_SECOND, TimeUnit.SECONDS)
            .writeTimeout(ApiService.NETWORK_TIMEOUT_SECOND, TimeUnit.SECONDS)
            .addInterceptor(new TokenInterceptor())
            .build();

    public static <S> S create(Class<S> serviceClass) {
        String baseUrl;
        try {
            // getField sees only public fields, inherited ones included, and get(null) reads the
            // field as a static one. A missing field surfaces as an IllegalArgumentException
            // naming the class.
            baseUrl = (String) serviceClass.getField("BASE_URL").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(serviceClass.getName() + " declares no BASE_URL", e);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }
}
