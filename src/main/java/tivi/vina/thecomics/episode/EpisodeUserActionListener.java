/*
 * Click callbacks for the episode screen, implemented by EpisodeActivity.
 */
package tivi.vina.thecomics.episode;

public interface EpisodeUserActionListener {
    void onCloseClicked();
    void onInfoClicked();
    void onContinueButtonClicked();
    void onSortButtonClicked();
}
