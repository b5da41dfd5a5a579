/*
 * Row callbacks, each receiving the TimeItem that was clicked.
 */
package tivi.vina.thecomics.main.fragment.time;

public interface TimeUserActionListener {
    void onItemClicked(TimeItem timeItem);

    void onItemGuestClicked(TimeItem timeItem);

    void onShareClicked(TimeItem timeItem);
}
