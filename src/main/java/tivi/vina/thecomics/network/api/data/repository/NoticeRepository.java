/*
 * Single lazily built repository that passes paged notice list queries, with page, size and
 * orderBy, straight to the NoticeDataSource given on first use.
 */
package tivi.vina.thecomics.network.api.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.NoticeDataSource;
import tivi.vina.thecomics.network.api.response.notice.NoticeResponse;

public class NoticeRepository implements NoticeDataSource {

    private static NoticeRepository instance = null;

    private NoticeDataSource dataSource;

    /**
     * Package-private, so classes in this package can create instances without getInstance.
     */
    NoticeRepository(NoticeDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * After the first call, the stored instance is returned and the argument is ignored.
     */
    public static NoticeRepository getInstance(NoticeDataSource dataSource) {
        synchronized (NoticeRepository.class) {
            if (instance == null) {
                instance = new NoticeRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<NoticeResponse>> getNoticeList(@NonNull int page, @NonNull int size, @NonNull int orderBy) {
        return dataSource.getNoticeList(page, size, orderBy);
    }
}
