/*
 * Click callbacks for the My menu entries; MyFragment implements them and sets itself as the
 * layout's listener.
 */
package tivi.vina.thecomics.main.fragment.my;

public interface MyUserActionListener {
    void onRecentClicked();
    void onFavoriteClicked();
    void onMyTimeClicked();
    void onAccountClicked();
    void onSupportClicked();
    void onNoticeClicked();
    void onAppInfoClicked();
}
