/*
 * Wraps one TimelineDataSource, captured on the first getInstance call, and forwards the timeline
 * calls to it. These are searchTimeline, createTimeline, myTimeline, guestTimeline, and deletion
 * by a list of integers. Every argument reaches the data source unchanged, and every result is the
 * data source's Flowable of the Retrofit Response, with nothing cached here.
 */
package tivi.vina.thecomics.network.api.data.repository;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;

import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.Response;

import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.timeline.CreateTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.GuestTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.MyTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.SearchTimelineResponse;

public class TimelineRepository implements TimelineDataSource {

    private static TimelineRepository instance = null;

    private TimelineDataSource dataSource;

    private TimelineRepository(TimelineDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Creation runs inside a synchronized block, so concurrent first calls make only one instance.
     * A dataSource passed on a later call is ignored.
     */
    public static TimelineRepository getInstance(TimelineDataSource dataSource) {
        synchronized (CashRepository.class) {
            if (instance == null) {
                instance = new TimelineRepository(dataSource);
            }
        }
        return instance;
    }

    @Override
    public Flowable<Response<SearchTimelineResponse>> searchTimeline(@NonNull int idx, @NonNull int limit) {
        return dataSource.searchTimeline(idx, limit);
    }

    /**
     * type, content, image and webtoonId are passed in this order with no checks here, so empty
     * strings reach the data source as they are.
     */
    @Override
    public Flowable<Response<CreateTimelineResponse>> createTimeline(@Nonnull int type, @Nonnull String content, @Nonnull String image, @Nonnull int webtoonId) {
        return dataSource.createTimeline(type, content, image, webtoonId);
    }

    @Override
    public Flowable<Response<MyTimelineResponse>> myTimeline(@Nonnull int idx, @Nonnull int limit) {
        return dataSource.myTimeline(idx, limit);
    }

    /**
     * myIdx goes first, followed by idx and limit, all unchanged.
     */
    @Override
    public Flowable<Response<GuestTimelineResponse>> guestTimeline(@Nonnull int myIdx, @Nonnull int idx, @Nonnull int limit) {
        return dataSource.guestTimeline(myIdx, idx, limit);
    }

    @Override
    public Flowable<Response<EmptyResponse>> deleteTimeline(@Nonnull List<Integer> timelines) {
        return dataSource.deleteTimeline(timelines);
    }
}
