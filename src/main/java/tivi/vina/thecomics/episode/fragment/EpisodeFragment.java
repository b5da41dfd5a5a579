/*
 * Shows a webtoon's chapters in a vertical list that snaps to one item at a time, and turns taps
 * on chapters into login, purchase or viewer flows. onCreateView wires the binding, a view model
 * obtained once, the adapter and the recycler, then subscribes to the view model's events. The
 * list reaches the adapter through the binding's episodeItem variable and EpisodeBindingAdapter. A
 * clicked flag blocks repeated taps until a dialog closes, the fragment resumes or a launched
 * activity returns. Results from the point top-up screen retry a purchase, and results from the
 * viewer record a read chapter.
 */
package tivi.vina.thecomics.episode.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.google.common.collect.Lists;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.databinding.FragmentEpisodeBinding;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.episode.EpisodeSortType;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;
import tivi.vina.thecomics.popup.PopupDialog;

/**
 * Implements the activity's continue-button callback, the item click callback and the adapter's
 * list-installed callback.
 */
public class EpisodeFragment extends Fragment implements EpisodeFromActivityListener, EpisodeItemUserActionListener, EpisodeFragmentAdapter.EpisodeFragmentListListener {

	/**
	 * Created in onCreateView; the swipe layout, the recycler and the bound episodeItem list are
	 * all reached through it.
	 */
	private FragmentEpisodeBinding binding;

	private EpisodeFragmentAdapter episodeFragmentAdapter;

	private LinearLayoutManager layoutManager;

	private SnapHelper snapHelper;

	/**
	 * Read from the arguments when the view model is first created; 0 means no webtoon was given
	 * and nothing is loaded.
	 */
	int webtoonInfoId = 0;

	EpisodeFragmentViewModel episodeFragmentViewModel;

	/**
	 * Set by the first accepted tap so later taps are ignored until a dialog closes, onResume runs
	 * or a result comes back.
	 */
	boolean clicked = false;

