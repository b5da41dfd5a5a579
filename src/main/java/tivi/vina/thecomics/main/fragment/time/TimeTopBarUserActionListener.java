/*
 * Declares one callback for a back click on the top bar.
 */
package tivi.vina.thecomics.main.fragment.time;

public interface TimeTopBarUserActionListener {
    void onTimeTopBarBackClicked();
}
