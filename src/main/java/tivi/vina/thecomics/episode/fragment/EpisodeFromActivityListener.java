/*
 * Single-method callback interface that hands one int id to its implementer.
 */
package tivi.vina.thecomics.episode.fragment;

public interface EpisodeFromActivityListener {
    void onContinueButtonClickedFromActivity(int id);
}
