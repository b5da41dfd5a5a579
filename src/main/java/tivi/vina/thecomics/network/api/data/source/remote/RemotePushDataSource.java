/*
 * Sends the app's push-notification calls to the server: listing received pushes, reading and
 * saving receive settings, marking one push as read, and fetching the latest push. Every method
 * gets a call from the shared ApiService and adds the header from tokenHeader(). It subscribes on
 * the io scheduler, delivers results on the Android main thread, and fails with a TimeoutException
 * if no response arrives within 20 seconds. Nothing is sent until the returned Flowable is
 * subscribed, so the caller owns the subscription and its disposal.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.BaseRemoteDataSource;
import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.request.user.push.PushReceiveReadRequest;
import tivi.vina.thecomics.network.api.request.user.push.PushReceiveSettingRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse;
import tivi.vina.thecomics.network.api.response.push.PushListResponse;
import tivi.vina.thecomics.network.api.response.push.PushReceiveLastResponse;

public class RemotePushDataSource extends BaseRemoteDataSource implements PushDataSource {

    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public RemotePushDataSource() { }

    @Override
    public Flowable<Response<PushListResponse>> getPushReceiveList(@NonNull int page, @NonNull int size) {
        return apiService
                .getPushReceiveList(tokenHeader(), page, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<EmptyResponse>> postPushReceiveSetting(@Nonnull boolean comment,
                                                                    @Nonnull boolean ad,
                                                                    @Nonnull boolean nightMessage) {

        // PushReceiveSettingRequest.parseInt turns each boolean into the int form the request
        // holds, in the fixed order comment, ad, night message.
        PushReceiveSettingRequest request =
                new PushReceiveSettingRequest(PushReceiveSettingRequest.parseInt(comment),
                        PushReceiveSettingRequest.parseInt(ad),
                        PushReceiveSettingRequest.parseInt(nightMessage));

        return apiService
                .postPushReceiveSetting(tokenHeader(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<EmptyResponse>> postPushReceiveRead(@Nonnull String schemaId) {
        // schemaId must hold a decimal integer: for text such as "abc", Integer.parseInt throws
        // NumberFormatException right here, before any Flowable exists.
        PushReceiveReadRequest request = new PushReceiveReadRequest(Integer.parseInt(schemaId));
        return apiService
                .postPushReceiveRead(tokenHeader(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<GetPushReceiveSettingResponse>> getPushReceiveSetting() {
        return apiService
                .getPushReceiveSetting(tokenHeader())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<PushReceiveLastResponse>> getPushReceiveLast() {
        return apiService
                .getPushReceiveLast(tokenHeader())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }
}
