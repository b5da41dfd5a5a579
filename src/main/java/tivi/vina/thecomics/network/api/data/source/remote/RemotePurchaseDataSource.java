/*
 * Reads the user's purchased webtoons and purchased chapters, requests a purchase and deletes
 * purchases through the remote API. It sends the inherited tokenHeader() value on every call. For
 * deletion it joins the ids into one comma-separated string before wrapping them in the request.
 * Each Flowable subscribes on IO, observes on the Android main thread and errors if no item
 * arrives within 20 seconds.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.BaseRemoteDataSource;
import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseDeleteRequest;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.purchase.PurchaseWebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.purchase.PurchaseWebtoonListResponse;

public class RemotePurchaseDataSource extends BaseRemoteDataSource implements PurchaseDataSource {

    /**
     * One ApiService shared by all instances, created at class initialization.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public RemotePurchaseDataSource() {
        // An explicit no-argument call to the BaseRemoteDataSource constructor, which Java would
        // otherwise insert by itself.
        super();
    }

    @Override
    public Flowable<Response<PurchaseWebtoonListResponse>> getPurchaseWebtoonList(@NonNull int offset, @NonNull int limit) {
        // Both purchase list calls page by offset and limit, and pass them through unchanged.
        return apiService.getPurchaseWebtoonList(tokenHeader(), offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<PurchaseWebtoonChapterListResponse>> getPurchaseWebtoonChapterList(@NonNull int offset, @NonNull int limit) {
        return apiService.getPurchaseWebtoonChapterList(tokenHeader(), offset, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<EmptyResponse>> requestPurchaseWebtoon(@NonNull PurchaseRequest purchaseRequest) {
        // The purchaseRequest object is sent as given; no fields are checked here.
        return apiService.requestPurchaseWebtoon(tokenHeader(), purchaseRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<EmptyResponse>> deletePurchaseWebtoon(@Nonnull List<Integer> list) {
        // 구분자 형태로 변경
        StringBuilder deleteIds = new StringBuilder();
        // Each Integer is unboxed, so a null id throws a NullPointerException. For example, [5, 9]
        // becomes "5,9," here and "5,9" after the trailing comma is cut.
        for (int id : list) {
            deleteIds.append(id).append(",");
        }
        // 마지막 ','를 제거한다.
        String deleteIdStr = deleteIds.length() > 0 ? deleteIds.substring(0, deleteIds.length() - 1) : "";

        // An empty list leaves the string empty, and the length check avoids calling substring(0,
        // -1). The method then returns null instead of a Flowable, so no request is sent and
        // callers must handle null.
        if (Strings.isNullOrEmpty(deleteIdStr)) {
            return null;
        }

        PurchaseDeleteRequest request = new PurchaseDeleteRequest(deleteIdStr);

        return apiService.deletePurchaseWebtoon(tokenHeader(), request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }
}
