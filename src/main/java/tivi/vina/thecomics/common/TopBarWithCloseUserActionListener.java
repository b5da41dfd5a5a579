/*
 * Callback for a top bar's close button; WebViewActivity finishes on it.
 */
package tivi.vina.thecomics.common;

public interface TopBarWithCloseUserActionListener {
    void onCloseClicked();
}
