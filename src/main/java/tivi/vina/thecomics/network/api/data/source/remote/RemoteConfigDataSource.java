/*
 * Requests the app configuration info from the remote API without a token header. It returns a
 * Flowable that runs on the IO scheduler, is observed on the Android main thread and is limited to
 * 20 seconds.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

public class RemoteConfigDataSource implements ConfigDataSource {

    /**
     * Built once at class initialization and shared by every instance.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public RemoteConfigDataSource() {
    }

    @Override
    public Flowable<Response<InfoResponse>> getConfigInfo() {
        return apiService.getConfigInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }
}
