/*
 * Routes purchase calls to one PurchaseDataSource captured by the first getInstance call. These
 * cover paged lists of purchased webtoons and purchased chapters, a purchase request, and deletion
 * by a list of integers. Each method returns the data source's Flowable unchanged, so status codes
 * and errors reach the subscriber through the Retrofit Response.
 */
package tivi.vina.thecomics.network.api.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.purchase.PurchaseWebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.purchase.PurchaseWebtoonListResponse;

public class PurchaseRepository implements PurchaseDataSource {

    private static PurchaseRepository instance = null;

    private PurchaseDataSource dataSource;

    private PurchaseRepository(PurchaseDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The null check and creation happen inside a synchronized block, so only one instance is
     * made. Later dataSource arguments are dropped.
     */
    public static PurchaseRepository getInstance(PurchaseDataSource dataSource) {
        synchronized (NoticeRepository.class) {
            if (instance == null) {
                instance = new PurchaseRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<PurchaseWebtoonListResponse>> getPurchaseWebtoonList(@NonNull int page, @NonNull int size) {
        return dataSource.getPurchaseWebtoonList(page, size);
    }

    @Override
    public Flowable<Response<PurchaseWebtoonChapterListResponse>> getPurchaseWebtoonChapterList(@NonNull int page, @NonNull int size) {
        return dataSource.getPurchaseWebtoonChapterList(page, size);
    }

    /**
     * The request object goes through untouched. Because the body type is EmptyResponse, any
     * outcome detail must be read from the Response itself.
     */
    @Override
    public Flowable<Response<EmptyResponse>> requestPurchaseWebtoon(@NonNull PurchaseRequest buyList) {
        return dataSource.requestPurchaseWebtoon(buyList);
    }

    @Override
    public Flowable<Response<EmptyResponse>> deletePurchaseWebtoon(@Nonnull List<Integer> purchases) {
        return dataSource.deletePurchaseWebtoon(purchases);
    }
}