	public static EpisodeFragment newInstance(String title, int webtoonInfoId) {
		EpisodeFragment fragment = new EpisodeFragment();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putInt("webtoon_info_id", webtoonInfoId);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * A nonzero start chapter makes onListAdded jump to that chapter and stops onResume from
	 * scrolling to position 1.
	 */
	public static EpisodeFragment newInstance(String title, int webtoonInfoId, int startWebtoonChapterId) {
		EpisodeFragment fragment = new EpisodeFragment();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putInt("webtoon_info_id", webtoonInfoId);
		bundle.putInt("start_webtoon_chapter_id", startWebtoonChapterId);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Order matters: the adapter's constructor takes the view model, and the list is bound only
	 * after the recycler has its adapter, because the binding adapter drops the list when
	 * getAdapter() is null.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_episode, container, false);
		initBinding(rootView);
		initEpisodeFragmentViewModel();
		initEpisodeFragmentAdapter();
		initEpisodeRecyclerView();
		setEpisodeFragmentViewModelObservable();
		setEpisodeFragmentViewModelEvent();
		getEpisodeActivity().setEpisodeFromActivityListener(this);

		// Uses the webtoonInfoId that initEpisodeFragmentViewModel read from the arguments.
		episodeFragmentViewModel.requestWebtoonViewCount(webtoonInfoId);

		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();

		clicked = false;

		// The observer is added again on each resume.
		episodeFragmentViewModel.completeGetWebtoonChapterListEvent.observe(this, complete -> {
			// A given start chapter keeps the place onListAdded scrolled to.
			if(complete && getArguments().getInt("start_webtoon_chapter_id", 0) == 0) {
				binding.episodeFragmentRecyclerView.smoothScrollToPosition(1);
			}
		});

		// ObservableBoolean.set notifies only on a change, so going from logged out to logged in,
		// as after returning from login, runs the callback set in initEpisodeFragmentAdapter once.
		if(ApplicationClass.getInstance().isLogin()) {
			episodeFragmentAdapter.isLogin.set(true);
		} else {
			episodeFragmentAdapter.isLogin.set(false);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

		// Any return, even a cancelled one, unlocks taps again.
		clicked = false;

		// -1 is Activity.RESULT_OK; other result codes only reset clicked.
		if(resultCode == -1) {
			/* 포인트 충전 후 구매 시도 */
			if (requestCode == InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP) {

				// The id was put in the top-up intent by the shortage-point popup, so a successful
				// top-up resumes the purchase of that chapter; 0 means the extra was absent.
				int webtoonChapterInfoId = data.getIntExtra("extra.webtoon.chapter.info.id", 0);

				if(webtoonChapterInfoId != 0) {
					episodeFragmentViewModel.requestPurchaseWebtoon(episodeFragmentAdapter.getEpisodeItem(webtoonChapterInfoId));
				}

			} else if(requestCode == DetailActivity.ACTIVITY_REQUEST_CODE_FROM_EPISODE) {
				// The viewer reports a chapter that was read; only an id present in the view
				// model's list is recorded.
				int webtoonChapterInfoId = data.getIntExtra("detail.webtoon.chapter.info.id", 0);

				if(webtoonChapterInfoId != 0) {
					for (EpisodeItem item : episodeFragmentViewModel.getEpisodeItemObservableList()) {
						if(webtoonChapterInfoId == item.getWebtoonChapterInfo().getWebtoonChapterInfoId()) {
							episodeFragmentViewModel.addPurchasedWebtoonChapter(webtoonChapterInfoId);

							// The continue button only moves forward: with it at chapter id 12, a
							// return of 15 relabels it, while a return of 10 leaves it unchanged.
							if(getEpisodeActivity().getBindingContinueChapterInfoId() < webtoonChapterInfoId) {
								getEpisodeActivity().setContinueButtonText(item.getWebtoonChapterInfo().getTitle(), webtoonChapterInfoId);
							}

							break;
						}
					}
				}
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initBinding(View rootView) {
		binding = FragmentEpisodeBinding.bind(rootView);

		// Reloads with the title argument, which the custom-scheme handler may have replaced.
		binding.swipeRefreshLayout.setOnRefreshListener(() -> {episodeFragmentViewModel.initEpisodeFragmentViewModelData(getArguments().getString("title"), webtoonInfoId);});
	}

	/**
	 * Runs on every insertion into the view model's list but only acts while the pull-to-refresh
	 * spinner is shown, so an ordinary first load neither stops a spinner nor scrolls.
	 */
	public void completionRefreshEvent() {
		if(binding.swipeRefreshLayout.isRefreshing()) {
			binding.swipeRefreshLayout.setRefreshing(false);
			binding.episodeFragmentRecyclerView.smoothScrollToPosition(1);
		}
	}

	/**
	 * Returns null when the host is another activity.
	 */
	private EpisodeActivity getEpisodeActivity() {
		if(getActivity() instanceof EpisodeActivity) {
			return (EpisodeActivity) getActivity();
		}

		return null;
	}

	public EpisodeFragmentViewModel getEpisodeFragmentViewModel() {
		return episodeFragmentViewModel;
	}

	/**
	 * The null check keeps the view model, its list callback and the initial load from being set
	 * up twice if the view is created again.
	 */
	private void initEpisodeFragmentViewModel() {
		if(episodeFragmentViewModel == null) {
			episodeFragmentViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(ApplicationClass.getInstance())).get(EpisodeFragmentViewModel.class);
			webtoonInfoId = getArguments().getInt("webtoon_info_id");
			String title = getArguments().getString("title");

			// With a custom-scheme URL the title is fetched first, and the chapter load is
			// deferred to the completeGetTitleFromCustomSchemeEvent observer.
			if(getEpisodeActivity().isExistCustomSchemeUrl()) {
				getTitleFromCustomScheme(webtoonInfoId);

			} else {
				// getInt returns 0 when the key is missing, so no load starts without a webtoon
				// id.
				if(webtoonInfoId != 0) {
					episodeFragmentViewModel.initEpisodeFragmentViewModelData(title, webtoonInfoId);
				}
			}

			// Only insertions matter here: they end a pull-to-refresh once the reloaded chapters
			// arrive.
			episodeFragmentViewModel.getEpisodeItemObservableList().addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<EpisodeItem>>() {
				@Override
				public void onChanged(ObservableList<EpisodeItem> sender) {

				}

				@Override
				public void onItemRangeChanged(ObservableList<EpisodeItem> sender, int positionStart, int itemCount) {

				}

				@Override
				public void onItemRangeInserted(ObservableList<EpisodeItem> sender, int positionStart, int itemCount) {
					completionRefreshEvent();
				}

				@Override
				public void onItemRangeMoved(ObservableList<EpisodeItem> sender, int fromPosition, int toPosition, int itemCount) {

				}

				@Override
				public void onItemRangeRemoved(ObservableList<EpisodeItem> sender, int positionStart, int itemCount) {

				}
			});
		}
	}

	private void setEpisodeFragmentViewModelObservable() {
		// Setting the variable makes EpisodeBindingAdapter pass this list to the adapter through
		// setList.
		binding.setEpisodeItem(episodeFragmentViewModel.getEpisodeItemObservableList());
	}

	private void setEpisodeFragmentViewModelEvent() {
		// Posted when a logged-out user taps a paid chapter; the login screen is started with the
		// item-click request code.
		episodeFragmentViewModel.getNeedLoginEvent().observe(this, v -> {
			EpisodeActivity activity = getEpisodeActivity();
			if(activity != null) {
				activity.needStartIntentFacebookLogin(EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_EPISODE_ITEM_CLICKED);
			}
		});

		// Purchase completion opens the viewer; for logged-out users free chapters are posted here
		// directly by onEpisodeItemClicked.
		episodeFragmentViewModel.getCompletePurchaseWebtoonEvent().observe(this, item -> {
			if(item != null) {
				goToDetailActivity(item);
			}
		});

		episodeFragmentViewModel.getWebtoonChapterAuthorityNotPurchasedTypeEvent().observe(this, item -> {
			// A chapter that is not currently free asks for confirmation with its price, and a
			// free one is bought without a dialog.
			if(!item.getWebtoonChapterInfo().isCurrentFree()) {
				String message = String.format(ApplicationClass.getInstance().getResources().getString(R.string.popup_payment_message),
						NumberFormat.getInstance(Locale.getDefault()).format(item.getWebtoonChapterInfo().getPurchasePrice()).replace(',', '.'));

				PopupDialog popupDialog = new PopupDialog(getContext()).setCallback(new PopupDialog.OnPopupDialogCallback() {
					@Override
					public void onOkClicked(PopupDialog dialog) {
						episodeFragmentViewModel.requestPurchaseWebtoon(item);
						dialog.dismiss();
						clicked = false;
					}

					@Override
					public void onCancelClicked(PopupDialog dialog) {
						dialog.dismiss();
						clicked = false;
					}
				});

				popupDialog.setTitle(ApplicationClass.getInstance().getString(R.string.popup_payment_title));
				popupDialog.setMessage(message);
				popupDialog.show();
			} else {
				episodeFragmentViewModel.requestPurchaseWebtoon(item);
			}
		});

		// The fetched title becomes the activity title and is stored in the arguments, so refresh
		// and the viewer intent use it, before the chapters load.
		episodeFragmentViewModel.completeGetTitleFromCustomSchemeEvent.observe(this, title -> {
			getEpisodeActivity().setTitle(title);
			getArguments().putString("title", title);
			episodeFragmentViewModel.initEpisodeFragmentViewModelData(title, webtoonInfoId);
		});

		episodeFragmentViewModel.getFirstViewResponseSingleLiveEvent().observe(this, firstViewResponse -> {
			getEpisodeActivity().setContinueFirstButtonText(firstViewResponse.getWebtoonChapterInfoId());
		});

		episodeFragmentViewModel.getLastViewResponseSingleLiveEvent().observe(this, lastViewResponse -> {
			getEpisodeActivity().setContinueButtonText(lastViewResponse.getWebtoonChapterTitle(), lastViewResponse.getWebtoonChapterInfoId());
		});

		// On too few points the dialog opens the top-up screen with both ids, and onActivityResult
		// uses the chapter id to retry the purchase.
		episodeFragmentViewModel.shortageMoneyEvent.observe(this, item -> {
			PopupDialog popupDialog = new PopupDialog(getContext()).setCallback(new PopupDialog.OnPopupDialogCallback() {
				@Override
				public void onOkClicked(PopupDialog dialog) {

					Intent intent = new Intent(EpisodeFragment.this.getContext(), InAppActivity.class);
					intent.putExtra("extra.webtoon.info.id", webtoonInfoId);
					intent.putExtra("extra.webtoon.chapter.info.id", item.getWebtoonChapterInfo().getWebtoonChapterInfoId());
					startActivityForResult(intent, InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP);

					dialog.dismiss();
					clicked = false;
				}

				@Override
				public void onCancelClicked(PopupDialog dialog) {
					dialog.dismiss();
					clicked = false;
				}
			});

			popupDialog.setTitle(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_title));
			popupDialog.setMessage(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_message));
			popupDialog.show();
		});
	}

