/*
 * Callback for an item's continue button in the recently viewed list.
 */
package tivi.vina.thecomics.main.fragment.my.recently;

public interface MyEpisodeRecentlyListUserActionListener {
    void onContinueButtonCicked(EpisodeRecentlyItem episodeRecentlyItem);
}
