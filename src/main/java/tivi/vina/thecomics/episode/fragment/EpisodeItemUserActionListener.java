/*
 * Single-method callback interface that passes a clicked EpisodeItem to its implementer.
 */
package tivi.vina.thecomics.episode.fragment;

public interface EpisodeItemUserActionListener {
    void onEpisodeItemClicked(EpisodeItem item);
}
