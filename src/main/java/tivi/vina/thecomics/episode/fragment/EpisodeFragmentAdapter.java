/*
 * Binds episode items as full-height cards in a RecyclerView and draws invisible items as thin
 * flat strips that pad the list. The list comes in through setList from the binding adapter and is
 * kept by reference. Each bind hands the item layout the fragment as click listener and the shared
 * isLogin flag. Once a non-empty list is installed the listener is told, so the fragment can
 * scroll to a start chapter. Lookups by chapter id serve that scroll and the purchase retry.
 */
package tivi.vina.thecomics.episode.fragment;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ItemEpisodeBinding;

public class EpisodeFragmentAdapter extends RecyclerView.Adapter<EpisodeFragmentAdapter.EpisodeAdapterViewHolder> {
	private Context context;
	private EpisodeFragment fragment;

	/**
	 * Starts as an immutable empty list, so getItemCount is 0 until setList supplies a non-empty
	 * list.
	 */
	private List<EpisodeItem> itemList;

	private EpisodeFragmentViewModel episodeFragmentViewModel;

	/**
	 * Card elevation of 5dp in pixels, computed once; at display density 2.0 it is 10px.
	 */
	private int elevation = 0;

	/**
	 * One instance is bound to every item, so a single set updates each visible card.
	 */
	public ObservableBoolean isLogin = new ObservableBoolean(false);

	private EpisodeFragmentListListener episodeFragmentListListener;

	public interface EpisodeFragmentListListener {
		void onListAdded();
	}

	/**
	 * Without a listener, onListAdded is never called.
	 */
	EpisodeFragmentAdapter(EpisodeFragment fragment, EpisodeFragmentViewModel episodeFragmentViewModel) {
		context = fragment.getContext();
		this.fragment = fragment;
		itemList = Collections.emptyList();
		this.episodeFragmentViewModel = episodeFragmentViewModel;
		elevation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
	}

	EpisodeFragmentAdapter(EpisodeFragment fragment, EpisodeFragmentViewModel episodeFragmentViewModel, EpisodeFragmentListListener episodeFragmentListListener) {
		context = fragment.getContext();
		this.fragment = fragment;
		itemList = Collections.emptyList();
		this.episodeFragmentViewModel = episodeFragmentViewModel;
		elevation = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
		this.episodeFragmentListListener = episodeFragmentListListener;
	}

	@NonNull
	@Override
	public EpisodeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemEpisodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode, parent, false);

		return new EpisodeAdapterViewHolder(binding, context);
	}

	@Override
	public void onBindViewHolder(@NonNull EpisodeAdapterViewHolder holder, int position) {
		EpisodeItem item = itemList.get(position);

		ItemEpisodeBinding binding = holder.binding;

		binding.setWebtoonTitle(episodeFragmentViewModel.webtoonTitle);
		binding.setEpisodeItem(item);
		binding.setListener(fragment);
		binding.setIsLogin(isLogin);

		// Both branches set height, background and elevation because recycled holders keep the
		// previous item's values.
		RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)binding.itemEpisode.getLayoutParams();

		// Padding items become 10dp strips with the top/bottom background and no elevation.
		if(item.getVisibility() == View.INVISIBLE) {
			params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
			binding.itemEpisode.setLayoutParams(params);
			binding.itemEpisode.setBackground(ContextCompat.getDrawable(context, R.drawable.top_bottom_card));
			binding.itemEpisode.setElevation(0);
		} else {
			params.height = RecyclerView.LayoutParams.MATCH_PARENT;
			binding.itemEpisode.setLayoutParams(params);
			binding.itemEpisode.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_dialog));
			binding.itemEpisode.setElevation(elevation);
		}

		binding.imageCardView.setVisibility(item.getVisibility());
		binding.contentLayout.setVisibility(item.getVisibility());
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	/**
	 * An empty list is ignored, so the previous list stays shown.
	 */
	public void setList(List<EpisodeItem> list) {
		if(!list.isEmpty()) {
			itemList = list;
			notifyDataSetChanged();

			if(episodeFragmentListListener != null) {
				episodeFragmentListListener.onListAdded();
			}
		}
	}

	/**
	 * Returns the first matching position, or 0 when no item has the id.
	 */
	public int getPosition(int webtoonChapterInfoId) {
		for (int position = 0; position <= itemList.size() - 1; position++) {
			if (itemList.get(position).getWebtoonChapterInfo().getWebtoonChapterInfoId() == webtoonChapterInfoId) {
				return position;
			}
		}

		return 0;
	}

	/**
	 * Returns the first item with the id, or null when none matches.
	 */
	public EpisodeItem getEpisodeItem(int webtoonChapterInfoId) {
		EpisodeItem item = null;

		for (EpisodeItem episodeItem : itemList) {
			if (webtoonChapterInfoId == episodeItem.getWebtoonChapterInfo().getWebtoonChapterInfoId()) {
				return episodeItem;
			}
		}

		return item;
	}

	/**
	 * The item's root view, itemEpisode, is the holder's view.
	 */
	static class EpisodeAdapterViewHolder extends RecyclerView.ViewHolder {
		ItemEpisodeBinding binding;
		Context context;

		EpisodeAdapterViewHolder(ItemEpisodeBinding binding, Context context) {
			super(binding.itemEpisode);

			this.binding = binding;
			this.context = context;
		}
	}
}
