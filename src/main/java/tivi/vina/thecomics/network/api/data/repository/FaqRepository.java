/*
 * Keeps one lazily created FaqRepository that forwards paged FAQ list queries, with page, size and
 * orderBy unchanged, to the data source given on first use.
 */
package tivi.vina.thecomics.network.api.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.FaqDataSource;
import tivi.vina.thecomics.network.api.response.faq.FaqResponse;

public class FaqRepository implements FaqDataSource {

    private static FaqRepository instance = null;

    private FaqDataSource dataSource;

    /**
     * Package-private, so classes in this package can build instances without going through
     * getInstance.
     */
    FaqRepository(FaqDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Later calls return the first instance whatever their argument.
     */
    public static FaqRepository getInstance(FaqDataSource dataSource) {
        synchronized (FaqRepository.class) {
            if (instance == null) {
                instance = new FaqRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<FaqResponse>> getFaqList(@NonNull int page, @NonNull int size, @NonNull int orderBy) {
        return dataSource.getFaqList(page, size, orderBy);
    }
}
