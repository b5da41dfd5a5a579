/*
 * Pairs one Timeline with a view visibility for a list row and derives image URLs and a display
 * date from it. Lombok's @Data generates accessors, equals, hashCode and toString over the two
 * fields. The static factory builds an INVISIBLE item around an empty Timeline for padding a list.
 */
package tivi.vina.thecomics.main.fragment.time;

import android.view.View;

import com.google.common.base.Strings;

import lombok.Data;
import tivi.vina.thecomics.common.TiviUtil;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

@Data
public class TimeItem {
    public TimeItem(Timeline timeline, int visibility) {
        this.timeline = timeline;
        this.visibility = visibility;
    }

    private Timeline timeline;
    private int visibility;

    public String getProfileImageUrl() {
        return Strings.isNullOrEmpty(timeline.getProfileImageDomain()) == false && Strings.isNullOrEmpty(timeline.getProfileImagePath()) == false ?
                ("http://" + timeline.getProfileImageDomain() + timeline.getProfileImagePath()) :
                "";
    }

    public String getPosterImageUrl() {
        return Strings.isNullOrEmpty(timeline.getPosterDomain()) == false && Strings.isNullOrEmpty(timeline.getPosterPath()) == false ?
                ("http://" + timeline.getPosterDomain() + timeline.getPosterPath()) :
                "";
    }

    /**
     * Formatting of the creation time is left entirely to TiviUtil.
     */
    public String updateDateTimeToString() {
        return TiviUtil.updateDateTimeToString(timeline.getCreateDateTime());
    }

    /**
     * Both URL getters return an empty string for this item because its domain and path fields are
     * all empty.
     */
    public static TimeItem dumyInvisibleInstance() {
        return new TimeItem(
                new Timeline(
                        0, "", "", "", 0, 0, "", "", "", "", "", "", 0
                ),
                View.INVISIBLE
        );
    }
}
