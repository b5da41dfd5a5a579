/*
 * Holds one timeline entry together with an observable selected flag; Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package tivi.vina.thecomics.main.fragment.my.time;

import androidx.databinding.ObservableBoolean;

import lombok.Data;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

@Data
public class MyTimelineEditItem {
    private Timeline timeline;
    private ObservableBoolean selected;

    public MyTimelineEditItem(Timeline timeline, ObservableBoolean selected) {
        this.timeline = timeline;
        this.selected = selected;
    }
}
