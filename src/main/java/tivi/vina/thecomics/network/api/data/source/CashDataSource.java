/*
 * Contract for the user's cash: a paged history read and a write that sends a CashRequest. Both
 * return Flowables of Retrofit Responses.
 */
package tivi.vina.thecomics.network.api.data.source;

import io.reactivex.Flowable;

import lombok.NonNull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.request.user.cash.CashRequest;
import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;
import tivi.vina.thecomics.network.api.response.cash.CashResponse;

public interface CashDataSource {

    Flowable<Response<CashHistoryResponse>> getCashHistoryList(@NonNull int page, @NonNull int size);

    Flowable<Response<CashResponse>> putCash(@NonNull CashRequest content);
}
