/*
 * Contract for webtoon content reads and view-count reports. Each call returns a Flowable wrapping
 * the Retrofit Response, so callers can check the HTTP status as well as the body. List calls are
 * paged by page and size. The overloads that take a map add string key/value filters, and the
 * shorter forms take none. Chapter calls are keyed on a chapter id, while the two view-count calls
 * only report and expect an EmptyResponse.
 */
package tivi.vina.thecomics.network.api.data.source;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterAuthorityResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterFirstLastViewResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterInfoResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonDataResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonListResponse;

public interface ContentsDataSource {

    // 웹툰 정보
    Flowable<Response<WebtoonDataResponse>>  getWebtoon(@Nullable int param);

    // All Webtoon
    Flowable<Response<WebtoonListResponse>>  searchWebtoonList(@Nonnull int page, @Nonnull int size);

    /**
     * Same paged search, plus a map of string filters; how the keys are used is up to the
     * implementation.
     */
    Flowable<Response<WebtoonListResponse>>  searchWebtoonList(@Nonnull int page, @Nonnull int size, Map<String, String> query);

    // EpisodeList
    Flowable<Response<WebtoonChapterListResponse>>  getWebtoonChapterList(@Nonnull int webtoon_id, @Nonnull int page, @Nonnull int size);

    /**
     * Chapter list for one webtoon, paged, plus a map of string filters like the search overload
     * above.
     */
    Flowable<Response<WebtoonChapterListResponse>>  getWebtoonChapterList(@Nonnull int webtoon_id, @Nonnull int page, @Nonnull int size, Map<String, String> query);

    // EpisodeContents
    Flowable<Response<WebtoonChapterInfoResponse>>  getWebtoonChapterInfo(@Nonnull int webtoon_chapter_id);

    // WebtoonChapterAuthority
    Flowable<Response<WebtoonChapterAuthorityResponse>>  getWebtoonChapterAuthority(@NonNull int webtoon_chapter_id);

    // ChapterFirstLastView
    Flowable<Response<WebtoonChapterFirstLastViewResponse>>  getWebtoonChapterFirstView(@Nonnull int webtoon_chapter_id);

    /**
     * Shares its response type with the first-view call, so both yield a
     * WebtoonChapterFirstLastViewResponse.
     */
    Flowable<Response<WebtoonChapterFirstLastViewResponse>>  getWebtoonChapterLastView(@Nonnull int webtoon_chapter_id);

    // WebtoonViewCount
    Flowable<Response<EmptyResponse>>  requestWebtoonViewCount(@Nonnull int param);
    // WebtoonChapterViewCount
    Flowable<Response<EmptyResponse>>  requestWebtoonChapterViewCount(@Nonnull int webtoon_id, @Nonnull int wtchapter_id);



}
