/*
 * Hands a chapter list bound to a RecyclerView's episodeItem attribute to its
 * EpisodeFragmentAdapter, ignoring the call while either is null.
 */
package tivi.vina.thecomics.episode.fragment;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class EpisodeBindingAdapter {
	@BindingAdapter("episodeItem")
	public static void episodeItemSet(RecyclerView view, List<EpisodeItem> list) {
		EpisodeFragmentAdapter adapter = (EpisodeFragmentAdapter) view.getAdapter();

		if (null!= adapter && null != list) {
			adapter.setList(list);
		}
	}
}
