/*
 * Keeps one lazily created PushRepository that hands every push call to the PushDataSource from
 * the first getInstance call. The calls cover paging received pushes, reading and saving the
 * receive settings, marking pushes as read, and fetching the last received push. No state besides
 * the instance and its data source is held, so settings are not cached between calls.
 */
package tivi.vina.thecomics.network.api.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse;
import tivi.vina.thecomics.network.api.response.push.PushListResponse;
import tivi.vina.thecomics.network.api.response.push.PushReceiveLastResponse;

public class PushRepository implements PushDataSource {

    private static PushRepository instance = null;

    private PushDataSource dataSource;

    private PushRepository(PushDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Later calls return the first instance, and their argument is ignored.
     */
    public static PushRepository getInstance(PushDataSource dataSource) {
        synchronized (PushRepository.class) {
            if (instance == null) {
                instance = new PushRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<PushListResponse>> getPushReceiveList(@NonNull int idx, @NonNull int limit) {
        return dataSource.getPushReceiveList(idx, limit);
    }

    /**
     * The three boolean flags are sent to the data source in this order, so swapping the arguments
     * changes which setting is sent.
     */
    @Override
    public Flowable<Response<EmptyResponse>> postPushReceiveSetting(@Nonnull boolean push_open, @Nonnull boolean night_receive, @Nonnull boolean push_weather) {
        return dataSource.postPushReceiveSetting(push_open, night_receive, push_weather);
    }

    /**
     * pushIds is a single String passed unchanged, so any formatting of it is left to the caller
     * and the data source.
     */
    @Override
    public Flowable<Response<EmptyResponse>> postPushReceiveRead(@Nonnull String pushIds) {
        return dataSource.postPushReceiveRead(pushIds);
    }

    @Override
    public Flowable<Response<GetPushReceiveSettingResponse>> getPushReceiveSetting() {
        return dataSource.getPushReceiveSetting();
    }

    @Override
    public Flowable<Response<PushReceiveLastResponse>> getPushReceiveLast() {
        return dataSource.getPushReceiveLast();
    }
}
