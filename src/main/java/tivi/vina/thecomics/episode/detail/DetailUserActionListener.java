/*
 * Callbacks for the viewer's list, previous, next and brightness controls.
 */
package tivi.vina.thecomics.episode.detail;

public interface DetailUserActionListener {
    void onListClicked();
    void onPrevClicked();
    void onNextClicked();
    void onBrightnessClicked();
}
