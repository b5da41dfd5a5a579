package tivi.vina.thecomics.timeline;

/**
 * Actions the write screen's layouts send to their host: closing, choosing a poster and uploading.
 */
public interface TimelineWriteUserActionListener {
    void onTopBarCloseButtonClicked();
    void onTimelinePosterClicked(TimelineModel timelineModel);
    void onTimelineUploadButtonClicked();
}
