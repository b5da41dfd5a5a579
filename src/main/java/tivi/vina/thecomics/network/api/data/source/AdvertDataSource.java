/*
 * Contract for fetching one page of adverts filtered by an int type code, returned as a Flowable
 * over the raw Retrofit Response.
 */
package tivi.vina.thecomics.network.api.data.source;

import io.reactivex.Flowable;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.response.advert.AdvertListResponse;

public interface AdvertDataSource {

    Flowable<Response<AdvertListResponse>> getAdvertList(@Nonnull int page, @Nonnull int size, @Nonnull int type);

}
