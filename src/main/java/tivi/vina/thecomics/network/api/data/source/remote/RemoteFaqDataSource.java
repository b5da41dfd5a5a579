/*
 * Fetches a page of FAQ entries of a given type from the remote API, with no token header. The
 * Flowable runs on the IO scheduler, is observed on the Android main thread and is limited to 20
 * seconds.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.FaqDataSource;
import tivi.vina.thecomics.network.api.response.faq.FaqResponse;

public class RemoteFaqDataSource implements FaqDataSource {

    /**
     * Created once at class initialization; every instance shares it.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public RemoteFaqDataSource() {
    }

    @Override
    public Flowable<Response<FaqResponse>> getFaqList(@NonNull int type, @NonNull int offset, @NonNull int limit) {
        // type, offset and limit are forwarded unchanged.
        return apiService.getFaqList(type, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }
}
