/*
 * Contract for one request, with no parameters, that loads configuration info as a Flowable of a
 * Retrofit Response.
 */
package tivi.vina.thecomics.network.api.data.source;

import io.reactivex.Flowable;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.response.config.InfoResponse;

public interface ConfigDataSource {

    Flowable<Response<InfoResponse>> getConfigInfo();

}
