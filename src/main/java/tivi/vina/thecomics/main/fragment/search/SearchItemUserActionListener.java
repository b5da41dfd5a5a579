/*
 * Gives the search screen's rows two callbacks: a tap on a row and a tap on a history row's remove
 * control.
 */
package tivi.vina.thecomics.main.fragment.search;

public interface SearchItemUserActionListener {
    void onItemClicked(SearchItem item);
    void onSearchHistoryRemoveClicked(SearchItem item);
}
