/*
 * Holds the guest Timeline entries as an observable list, kept alive across views by the view
 * model store, together with the TimelineDataSource given by its factory.
 */
package tivi.vina.thecomics.main.fragment.time.time;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public class GuestTimeFragmentViewModel extends AndroidViewModel {
    /**
     * Public and mutable: the fragment clears and refills it directly, and each change reaches its
     * list callbacks.
     */
    public ObservableList<Timeline> items = new ObservableArrayList<>();

    private TimelineDataSource timelineDataSource;

    public GuestTimeFragmentViewModel(@NonNull Application application, TimelineDataSource timelineDataSource) {
        super(application);
        this.timelineDataSource = timelineDataSource;
    }
}