	public void getTitleFromCustomScheme(int webtoonInfoId) {
		episodeFragmentViewModel.getTitleFromCustomScheme(webtoonInfoId);
	}

	private void initEpisodeFragmentAdapter() {
		episodeFragmentAdapter = new EpisodeFragmentAdapter(this, episodeFragmentViewModel, this);
		layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		// When the login flag turns true the last-viewed chapter is fetched and purchased chapters
		// are unlocked.
		episodeFragmentAdapter.isLogin.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				if(((ObservableBoolean) sender).get()) {
					episodeFragmentViewModel.getWebtoonChapterLastView(webtoonInfoId);
					episodeFragmentViewModel.updatePurchasedWebtoonChapterLock();
				}
			}
		});
	}

	private void initEpisodeRecyclerView() {
		binding.episodeFragmentRecyclerView.setAdapter(episodeFragmentAdapter);
		binding.episodeFragmentRecyclerView.setLayoutManager(layoutManager);
		// PagerSnapHelper makes each fling settle on a single item.
		snapHelper = new PagerSnapHelper();
		snapHelper.attachToRecyclerView(binding.episodeFragmentRecyclerView);
	}

	/**
	 * Collects the ids of every listed chapter except id 0 for the viewer, then asks the server
	 * for viewer data and starts the viewer when it arrives.
	 */
	public void goToDetailActivity(EpisodeItem item) {
		ArrayList<Integer> webtoonChapterInfoIdList = Lists.newArrayList();
		for (EpisodeItem episodeItem : episodeFragmentViewModel.getEpisodeItemObservableList()) {
			if (episodeItem.getWebtoonChapterInfo().getWebtoonChapterInfoId() != 0) {
				webtoonChapterInfoIdList.add(episodeItem.getWebtoonChapterInfo().getWebtoonChapterInfoId());
			}
		}

		episodeFragmentViewModel.getWebtoonInfoViewerFromServer(item.getWebtoonChapterInfo().getWebtoonInfoId());
		// The observer removes itself after the first delivery, so a later viewer event from
		// another request does not start the viewer again with this item.
		episodeFragmentViewModel.getViewerEvent().observe(this, viewerResponse -> {
			Intent intent = new Intent(getContext(), DetailActivity.class);
			intent.putIntegerArrayListExtra("webtoon_chapter_info_id_list", webtoonChapterInfoIdList);
			intent.putExtra("webtoon_chapter_info_id", item.getWebtoonChapterInfo().getWebtoonChapterInfoId());
			intent.putExtra("title", getArguments().getString("title"));
			intent.putExtra("webtoon_info_id", getArguments().getInt("webtoon_info_id"));
			intent.putExtra("viewer", viewerResponse);

			startActivityForResult(intent, DetailActivity.ACTIVITY_REQUEST_CODE_FROM_EPISODE);

			episodeFragmentViewModel.getViewerEvent().removeObservers(EpisodeFragment.this);
		});
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Finds the chapter the continue button points to and runs the same authority check as a tap;
	 * id 0 or an id not in the list does nothing.
	 */
	@Override
	public void onContinueButtonClickedFromActivity(int webtoonChapterInfoId) {
		for (EpisodeItem item : episodeFragmentViewModel.getEpisodeItemObservableList()) {
			if (webtoonChapterInfoId != 0 && item.getWebtoonChapterInfo().getWebtoonChapterInfoId() == webtoonChapterInfoId) {
				episodeFragmentViewModel.checkWebtoonChapterAuthority(item);
				break;
			}
		}
	}

	/**
	 * Drops the first and last entries of the bound list, which are padding, sorts the rest and
	 * frames it with a fresh padding item at both ends. For [pad, c3, c1, c2, pad] with ASC the
	 * result is [pad, c1, c2, c3, pad] if sortWebtoonChapterId orders by id.
	 */
	public void refreshSortEpisodeItem(EpisodeSortType type) {
		List<EpisodeItem> list = Lists.newArrayList();
		for(int i=0; i<binding.getEpisodeItem().size(); i++) {
			// Lists with fewer than three entries yield no chapters.
			if(i == 0 || i == (binding.getEpisodeItem().size() - 1)) {
			} else {
				list.add(binding.getEpisodeItem().get(i));
			}
		}

		ObservableList<EpisodeItem> itemObservableList = new ObservableArrayList<>();
		EpisodeItem defaultTopItem = new EpisodeItem(WebtoonChapterInfo.dumyInstance(), View.INVISIBLE);
		itemObservableList.add(defaultTopItem);

		switch (type) {
			case ASC:
				itemObservableList.addAll(EpisodeItem.sortWebtoonChapterId(list));
				break;
			case DESC:
				itemObservableList.addAll(EpisodeItem.reverseWebtoonChapterId(list));
				break;
			// Any other type leaves only the two padding items.
			default:
				break;
		}

		// The same padding instance is used at both ends.
		itemObservableList.add(defaultTopItem);

		// Only the bound list is replaced; the view model's list keeps its order and its change
		// callback does not fire.
		binding.setEpisodeItem(itemObservableList);

		binding.swipeRefreshLayout.setRefreshing(false);
		// Position 1 is the first chapter after the top padding item.
		binding.episodeFragmentRecyclerView.smoothScrollToPosition(1);
	}

	@Override
	public void onEpisodeItemClicked(EpisodeItem item) {

		// Free chapters are bought when logged in, which records the read, and otherwise go
		// straight to the viewer. Paid chapters need a login first, then an authority check that
		// may lead to the payment or shortage popup.
		if(!clicked) {
			clicked = true;
			if(item.getWebtoonChapterInfo().isCurrentFree()) {

				if(ApplicationClass.getInstance().isLogin()) {
					episodeFragmentViewModel.requestPurchaseWebtoon(item);
				} else {
					episodeFragmentViewModel.getCompletePurchaseWebtoonEvent().postValue(item);
				}
			} else {
				if (!ApplicationClass.getInstance().isLogin()) {
					episodeFragmentViewModel.getNeedLoginEvent().postValue(null);
				} else {
					episodeFragmentViewModel.checkWebtoonChapterAuthority(item);
				}
			}
		}
	}

	/**
	 * Called by the adapter after each non-empty list is installed, including after refresh and
	 * re-sort.
	 */
	@Override
	public void onListAdded() {
		if(episodeFragmentAdapter != null && getArguments() != null) {
			int webtoonChapterInfoId = getArguments().getInt("start_webtoon_chapter_id", 0);

			if(webtoonChapterInfoId != 0) {
				// Jumps without animation; if the chapter is not in the list, getPosition returns
				// 0 and the top padding item is shown.
				binding.episodeFragmentRecyclerView.scrollToPosition(episodeFragmentAdapter.getPosition(webtoonChapterInfoId));
			}
		}
	}
}
