/*
 * A single callback, fired when the edit control is tapped.
 */
package tivi.vina.thecomics.main.fragment.my;

public interface TopBarRecyclerUserActionListener {
    void onEditClicked();
}
