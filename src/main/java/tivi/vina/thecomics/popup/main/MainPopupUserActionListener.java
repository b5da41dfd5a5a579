/*
 * Click callbacks that the main popup layout sends to its host activity.
 */
package tivi.vina.thecomics.popup.main;

public interface MainPopupUserActionListener {
    void onNeverSeeAgainClicked();
    void onMoreClicked();
}
