/*
 * Fetches a page of notices from the remote API by position, offset and limit, without a token
 * header. The Flowable runs on the IO scheduler, emits on the Android main thread and fails after
 * 20 seconds with no item.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.NoticeDataSource;
import tivi.vina.thecomics.network.api.response.notice.NoticeResponse;

public class RemoteNoticeDataSource implements NoticeDataSource {

    /**
     * Built at class initialization and shared by every instance.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public RemoteNoticeDataSource() {
    }

    @Override
    public Flowable<Response<NoticeResponse>> getNoticeList(@NonNull int postion, @NonNull int offset, @NonNull int limit) {
        return apiService.getNoticeList(postion, offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }
}
