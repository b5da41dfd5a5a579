/*
 * Contract for purchases: two paged reads, one for bought webtoons and one for bought chapters,
 * plus a purchase request and a removal by integer ids. Both writes expect only an EmptyResponse,
 * so the Response itself carries the outcome.
 */
package tivi.vina.thecomics.network.api.data.source;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.request.purchase.PurchaseRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.purchase.PurchaseWebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.purchase.PurchaseWebtoonListResponse;

public interface PurchaseDataSource {

    Flowable<Response<PurchaseWebtoonListResponse>> getPurchaseWebtoonList(@NonNull int page, @NonNull int size);

    /**
     * Takes only page and size, with no webtoon id to narrow the chapters.
     */
    Flowable<Response<PurchaseWebtoonChapterListResponse>> getPurchaseWebtoonChapterList(@NonNull int page, @NonNull int size);

    Flowable<Response<EmptyResponse>> requestPurchaseWebtoon(@NonNull PurchaseRequest ids);

    Flowable<Response<EmptyResponse>> deletePurchaseWebtoon(@Nonnull List<Integer> ids);
}
