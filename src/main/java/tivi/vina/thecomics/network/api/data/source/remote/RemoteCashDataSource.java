/*
 * Sends cash updates and reads paged cash history through the remote API, attaching the value of
 * the inherited tokenHeader() to both calls. Each Flowable subscribes on the IO scheduler and
 * emits on the Android main thread. It errors with a TimeoutException if no item arrives within 20
 * seconds.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.BaseRemoteDataSource;
import tivi.vina.thecomics.network.api.data.source.CashDataSource;
import tivi.vina.thecomics.network.api.request.user.cash.CashRequest;
import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;
import tivi.vina.thecomics.network.api.response.cash.CashResponse;

public class RemoteCashDataSource extends BaseRemoteDataSource implements CashDataSource {

    /**
     * Shared by all instances and created once, when the class is initialized.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Override
    public Flowable<Response<CashResponse>> putCash(CashRequest cashRequest) {
        // The cashRequest object is sent as given; nothing in it is checked here.
        return apiService.putCash(tokenHeader(), cashRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<CashHistoryResponse>> getCashHistoryList(@NonNull int offset, @NonNull int limit) {
        // offset and limit go to the service unchanged, so any paging arithmetic is the caller's
        // job.
        return apiService.getCashHistoryList(tokenHeader(), offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }
}
