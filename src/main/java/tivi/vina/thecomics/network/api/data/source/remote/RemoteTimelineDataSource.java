/*
 * Wraps the server's timeline calls: a search, creating an entry, the user's own timeline, another
 * account's timeline, and deleting entries. Each call comes from one shared ApiService, runs on
 * the io scheduler, reports back on the Android main thread, and ends in a TimeoutException after
 * 20 seconds without a response. All calls except searchTimeline add the header from
 * tokenHeader(). Unlike the others, deleteTimeline can return null instead of a Flowable.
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

import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.api.ApiService;
import tivi.vina.thecomics.network.api.ApiServiceGenerator;
import tivi.vina.thecomics.network.api.data.source.BaseRemoteDataSource;
import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;
import tivi.vina.thecomics.network.api.request.timeline.CreateTimelineRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.timeline.CreateTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.DeleteTimelineRequest;
import tivi.vina.thecomics.network.api.response.timeline.GuestTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.MyTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.SearchTimelineResponse;

public class RemoteTimelineDataSource extends BaseRemoteDataSource implements TimelineDataSource {

    /**
     * The static block below creates this service once, when the class loads, and every instance
     * shares it.
     */
    private static ApiService apiService;

    static {
        apiService = ApiServiceGenerator.create(ApiService.class);
    }

    @Inject
    public RemoteTimelineDataSource() {}

    @Override
    public Flowable<Response<SearchTimelineResponse>> searchTimeline(@NonNull int page, @NonNull int size) {
        // This is the only call in the class that sends no token header.
        return apiService.searchTimeline(page, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<CreateTimelineResponse>> createTimeline(@Nonnull int categoryId,
                                                                     @Nonnull String comicId,
                                                                     @Nonnull String episodeId,
                                                                     @Nonnull int type) {

        // The device IP address is read from IpAddressUtils when this method runs, not when the
        // Flowable is subscribed.
        CreateTimelineRequest createTimelineRequest = new CreateTimelineRequest(
                categoryId, comicId, episodeId, type, IpAddressUtils.getInstance().getIpAddress());

        return apiService.createTimeline(tokenHeader(), createTimelineRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<MyTimelineResponse>> myTimeline(@Nonnull int page, @Nonnull int size) {
        return apiService.myTimeline(tokenHeader(), page, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<GuestTimelineResponse>> guestTimeline(@Nonnull int account,
                                                                   @Nonnull int page,
                                                                   @Nonnull int size) {
        return apiService
                .guestTimeline(tokenHeader(), account, page, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

    @Override
    public Flowable<Response<EmptyResponse>> deleteTimeline(@Nonnull List<Integer> idList) {
        // Joins the ids in list order with duplicates kept, so [3, 7, 12] builds "3,7,12,"; a null
        // element fails on intValue().
        StringBuilder timelines = new StringBuilder();
        for (Integer integer: idList) {
            timelines.append(integer.intValue()).append(",");
        }

        // drop the trailing comma
        final String TIMELINE_ID_LIST = timelines.length() == 0 ? "" : timelines.substring(0, timelines.length()-1);
        // For an empty list, null is returned in place of a Flowable, so callers must check the
        // result before subscribing.
        if (Strings.isNullOrEmpty(TIMELINE_ID_LIST)) {
            return null;
        }

        // The request carries all ids as one string, for example "3,7,12", not as a list.
        DeleteTimelineRequest deleteTimelineRequest = new DeleteTimelineRequest(TIMELINE_ID_LIST);

        return apiService.deleteTimeline(tokenHeader(), deleteTimelineRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .timeout(20, TimeUnit.SECONDS);
    }

}
