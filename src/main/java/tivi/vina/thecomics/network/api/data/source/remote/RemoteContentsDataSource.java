/*
 * Wraps the webtoon remote calls: plain and filtered list searches, a single webtoon, plain and
 * filtered chapter lists, chapter access and info, first- and last-view lookups, and view-count
 * reports. Every method forwards its arguments to the shared ApiService and applies the same
 * chain: subscribe on IO, observe on the Android main thread, then time out after 20 seconds
 * without an item. Only the chapter authority, chapter info and last-view calls pass the inherited
 * tokenHeader() value; the others send no token header.
 */
package tivi.vina.thecomics.network.api.data.source.remote;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.BaseRemoteDataSource;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterAuthorityResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterFirstLastViewResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterInfoResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonDataResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonListResponse;

/**
 * 웹툰과 관련한 모든 API 정보를 가진다.
 */
public class RemoteContentsDataSource extends BaseRemoteDataSource implements ContentsDataSource {

    /**
     * One ApiService for the class, created at class initialization and shared across instances.
     */
    private static ApiService apiService = ApiServiceGenerator.create(ApiService.class);

    @Inject
    public RemoteContentsDataSource() {
    }

    /**
     * Unfiltered search that sends only the position and the limit, with no search parameters.
     */
    @Override
    public Flowable<Response<WebtoonListResponse>> searchWebtoonList(@Nonnull int postion, @Nonnull int limit) {
        return apiService.searchWebtoonList(postion, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * Filtered search. searchData is passed through as-is and is not copied or checked, so a null
     * or empty map reaches ApiService unchanged.
     */
    @Override
    public Flowable<Response<WebtoonListResponse>> searchWebtoonList(@Nonnull int offset, @Nonnull int limit, Map<String, String> searchData) {
        return apiService.searchWebtoonList(offset, limit, searchData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * Loads one webtoon by id, with no token header.
     */
    @Override
    public Flowable<Response<WebtoonDataResponse>> getWebtoon(@Nullable int webtoonId) {
        return apiService.getWebtoon(webtoonId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * Chapter list for one webtoon, paged by position and limit, with no extra filters.
     */
    @Override
    public Flowable<Response<WebtoonChapterListResponse>> getWebtoonChapterList(@Nonnull int webtoonId, @Nonnull int postion, @Nonnull int limit) {
        return apiService.getWebtoonChapterList(webtoonId, postion, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * The same chapter list with offset paging, plus the searchData map passed through unchanged.
     */
    @Override
    public Flowable<Response<WebtoonChapterListResponse>> getWebtoonChapterList(@Nonnull int webtoonId, @Nonnull int offset, @Nonnull int limit, Map<String, String> searchData) {
        return apiService.getWebtoonChapterList(webtoonId, offset, limit, searchData).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * Checks access to a chapter by purchaseId. tokenHeader() is read when this method builds the
     * Flowable, not when it is subscribed.
     */
    @Override
    public Flowable<Response<WebtoonChapterAuthorityResponse>> getWebtoonChapterAuthority(@NonNull int purchaseId) {
        return apiService.getWebtoonChapterAuthority(tokenHeader(), purchaseId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * Chapter info by contentsId, sent with tokenHeader().
     */
    @Override
    public Flowable<Response<WebtoonChapterInfoResponse>> getWebtoonChapterInfo(@Nonnull int contentsId) {
        return apiService.getWebtoonChapterInfo(tokenHeader(), contentsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * The first-view lookup sends no token header, unlike the last-view lookup below.
     */
    @Override
    public Flowable<Response<WebtoonChapterFirstLastViewResponse>> getWebtoonChapterFirstView(@Nonnull int contentsId) {
        return apiService.getWebtoonChapterFirstView(contentsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * Last-view lookup for contentsId, sent with tokenHeader().
     */
    @Override
    public Flowable<Response<WebtoonChapterFirstLastViewResponse>> getWebtoonChapterLastView(@Nonnull int contentsId) {
        return apiService.getWebtoonChapterLastView(tokenHeader(), contentsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * Webtoon view-count request, sent without the token header.
     */
    @Override
    public Flowable<Response<EmptyResponse>> requestWebtoonViewCount(@Nonnull int webtoonId) {
        return apiService.requestWebtoonViewCount(webtoonId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }

    /**
     * Chapter view-count request that names both the webtoon and the chapter; it is also sent
     * without the token header.
     */
    @Override
    public Flowable<Response<EmptyResponse>> requestWebtoonChapterViewCount(@Nonnull int webtoonId, @Nonnull int contentsId) {
        return apiService.requestWebtoonChapterViewCount(webtoonId, contentsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).timeout(20, TimeUnit.SECONDS);
    }
}
