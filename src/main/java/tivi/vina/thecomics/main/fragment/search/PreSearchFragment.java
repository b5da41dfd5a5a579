/*
 * Shows main-item cards in a vertical RecyclerView that snaps one card per fling, fed from a list
 * shared with whoever created the fragment. In onCreateView it registers callbacks on the view
 * model's likes best-10 list and on the app-wide favourite id list; onDestroyView removes both. A
 * `clicked` flag keeps a second tap from starting another screen until onResume, the view model's
 * refresh event or an activity result resets it. Actions that need a login start the login screen
 * for a result. onActivityResult then resumes the action, first asking about push notifications on
 * a first sign-in.
 */
package tivi.vina.thecomics.main.fragment.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.Objects;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentPreSearchBinding;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.MainViewModel;
import tivi.vina.thecomics.main.fragment.MainFragmentAdapter;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.main.fragment.MainItemUserActionListener;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.popup.PopupDialog;
import tivi.vina.thecomics.splash.MainActivityData;

public class PreSearchFragment extends Fragment implements MainItemUserActionListener, MainFragmentAdapter.MainFragmentListListener {
    /**
     * Bound in initBinding, which onCreateView calls right after inflating the layout.
     */
    protected FragmentPreSearchBinding binding;
    /**
     * Read from the "position" argument that newInstance puts in the bundle.
     */
    private int positionInActivity;
    private MainFragmentAdapter mainFragmentAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Double-tap guard for the paths that open a screen or start reading. It is set before
     * starting, and reset in onResume, by clickedRefreshEvent, in onActivityResult and by the
     * popup buttons.
     */
    private boolean clicked = false;
    private SnapHelper snapHelper;
    /**
     * The card whose action was last tapped. It is kept so the read or favourite action can run on
     * it after the login screen returns.
     */
    private MainItem currentReadClickedMainItem;

    /**
     * An empty list by default. newInstance swaps in the caller's list; after the system recreates
     * the fragment it stays empty until onCreateView fills it from the saved state.
     */
    private ObservableList<MainItem> mainItemObservableList = new ObservableArrayList<>();

    /**
     * Both callbacks are kept in fields so onDestroyView can remove the exact instances that
     * onCreateView added.
     */
    private ObservableList.OnListChangedCallback<ObservableList<MainItem>> likesBest10ListCallback;
    private ObservableList.OnListChangedCallback favoriteListCallback;


    /**
     * Only the position goes through the argument bundle. The list field is set directly and
     * shares the caller's instance; a copy of it is saved with the fragment's state, so that a
     * fragment the system recreates shows the same cards.
     */
    public static PreSearchFragment newInstance(ObservableList<MainItem> mainItemObservableList, int position) {
        PreSearchFragment s = new PreSearchFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        s.setArguments(b);
        s.mainItemObservableList = mainItemObservableList;
        return s;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList because the Bundle stores only ArrayLists of Parcelables, so
        // MainItem must be Parcelable. onCreateView reads it back under the same "list" key.
        outState.putParcelableArrayList("list", new ArrayList<>(mainItemObservableList));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen, for example from EpisodeActivity, makes the cards tappable
        // again.
        clicked = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getMainViewModel returns null when the host is not a MainActivity or the fragment is
        // detached, so removal is skipped then.
        if (likesBest10ListCallback != null && getMainViewModel() != null) {
            getMainViewModel().getLikesBest10List().removeOnListChangedCallback(likesBest10ListCallback);
        }
        // Cleared so a later onDestroyView does not remove it again; onCreateView creates a fresh
        // callback for the next view.
        likesBest10ListCallback = null;
        if (favoriteListCallback != null) {
            MainActivityData.getInstance().getFavoriteWebtoonIdList().removeOnListChangedCallback(favoriteListCallback);
        }
        favoriteListCallback = null;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pre_search, container, false);
        initBinding(view);
        // requireNonNull throws if the fragment is not attached to a context. The fragment passes
        // itself both as item action listener and as list listener.
        mainFragmentAdapter = new MainFragmentAdapter(Objects.requireNonNull(getContext()), PreSearchFragment.this, this);
        // Assumes the fragment came from newInstance; without arguments getArguments() returns
        // null and this throws.
        positionInActivity = getArguments().getInt("position");
        // Restores only into an empty list. A list the caller shared keeps its items, and a
        // recreated fragment gets back the saved copy without duplicates.
        if (savedInstanceState != null && mainItemObservableList.isEmpty()) {
            mainItemObservableList.addAll(savedInstanceState.<MainItem>getParcelableArrayList("list"));
        }
        mainFragmentAdapter.setList(mainItemObservableList);
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.searchFragmentRecyclerView.setAdapter(mainFragmentAdapter);
        binding.searchFragmentRecyclerView.setLayoutManager(layoutManager);

