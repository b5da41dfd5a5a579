/*
 * Turns the data source's timeline into a bindable list of TimeItem rows. searchTimeline
 * subscribes to the data source's result. On a successful response with an empty message, it
 * replaces the whole list: one invisible placeholder, then one visible item per returned row, then
 * another placeholder. A non-successful response or a non-empty message leaves the list as it was.
 * Stream errors are only logged.
 */
package tivi.vina.thecomics.main.fragment.time;

import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;

import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public class TimeFragmentViewModel extends AndroidViewModel {
    /**
     * Bound to the view, so observers see each clear and each add one by one during a refresh.
     */
    public ObservableList<TimeItem> timeItems = new ObservableArrayList<>();

    private TimelineDataSource timelineDataSource;

    public TimeFragmentViewModel(@NonNull Application application, TimelineDataSource timelineDataSource) {
        super(application);
        this.timelineDataSource = timelineDataSource;
    }

    public void searchTimeline() {
        // The returned subscription is not kept, so nothing here can cancel a request that is
        // still running.
        timelineDataSource.searchTimeline(1, 0)
                .subscribe(
                        response -> {
                            if (response.isSuccessful()) {
                                // An empty message is the success condition here; the body and
                                // message are dereferenced directly, so both are expected to be
                                // non-null.
                                if (response.body().getMessage().isEmpty()) {
                                    timeItems.clear();

                                    // invisible placeholder items pad both ends of the list
                                    timeItems.add(TimeItem.dumyInvisibleInstance());
                                    // Example: three returned rows give five items, and only
                                    // positions 0 and 4 are placeholders.
                                    for (Timeline timeline : response.body().getData().getRows()) {
                                        timeItems.add(new TimeItem(timeline, View.VISIBLE));
                                    }
                                    timeItems.add(TimeItem.dumyInvisibleInstance());
                                }
                            }
                        },
                        e -> Log.e("TIVI", "TimelineWriteViewModel::searchTimeline::ERROR::" + Throwables.getStackTraceAsString(e))
                );
    }
}
