/*
 * Callback for a back tap on the My screen's top bar.
 */
package tivi.vina.thecomics.main.fragment.my;

public interface MyTopBarUserActionListener {
    void onMyTopBarBackClicked();
}
