/*
 * Holds the user's timelines in an observable list that the fragment binds to and edits in place,
 * and refills that list from TimelineDataSource when asked.
 */
package tivi.vina.thecomics.main.fragment.my.time;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import com.google.common.base.Throwables;

import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public class MyTimeFragmentViewModel extends AndroidViewModel {

    /**
     * Public and mutable: the fragment clears, adds and removes items directly, and each change
     * notifies the registered callbacks.
     */
    public ObservableList<Timeline> items = new ObservableArrayList<>();

    private TimelineDataSource timelineDataSource;

    public MyTimeFragmentViewModel(@NonNull Application application, TimelineDataSource timelineDataSource) {
        super(application);
        this.timelineDataSource = timelineDataSource;
    }

    public void fetchMyTimeline() {
        // Requests with the arguments 1 and 0; the returned subscription is not stored.
        timelineDataSource.myTimeline(1, 0).subscribe(
                response -> {

                    // The list is replaced only when the HTTP call succeeds and the body code is
                    // 200; otherwise, and on error, the current items stay and only errors are
                    // logged.
                    if (response.isSuccessful()) {
                        if (response.body().getCode() == 200) {
                            // Clearing and then adding one at a time sends one removal notice,
                            // then one insertion per timeline.
                            items.clear();
                            for(Timeline timeline : response.body().getData().getRows()) {
                                items.add(timeline);
                            }
                        }
                    }

                } , e -> Log.e("TIVI" , "MyTimeViewModel::fetchMyTimeline::ERROR::" + Throwables.getStackTraceAsString(e))
        );
    }
}
