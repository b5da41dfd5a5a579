/*
 * ContentsDataSource that makes no requests. Each of its eleven methods, both search overloads and
 * both chapter-list overloads included, returns null whatever the arguments. It holds no state and
 * needs nothing to build, so the @Inject no-argument constructor is all the injector calls.
 */
package tivi.vina.thecomics.network.api.data.source.fake;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterAuthorityResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterFirstLastViewResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterInfoResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonDataResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonListResponse;

public class FakeContentsDataSource implements ContentsDataSource {


    @Inject
    public FakeContentsDataSource() {

    }


    /**
     * Returns null for any page and size, zero or negative included, since neither value is read.
     */
    @Override
    public Flowable<Response<WebtoonListResponse>> searchWebtoonList(@Nonnull int page, @Nonnull int size) {
        return null;
    }

    /**
     * The query map is not read either, so a null or empty map gives the same null result.
     */
    @Override
    public Flowable<Response<WebtoonListResponse>> searchWebtoonList(@Nonnull int page, @Nonnull int size, Map<String, String> query) {
        return null;
    }

    @Override
    public Flowable<Response<WebtoonChapterListResponse>> getWebtoonChapterList(@Nonnull int webtoon_id, @Nonnull int page, @Nonnull int size) {
        return null;
    }

    @Override
    public Flowable<Response<WebtoonChapterListResponse>> getWebtoonChapterList(@Nonnull int webtoon_id, @Nonnull int page, @Nonnull int size, Map<String, String> query) {
        return null;
    }

    @Override
    public Flowable<Response<WebtoonChapterInfoResponse>> getWebtoonChapterInfo(@Nonnull int webtoon_chapter_id) {
        return null;
    }

    /**
     * This chapter authority lookup and the first-view and last-view lookups below all return null
     * without reading the chapter id.
     */
    @Override
    public Flowable<Response<WebtoonChapterAuthorityResponse>>  getWebtoonChapterAuthority(@NonNull int webtoon_chapter_id) {
        return null;

    }

    @Override
    public Flowable<Response<WebtoonChapterFirstLastViewResponse>> getWebtoonChapterFirstView(@Nonnull int webtoon_chapter_id) {
        return null;

    }

    @Override
    public Flowable<Response<WebtoonChapterFirstLastViewResponse>> getWebtoonChapterLastView(@Nonnull int webtoon_chapter_id) {
        return null;

    }

    /**
     * Returns null here, as the chapter view-count call below does, instead of an EmptyResponse
     * stream.
     */
    @Override
    public Flowable<Response<EmptyResponse>>  requestWebtoonViewCount(@Nonnull int param) {
        return null;
    }

    @Override
    public Flowable<Response<WebtoonDataResponse>>  getWebtoon(@Nullable int param) {
        return null;
    }

    /**
     * Takes both the webtoon id and the chapter id, and reads neither.
     */
    @Override
    public Flowable<Response<EmptyResponse>>  requestWebtoonChapterViewCount(@Nonnull int webtoon_id, @Nonnull int wtchapter_id) {
        return null;
    }



}
