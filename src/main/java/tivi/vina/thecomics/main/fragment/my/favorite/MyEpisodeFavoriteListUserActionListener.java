/*
 * Row-click callback for the favourites list; FavoriteFragment implements it, hands itself to the
 * adapter and gets back the clicked adapter position.
 */
package tivi.vina.thecomics.main.fragment.my.favorite;

public interface MyEpisodeFavoriteListUserActionListener {
    void onItemClicked(int position);
}
