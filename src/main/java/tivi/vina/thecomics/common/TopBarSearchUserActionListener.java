/*
 * Callback a top bar calls when its search button is pressed.
 */
package tivi.vina.thecomics.common;

public interface TopBarSearchUserActionListener {
    void onSearchButtonClicked();
}
