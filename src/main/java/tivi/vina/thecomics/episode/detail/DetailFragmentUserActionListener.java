/*
 * Callback that the adapter's rows use to report a tapped advert URL.
 */
package tivi.vina.thecomics.episode.detail;

public interface DetailFragmentUserActionListener {
    void onAdvertClicked(String url);
}
