/*
 * Fetches a page of adverts from the remote API as a Flowable that runs the call on the IO
 * scheduler and delivers results on the Android main thread. It fails with a TimeoutException if
 * no item arrives within 20 seconds; no token header is sent.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.AdvertDataSource;
import tivi.vina.thecomics.network.api.response.advert.AdvertListResponse;

public class RemoteAdvertDataSource implements AdvertDataSource {

    /**
     * One ApiService for the class, built at class initialization and shared by every instance.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public RemoteAdvertDataSource() {
    }

    @Override
    public Flowable<Response<AdvertListResponse>> getAdvertList(@Nonnull int postion, @Nonnull int offset, @Nonnull int limit) {
        return apiService.getAdvertList(postion, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }
}
