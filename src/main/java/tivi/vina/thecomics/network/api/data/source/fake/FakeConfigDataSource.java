/*
 * ConfigDataSource whose getConfigInfo returns null without making any request. The injector
 * builds it through its @Inject no-argument constructor.
 */
package tivi.vina.thecomics.network.api.data.source.fake;

import io.reactivex.Flowable;

import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

public class FakeConfigDataSource implements ConfigDataSource {

    /**
     * Static, so it is built once through ApiServiceGenerator.create when the class is first
     * initialized, and it is shared by all instances.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public FakeConfigDataSource() {

    }


    @Override
    public Flowable<Response<InfoResponse>> getConfigInfo() {
        return null;
    }
}
