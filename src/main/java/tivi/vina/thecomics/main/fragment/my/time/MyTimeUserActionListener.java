/*
 * Callback that header rows use to report a share tap on their timeline.
 */
package tivi.vina.thecomics.main.fragment.my.time;

import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public interface MyTimeUserActionListener {
    void onShareClicked(Timeline timeline);
}
