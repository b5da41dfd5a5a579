/*
 * Contract for timeline posts. It can create a post for a webtoon with a title, content and int
 * type, and page through the user's own posts, another user's posts by guest id, or a general
 * search. It can also delete several posts by integer ids.
 */
package tivi.vina.thecomics.network.api.data.source;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.timeline.CreateTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.GuestTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.MyTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.SearchTimelineResponse;

public interface TimelineDataSource {

    /**
     * Unlike delete, this call answers with a typed CreateTimelineResponse body.
     */
    Flowable<Response<CreateTimelineResponse>> createTimeline(
            @Nonnull int webtoonId
            , @Nonnull String title
            , @Nonnull String content
            , @Nonnull int type);

    Flowable<Response<MyTimelineResponse>> myTimeline(
            @Nonnull int page,
            @Nonnull int size
    );

    /**
     * guestId picks whose timeline is read; page and size work as in myTimeline.
     */
    Flowable<Response<GuestTimelineResponse>> guestTimeline(
            @Nonnull int guestId,
            @Nonnull int page,
            @Nonnull int size
    );

    Flowable<Response<SearchTimelineResponse>> searchTimeline(@NonNull int page, @NonNull int size);

    Flowable<Response<EmptyResponse>> deleteTimeline(@Nonnull List<Integer> ids);
}
