/*
 * Exposes webtoon and chapter endpoints through one lazily created repository that forwards each
 * call, with its arguments unchanged, to the ContentsDataSource given on first use. Reads cover
 * searching webtoon lists, loading one webtoon, listing chapters, checking chapter authority, and
 * fetching chapter info or the first and last view. Two further calls report view counts. Every
 * method returns the data source's Flowable of the Retrofit Response, so HTTP status handling is
 * left to subscribers.
 */
package tivi.vina.thecomics.network.api.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterAuthorityResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterFirstLastViewResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterInfoResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonDataResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonListResponse;

public class ContentsRepository implements ContentsDataSource
{
    private static ContentsRepository instance = null;

    private ContentsDataSource dataSource;

    private ContentsRepository(ContentsDataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    /**
     * Only the first call's data source is kept, and later calls return the existing instance.
     */
    public static ContentsRepository getInstance(ContentsDataSource dataSource)
    {
        synchronized (ContentsRepository.class)
        {
            if (instance == null) instance = new ContentsRepository(dataSource);
        }
        return instance;
    }

    /**
     * Paged search without extra query parameters. The overload below adds a map of query
     * key/value pairs.
     */
    @Override
    public Flowable<Response<WebtoonListResponse>> searchWebtoonList(@Nonnull int page, @Nonnull int size) {
        return dataSource.searchWebtoonList(page, size);
    }

    /**
     * The map is passed through as given, so an empty or null map behaves however the data source
     * treats it.
     */
    @Override
    public Flowable<Response<WebtoonListResponse>> searchWebtoonList(@Nonnull int page, @Nonnull int size, Map<String, String> queryMap) {
        return dataSource.searchWebtoonList(page, size, queryMap);
    }

    @Override
    public Flowable<Response<WebtoonDataResponse>> getWebtoon(@Nullable int idx) {
        return dataSource.getWebtoon(idx);
    }

    /**
     * Chapter pages are requested per webtoonId. The overload below also accepts a map of extra
     * query parameters.
     */
    @Override
    public Flowable<Response<WebtoonChapterListResponse>> getWebtoonChapterList(@Nonnull int webtoonId, @Nonnull int page, @Nonnull int size) {
        return dataSource.getWebtoonChapterList(webtoonId, page, size);
    }

    @Override
    public Flowable<Response<WebtoonChapterListResponse>> getWebtoonChapterList(@Nonnull int webtoonId, @Nonnull int page, @Nonnull int size, Map<String, String> queryMap) {
        return dataSource.getWebtoonChapterList(webtoonId, page, size, queryMap);
    }

    @Override
    public Flowable<Response<WebtoonChapterAuthorityResponse>> getWebtoonChapterAuthority(@NonNull int idx) {
        return dataSource.getWebtoonChapterAuthority(idx);
    }

    @Override
    public Flowable<Response<WebtoonChapterInfoResponse>> getWebtoonChapterInfo(@Nonnull int chapterId) {
        return dataSource.getWebtoonChapterInfo(chapterId);
    }

    @Override
    public Flowable<Response<WebtoonChapterFirstLastViewResponse>> getWebtoonChapterFirstView(@Nonnull int webtoonId) {
        return dataSource.getWebtoonChapterFirstView(webtoonId);
    }

    @Override
    public Flowable<Response<WebtoonChapterFirstLastViewResponse>> getWebtoonChapterLastView(@Nonnull int webtoonId) {
        return dataSource.getWebtoonChapterLastView(webtoonId);
    }

    /**
     * Both view-count calls return EmptyResponse as the body type, so only the Response itself
     * tells the caller how the request went.
     */
    @Override
    public Flowable<Response<EmptyResponse>> requestWebtoonViewCount(@Nonnull int webtoonId) {
        return dataSource.requestWebtoonViewCount(webtoonId);
    }

    @Override
    public Flowable<Response<EmptyResponse>> requestWebtoonChapterViewCount(@Nonnull int webtoonId, @Nonnull int chapterId) {
        return dataSource.requestWebtoonChapterViewCount(webtoonId, chapterId);
    }
}
