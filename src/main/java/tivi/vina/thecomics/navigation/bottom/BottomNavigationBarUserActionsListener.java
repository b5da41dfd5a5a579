/*
 * Callbacks for the five bottom navigation bar tabs.
 */
package tivi.vina.thecomics.navigation.bottom;

public interface BottomNavigationBarUserActionsListener {
    void onWeeklyClicked();
    void onSearchClicked();
    void onTimeClicked();
    void onGenreClicked();
    void onMyClicked();
}
