/*
 * Contract for a paged notice list filtered by an int type code, returned as a Flowable of a
 * Retrofit Response.
 */
package tivi.vina.thecomics.network.api.data.source;

import io.reactivex.Flowable;

import lombok.NonNull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.response.notice.NoticeResponse;

public interface NoticeDataSource {
    Flowable<Response<NoticeResponse>> getNoticeList(@NonNull int type, @NonNull int page, @NonNull int size);
}
