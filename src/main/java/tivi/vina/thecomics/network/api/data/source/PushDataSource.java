/*
 * Contract for push notifications. It reads and writes the three receive flags (all, night, ad),
 * fetches the latest push, pages through received pushes, and marks one push read by its string
 * id. Writes expect only an EmptyResponse.
 */
package tivi.vina.thecomics.network.api.data.source;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse;
import tivi.vina.thecomics.network.api.response.push.PushListResponse;
import tivi.vina.thecomics.network.api.response.push.PushReceiveLastResponse;

public interface PushDataSource {

    Flowable<Response<GetPushReceiveSettingResponse>> getPushReceiveSetting();

    /**
     * All three flags are passed on every call, so there is no way to send just one of them.
     */
    Flowable<Response<EmptyResponse>> postPushReceiveSetting(
            @Nonnull boolean receiveAll,
            @Nonnull boolean receiveNight,
            @Nonnull boolean receiveAd
    );

    Flowable<Response<PushReceiveLastResponse>> getPushReceiveLast();

    Flowable<Response<PushListResponse>> getPushReceiveList(@NonNull int page, @NonNull int size);

    Flowable<Response<EmptyResponse>> postPushReceiveRead(@Nonnull String pushReceiveId);

}
