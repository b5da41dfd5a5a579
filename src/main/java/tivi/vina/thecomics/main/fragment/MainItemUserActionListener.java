/*
 * Tap callbacks for a main list row, each given the row's MainItem; the adapter sets one on every
 * bound row.
 */
package tivi.vina.thecomics.main.fragment;

public interface MainItemUserActionListener {
    void onReadContinueClicked(MainItem mainItem);
    void onReadFirstEpisodeClicked(MainItem mainItem);
    void onLikesClicked(MainItem mainItem);
    void onMainItemClicked(MainItem mainItem);
}
