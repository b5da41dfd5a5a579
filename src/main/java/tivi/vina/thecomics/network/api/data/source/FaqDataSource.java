/*
 * Contract for a paged FAQ list filtered by an int type code, returned as a Flowable of a Retrofit
 * Response.
 */
package tivi.vina.thecomics.network.api.data.source;

import io.reactivex.Flowable;

import lombok.NonNull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.response.faq.FaqResponse;

public interface FaqDataSource {

    Flowable<Response<FaqResponse>> getFaqList(@NonNull int type, @NonNull int page, @NonNull int size);

}
