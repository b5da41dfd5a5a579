/*
 * AdvertDataSource that does no network work, since getAdvertList returns null for every argument.
 * The @Inject constructor lets the injector build it with no dependencies.
 */
package tivi.vina.thecomics.network.api.data.source.fake;

import io.reactivex.Flowable;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.AdvertDataSource;
import tivi.vina.thecomics.network.api.response.advert.AdvertListResponse;

public class FakeAdvertDataSource implements AdvertDataSource {


    @Inject
    public FakeAdvertDataSource() {

    }

    @Override
    public Flowable<Response<AdvertListResponse>> getAdvertList(@Nonnull int page, @Nonnull int size, @Nonnull int type) {
        return null;
    }
}
