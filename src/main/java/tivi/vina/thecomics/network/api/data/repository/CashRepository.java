/*
 * Wraps a CashDataSource in a single lazily built instance and passes cash updates and paged
 * history queries straight through. Each call returns the data source's Flowable of the raw
 * Retrofit Response.
 */
package tivi.vina.thecomics.network.api.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.CashDataSource;
import tivi.vina.thecomics.network.api.request.user.cash.CashRequest;
import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;
import tivi.vina.thecomics.network.api.response.cash.CashResponse;

public class CashRepository implements CashDataSource {

    private static CashRepository instance = null;

    private CashDataSource dataSource;

    private CashRepository(CashDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Creation runs under a class lock, so concurrent first calls build only one instance. Any
     * argument passed after that is ignored.
     */
    public static CashRepository getInstance(CashDataSource dataSource) {
        synchronized (CashRepository.class) {
            if (instance == null) {
                instance = new CashRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<CashResponse>> putCash(CashRequest body) {
        return dataSource.putCash(body);
    }

    /**
     * idx and limit are handed over as given, with no range check here.
     */
    @Override
    public Flowable<Response<CashHistoryResponse>> getCashHistoryList(@NonNull int idx, @NonNull int limit) {
        return dataSource.getCashHistoryList(idx, limit);
    }
}