        // PagerSnapHelper settles the list on one card per fling, so it pages like a pager.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.searchFragmentRecyclerView);
        // Positions the list as soon as the adapter and layout manager are in place.
        scrollToTop();

        setMainActivityDataFavoriteListChangeCallback();

        // Inserts, removals and whole-list changes on the best-10 list count as a finished
        // refresh. Range changes and moves are ignored, so an item edited in place does not stop
        // the spinner or scroll.
        likesBest10ListCallback = new ObservableList.OnListChangedCallback<ObservableList<MainItem>>() {
            @Override
            public void onChanged(ObservableList<MainItem> sender) {
                completionRefreshEvent();
            }

            @Override
            public void onItemRangeChanged(ObservableList<MainItem> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<MainItem> sender, int positionStart, int itemCount) {
                completionRefreshEvent();
            }

            @Override
            public void onItemRangeMoved(ObservableList<MainItem> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<MainItem> sender, int positionStart, int itemCount) {
                completionRefreshEvent();
            }
        };
        // Unlike onDestroyView, this does not null-check the view model, so it throws if the host
        // is not a MainActivity.
        getMainViewModel().getLikesBest10List().addOnListChangedCallback(likesBest10ListCallback);

        // Observed with the fragment as lifecycle owner; each emitted value just re-enables taps.
        getMainViewModel().clickedRefreshEvent.observe(this, integer -> {
            clicked = false;
        });
        return view;
    }

    /**
     * MainActivity passes on each like (+1) and unlike (-1) of a webtoon info id. Every item with
     * that id changes by the count. set() with the same item fires the list callbacks. The whole
     * list redraws even when no id matched.
     */
    public void updateLikeCount(int infoId, int count) {
        for (int i = 0; i < mainItemObservableList.size(); i++) {
            MainItem item = mainItemObservableList.get(i);
            if (item.getWebtoon().getInfoId() == infoId) {
                // For example, infoId 7 with count +1 turns a like count of 10 into 11 on every
                // card whose webtoon has id 7.
                item.getWebtoon().setLikeCount(item.getWebtoon().getLikeCount() + count);
                mainItemObservableList.set(i, item);
            }
        }
        mainFragmentAdapter.notifyDataSetChanged();
    }

    /**
     * Recomputes each card's heart state from the app-wide favourite list. An empty favourite list
     * clears every heart without calling the lookup. Each item is written back with set() so
     * observers of the list see the change.
     */
    private void updateFavoriteWebtoonData() {
        ObservableList<Webtoon> favoriteWebtoonIdList = MainActivityData.getInstance().getFavoriteWebtoonIdList();
        for (int i = 0; i < mainItemObservableList.size(); i++) {
            MainItem mainItem = mainItemObservableList.get(i);
            if (favoriteWebtoonIdList.size() == 0) {
                mainItem.getIsLike().set(false);
            } else {
                if (MainActivityData.getInstance().isContainsFavoriteWebtoonId(mainItem.getWebtoon().getInfoId())) {
                    mainItem.getIsLike().set(true);
                } else {
                    mainItem.getIsLike().set(false);
                }
            }
            mainItemObservableList.set(i, mainItem);
        }
    }

    /**
     * Required by MainFragmentAdapter.MainFragmentListListener; adding to the list needs no extra
     * work here.
     */
    @Override
    public void onListAdded() {
    }

    public void scrollToTop() {
        // Jumps, without animation, to adapter position 1, the second row, not position 0.
        int index = 1;
        binding.searchFragmentRecyclerView.scrollToPosition(index);
    }


    private void setMainActivityDataFavoriteListChangeCallback() {
        // Only inserts and removals on the favourite list, such as a like or an unlike, trigger a
        // recompute; whole-list changes, range changes and moves are ignored.
        ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback<ObservableList<Webtoon>>() {
            @Override
            public void onChanged(ObservableList<Webtoon> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<Webtoon> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<Webtoon> sender, int positionStart, int itemCount) {
                updateFavoriteWebtoonData();
            }

            @Override
            public void onItemRangeMoved(ObservableList<Webtoon> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<Webtoon> sender, int positionStart, int itemCount) {

                updateFavoriteWebtoonData();
            }
        };

        // Stored so onDestroyView can detach it from the favourite list, which outlives this view.
        favoriteListCallback = callback;
        MainActivityData.getInstance().getFavoriteWebtoonIdList().addOnListChangedCallback(callback);
    }

    private void initBinding(View view) {
        binding = FragmentPreSearchBinding.bind(view);

        // A pull only asks the view model to refetch. The spinner stops when the best-10 list
        // changes and likesBest10ListCallback calls completionRefreshEvent.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            getMainViewModel().getLikesBest10ListFromServer();
        });
    }

    /**
     * Redraws every card, hides the pull-to-refresh spinner and jumps back to position 1 after
     * fresh data has arrived.
     */
    public void completionRefreshEvent() {
        mainFragmentAdapter.notifyDataSetChanged();
        binding.swipeRefreshLayout.setRefreshing(false);
        scrollToTop();
    }

    /**
     * Null when the fragment is detached (getActivity() is null, so instanceof fails) or hosted
     * elsewhere; only some callers check for null.
     */
    private MainViewModel getMainViewModel() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getMainViewModel();
        } else {
            return null;
        }
    }

    @Override
    public void onMainItemClicked(MainItem item) {
        // The first tap opens the episode list; more taps do nothing until `clicked` is reset.
        if (!clicked) {
            clicked = true;
            Intent intent = new Intent(getContext(), EpisodeActivity.class);
            intent.putExtra("title", item.getWebtoon().getTitle());
            // EpisodeActivity receives the title and the webtoon info id under these extra keys.
            intent.putExtra("webtoon_info_id", item.getWebtoon().getInfoId());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onReadFirstEpisodeClicked(MainItem item) {
        startReadFirstChapterClickAction(item);
    }

    @Override
    public void onReadContinueClicked(MainItem item) {
        startReadContinueChapterClickAction(item);
    }

    @Override
    public void onLikesClicked(MainItem item) {
        // Remembered before the login check so the favourite can be sent after the login screen
        // returns OK. This path does not use the `clicked` guard.
        currentReadClickedMainItem = item;
        if (!ApplicationClass.getInstance().isLogin()) {
            Intent intent = new Intent(getContext(), EtcLoginActivity.class);
            startActivityForResult(intent, EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_FAVORITE);
            return;
        }
        // A logged-in user posts the favourite at once.
        getMainViewModel().postFavoriteToServer(item.getWebtoon().getInfoId());
    }


    private void startReadFirstChapterClickAction(MainItem item) {
        // The item is remembered even when the guard then returns early. Reading the first episode
        // needs no login here.
        currentReadClickedMainItem = item;
        if (clicked) {
            return;
        }
        clicked = true;

        getMainViewModel().startReadFirstAction(item);
    }

    private void startReadContinueChapterClickAction(MainItem item) {
        currentReadClickedMainItem = item;
        // The login check comes before the guard, so opening the login screen leaves `clicked`
        // false. onActivityResult resets it anyway.
        if (!ApplicationClass.getInstance().isLogin()) {
            Intent intent = new Intent(getContext(), EtcLoginActivity.class);
            startActivityForResult(intent, EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_CONTINUE);
            return;
        }

        if (clicked) {
            return;
        }
        clicked = true;

        // currentReadClickedMainItem equals item here, since it was just assigned above.
        getMainViewModel().startReadContinueAction(currentReadClickedMainItem);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reset for any result, including cancel, so a closed login or purchase screen never
        // leaves cards untappable.
        clicked = false;
        // Only OK results are handled, and each branch reads extras from data, so they assume the
        // returning screen sent an Intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_FIRST) {
                startActivityResultReadFirst(data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            } else if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_CONTINUE) {
                startActivityResultReadContinue(data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            } else if (requestCode == InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP) {
                // 0 is the default for a missing extra, so the purchase is sent only when both ids
                // came back.
                int webtoonInfoId = data.getIntExtra("extra.webtoon.info.id", 0);
                int webtoonChapterInfoId = data.getIntExtra("extra.webtoon.chapter.info.id", 0);

                if (webtoonInfoId != 0 && webtoonChapterInfoId != 0) {
                    getMainViewModel().requestPurchaseWebtoon(webtoonInfoId, webtoonChapterInfoId);
                }
            } else if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_FAVORITE) {
                startActivityResultFavoriteAction(data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Ends the deferred read-first after login. It returns without doing anything if the user is
     * still logged out. On a first sign-in either popup button resets `clicked`, saves the push
     * choice (OK true, cancel false) and then starts reading; otherwise reading starts at once.
     */
    private void startActivityResultReadFirst(boolean firstLogin) {
        if (!ApplicationClass.getInstance().isLogin()) {
            return;
        }

        if (firstLogin) {
            // The popup has its title hidden and shows the push-notification message; reading
            // waits until one of its buttons is pressed.
            new PopupDialog(getActivity())
                    .setCallback(new PopupDialog.OnPopupDialogCallback() {
                        @Override
                        public void onOkClicked(PopupDialog dialog) {
                            clicked = false;
                            if (getMainViewModel() != null) {
                                getMainViewModel().postPushReceiveSetting(true);
                                getMainViewModel().startReadFirstAction(currentReadClickedMainItem);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(PopupDialog dialog) {
                            clicked = false;
                            if (getMainViewModel() != null) {
                                getMainViewModel().postPushReceiveSetting(false);
                                getMainViewModel().startReadFirstAction(currentReadClickedMainItem);
                            }
                            dialog.dismiss();
                        }
                    })
                    .invisibleTitle()
                    .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
                    .show();
        } else {
            getMainViewModel().startReadFirstAction(currentReadClickedMainItem);
        }
    }

    /**
     * Same flow as startActivityResultReadFirst, but each branch continues reading from where the
     * user left off instead of starting at the first episode.
     */
    private void startActivityResultReadContinue(boolean firstLogin) {
        if (!ApplicationClass.getInstance().isLogin()) {
            return;
        }
        if (firstLogin) {
            new PopupDialog(getActivity())
                    .setCallback(new PopupDialog.OnPopupDialogCallback() {
                        @Override
                        public void onOkClicked(PopupDialog dialog) {
                            clicked = false;
                            if (getMainViewModel() != null) {
                                getMainViewModel().postPushReceiveSetting(true);
                                getMainViewModel().startReadContinueAction(currentReadClickedMainItem);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(PopupDialog dialog) {
                            clicked = false;
                            if (getMainViewModel() != null) {
                                getMainViewModel().postPushReceiveSetting(false);
                                getMainViewModel().startReadContinueAction(currentReadClickedMainItem);
                            }
                            dialog.dismiss();
                        }
                    })
                    .invisibleTitle()
                    .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
                    .show();
        } else {
            getMainViewModel().startReadContinueAction(currentReadClickedMainItem);
        }
    }

    /**
     * After login for a favorite, this likes the remembered webtoon unless it is already a
     * favourite, and asks the push question on a first sign-in.
     */
    private void startActivityResultFavoriteAction(boolean firstLogin) {
        if (!ApplicationClass.getInstance().isLogin()) {
            return;
        }
        // The favourite is sent before any popup appears, so the push question does not delay it.
        // It is skipped if no card was remembered or there is no view model.
        if (currentReadClickedMainItem != null && getMainViewModel() != null) {
            getMainViewModel().postFavoriteToServerUnlessLiked(currentReadClickedMainItem.getWebtoon().getInfoId());
        }
        if (firstLogin) {
            new PopupDialog(getActivity())
                    .setCallback(new PopupDialog.OnPopupDialogCallback() {
                        @Override
                        public void onOkClicked(PopupDialog dialog) {
                            // Here `clicked` is reset only while a view model is present; the
                            // dialog is dismissed either way.
                            if (getMainViewModel() != null) {
                                clicked = false;
                                getMainViewModel().postPushReceiveSetting(true);
                            }
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(PopupDialog dialog) {
                            if (getMainViewModel() != null) {
                                clicked = false;
                                getMainViewModel().postPushReceiveSetting(false);
                            }
                            dialog.dismiss();
                        }
                    })
                    .invisibleTitle()
                    .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
                    .show();
        }
    }
}
