/*
 * Two kinds of timeline: the shared one and MY_TIMELINE.
 */
package tivi.vina.thecomics.main.fragment.time;

public enum TimelineType {
    TIMELINE, MY_TIMELINE
}
