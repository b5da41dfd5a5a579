/*
 * Callbacks for a top bar's back button and its right-side button.
 */
package tivi.vina.thecomics.common;

public interface TopBarWithBackUserActionListener {
    void onBackClicked();
    void onRightClicked();
}
