/*
 * Holds the poster list and talks to the data sources for the write screen.
 * fetchWebtoonChapterInfo builds the list from a chapter's comma-separated server fields.
 * createTimeline sends a post and reports the new id through isCreatedTimelineEvent. Both show a
 * toast on the main looper when a request errors.
 */
package tivi.vina.thecomics.timeline;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;

public class TimelineWriteViewModel extends AndroidViewModel {
    TimelineDataSource timelineDataSource;
    ContentsDataSource contentsDataSource;

    /**
     * Shared with the activity and the fragment, which scan it for the selected poster.
     */
    public ObservableList<TimelineModel> timelineList = new ObservableArrayList<>();
    /**
     * Carries the new timeline id to the activity's observer.
     */
    public SingleLiveEvent<Integer> isCreatedTimelineEvent = new SingleLiveEvent<>();

    public TimelineWriteViewModel(@NonNull Application application, TimelineDataSource timelineDataSource, ContentsDataSource contentsDataSource) {
        super(application);
        this.timelineDataSource = timelineDataSource;
        this.contentsDataSource = contentsDataSource;
    }

    /**
     * Replaces the whole list, so calling it again does not leave duplicates.
     */
    public void setTimelineModelList(List<TimelineModel> list) {
        timelineList.clear();
        timelineList.addAll(list);
    }

    public void fetchWebtoonChapterInfo(int webtoonChapterInfoId) {
        contentsDataSource.getWebtoonChapterInfo(webtoonChapterInfoId)
                .subscribe(responseBody -> {
                    if (responseBody.isSuccessful()) {
                        // An empty message marks a usable response. Any other message adds
                        // nothing.
                        if (responseBody.body().getMessage().isEmpty()) {
                            // The three fields are parallel comma-separated lists, joined by
                            // index.
                            String[] timelineIdArray = responseBody.body().getData().getTimelineId().split(",");
                            String[] serverDomainArray = responseBody.body().getData().getTimelineDomain().split(",");
                            String[] serverPathArray = responseBody.body().getData().getTimelinePath().split(",");

                            if (serverDomainArray.length == serverPathArray.length) {
                                for (int i = 0; i < serverDomainArray.length; i++) {
                                    TimelineModel model = new TimelineModel(
                                            Integer.parseInt(timelineIdArray[i]),
                                            "http://" + serverDomainArray[i] + serverPathArray[i],
                                            new ObservableBoolean(false));

                                    // The first poster starts selected, so an upload has a poster
                                    // even if the user taps none.
                                    if (i == 0) {
                                        model.getIsSelected().set(true);
                                    }

                                    // New rows are appended without clearing what is already in
                                    // the list.
                                    timelineList.add(model);
                                }
                            }
                        }
                    }
                }, e -> {
                    // The toast is posted to the main looper, so it shows on the UI thread
                    // whichever thread the error arrives on.
                    new Handler(Looper.getMainLooper()).post(() ->
                            Toast.makeText(getApplication(), R.string.time_write_load_failed_message, Toast.LENGTH_SHORT).show());
                });
    }

    /**
     * On a success with an empty message, the new id is posted with postValue, which works off the
     * main thread. A failed request frees the upload button again and says so.
     */
    public void createTimeline(int webtoonChapterInfoId, String webtoonInfo, String content, int timeLineId) {
        timelineDataSource.createTimeline(webtoonChapterInfoId, webtoonInfo, content, timeLineId)
                .subscribe(responseBody -> {
                    if (responseBody.isSuccessful()) {
                        if (responseBody.body().getMessage().isEmpty()) {
                            // The activity treats 0 as no result. Any other id opens the share
                            // popup and is passed on to the main screen.
                            isCreatedTimelineEvent.postValue(responseBody.body().getData().getWebtoonTimelineInfoId());
                        }
                    }
                }, e -> {
                    TimelineWriteActivity.bTimelineUpload = false;
                    new Handler(Looper.getMainLooper()).post(() ->
                            Toast.makeText(getApplication(), R.string.time_write_upload_failed_message, Toast.LENGTH_SHORT).show());
                });
    }
}
