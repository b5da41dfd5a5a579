/*
 * Shows one page of webtoon cards in a vertically paging RecyclerView and turns taps on a card
 * into navigation: to the episode list, to a first or continued chapter, to a like, or to a login
 * screen first. Read and purchase requests go to the MainViewModel of the hosting MainActivity.
 * The fragment reacts to that model's events by opening the viewer, asking for payment, sending
 * the user to top up, or resuming a read after a purchase. A shared clicked flag ignores repeat
 * taps while an action is pending, and currentReadClickedMainItem remembers the card behind a
 * login or purchase detour so the action can resume afterwards.
 */
package tivi.vina.thecomics.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentMainBinding;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.episode.detail.DetailActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.MainViewModel;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.popup.PopupDialog;
import tivi.vina.thecomics.splash.MainActivityData;

/**
 * The adapter receives this instance twice, once as the card action listener and once as the list
 * listener, so every card tap and list change comes back through the methods below.
 */
public class MainFragment extends Fragment implements MainItemUserActionListener, MainFragmentAdapter.MainFragmentListListener {
    private MainFragmentAdapter mainFragmentAdapter;
    private LinearLayoutManager layoutManager;
    private SnapHelper snapHelper;
    protected FragmentMainBinding binding;
    private int positionInActivity;//해당 Fragment가 MainActivity에게서 가지는 position 값
    /**
     * Tap guard shared by the click handlers and every dialog and result path. It is set when an
     * action starts and cleared on resume, on dialog answers, on activity results, on the refresh
     * event and after a login redirect.
     */
    boolean clicked = false;
    /**
     * Starts at 1 and is rewritten when scrolling goes idle. setCurrentPosition and
     * scrollToCurrentPosition clamp it to the range 1 to itemCount - 2.
     */
    private int currentPosition = 1;
    /**
     * Bound to the layout in onCreateView. newInstance fills it before any view exists, and
     * updateFavoriteWebtoonData changes the items in place.
     */
    public ObservableList<MainItem> mainItems = new ObservableArrayList<>();
    /**
     * The card whose read or like was last requested. The login result handlers use it to repeat
     * the action on that card once the user has signed in.
     */
    private MainItem currentReadClickedMainItem;

    /**
     * Copies the items straight into the fragment's field and puts only the position into the
     * arguments, which onCreateView reads back.
     */
    public static MainFragment newInstance(ObservableList<MainItem> mainItems, int position) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        fragment.mainItems.clear();
        fragment.mainItems.addAll(mainItems);
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Also stores the list in the arguments under "list", then copies each item into the
     * observable field one by one.
     */
    public static MainFragment newInstance(ArrayList<MainItem> mainItems, int position) {
        MainFragment fragment = new MainFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", mainItems);
        for (MainItem mainItem : mainItems) {
            fragment.mainItems.add(mainItem);
        }
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The guard stays set after EpisodeActivity starts and is cleared only in onResume, so a
     * second tap made before the new screen covers this one does nothing.
     */
    @Override
    public void onMainItemClicked(MainItem mainItem) {
        if (!clicked) {
            clicked = true;
            Intent intent = new Intent(getContext(), EpisodeActivity.class);
            intent.putExtra("title", mainItem.getWebtoon().getTitle());
            intent.putExtra("webtoon_info_id", mainItem.getWebtoon().getInfoId());
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onReadFirstEpisodeClicked(MainItem mainItem) {
        // Stored here and again inside the start method, so the card is remembered even when the
        // guard blocks the action.
        currentReadClickedMainItem = mainItem;
        startReadFirstChapterClickAction(mainItem);
    }

    @Override
    public void onReadContinueClicked(MainItem mainItem) {
        // Stored before the start method runs, so a login redirect from that method can resume
        // with this card.
        currentReadClickedMainItem = mainItem;
        startReadContinueChapterClickAction(mainItem);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_main, container, false);
        // Must run first, because every later step reads binding.
        initBinding(v);
        binding.setMainItems(mainItems);
        // requireNonNull throws if the fragment is not attached to a context when the view is
        // created.
        mainFragmentAdapter = new MainFragmentAdapter(Objects.requireNonNull(getContext()), this, this);
        positionInActivity = getArguments().getInt("position");
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.mainFragmentRecyclerView.setAdapter(mainFragmentAdapter);
        binding.mainFragmentRecyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper settles the list on one card per fling, so once scrolling goes idle the
        // first completely visible item is the page on screen.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.mainFragmentRecyclerView);

        binding.mainFragmentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION
                        // (-1) when no item is fully visible, and that value is stored unchanged.
                        currentPosition = ((LinearLayoutManager) binding.mainFragmentRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                        Log.e("test", "scroll to index " + currentPosition);
                        break;
                    }
                }

            }
        });


        // Registers the view-model observers with this fragment as lifecycle owner.
        // getMainViewModel must return non-null here, so the host has to be a MainActivity.
        setMainViewModelEventFromMainFragment();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the guard when the user comes back from a screen this fragment opened, then
        // re-syncs like states, which may have changed elsewhere.
        clicked = false;
        updateFavoriteWebtoonData();
    }

    private void initBinding(View view) {
        binding = FragmentMainBinding.bind(view);

        // The refresh only animates: after 1000 ms it stops the spinner if it is still running and
        // scrolls back to position 1. No data is reloaded here.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.mainFragmentRecyclerView.smoothScrollToPosition(1);
                }
            }, 1000);
        });

    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Ignored until the adapter exists. Example with 10 items: i = 20 gives min(20, 8) = 8, and i
     * = 0 gives 0, which is raised to 1. With 2 or fewer items the result is always 1.
     */
    public void setCurrentPosition(int i) {
        if (mainFragmentAdapter != null) {
            currentPosition = Math.min(i, mainFragmentAdapter.getItemCount() - 2);
            if (currentPosition <= 1) {
                currentPosition = 1;
            }
        }
    }

    public void scrolled() {

    }

    /**
     * Applies the same clamp as setCurrentPosition to the stored value, then jumps to it without
     * animation. Nothing happens before onCreateView has built the adapter and binding.
     */
    public void scrollToCurrentPosition() {
        if (mainFragmentAdapter == null)
            return;
        int target = Math.min(currentPosition, mainFragmentAdapter.getItemCount() - 2);
        if (target <= 1) {
            target = 1;
        }
        if (binding != null) {
            layoutManager.scrollToPosition(target);
        }
    }

    /**
     * Position 1, not 0, is treated as the top, matching the lower bound of the clamp.
     */
    public void scrollToTop() {
        Log.e("TIVI", "scrollToTop~!~!~!~!~!~");
        binding.mainFragmentRecyclerView.smoothScrollToPosition(1);
    }

    /**
     * Returns null whenever the host activity is not a MainActivity. The dialog callbacks below
     * check for that before using the result.
     */
    final MainViewModel getMainViewModel() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getMainViewModel();
        }
        return null;
    }

    /**
     * Sets each card's like flag to true only when its info id is among the favourites held by
     * MainActivityData. An empty favourites list marks every card as not liked without checking
     * ids.
     */
    public void updateFavoriteWebtoonData() {
        MainActivityData mainActivityData = MainActivityData.getInstance();
        ObservableList<Webtoon> webtoons = mainActivityData.getFavoriteWebtoonIdList();
        for (int i = 0; i < mainItems.size(); i++) {
            MainItem webtoon = mainItems.get(i);
            if(webtoons.size() == 0){
                webtoon.getIsLike().set(false);
            }else{
                if(mainActivityData.isContainsFavoriteWebtoonId(webtoon.getWebtoon().getInfoId())){
                    webtoon.getIsLike().set(true);
                }else{
                    webtoon.getIsLike().set(false);
                }
            }
            // Writing the same element back through ObservableList.set raises a change
            // notification for index i, so the bound list sees the new like state.
            mainItems.set(i, webtoon);
        }
    }

    private void setMainViewModelEventFromMainFragment() {
        MainViewModel mainViewModel = getMainViewModel();
        // When a continue-read is ready, the fragment requests viewer info for the webtoon and
        // then waits for the viewer event. It builds the DetailActivity intent from the read
        // chapter list and chapter id that the view model holds.
        mainViewModel.getCompletedReadCountineActionEvent().observe(this, item -> {
            Log.e("TIVI", "read countinu action event~~~!~!~!~!~");
            mainViewModel.getWebtoonInfoViewerFromServer(item.getWebtoon().getInfoId());
            mainViewModel.getViewerEvent().observe(this, integer -> {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                intent.putIntegerArrayListExtra("webtoon_chapter_info_id_list", mainViewModel.getCompletedReadWebtoonInfoIdList());
                intent.putExtra("webtoon_chapter_info_id", mainViewModel.getCompletedReadWebtoonChapterId());
                intent.putExtra("title", item.getWebtoon().getTitle());
                intent.putExtra("webtoon_info_id", item.getWebtoon().getInfoId());
                intent.putExtra("viewer", integer);
                startActivity(intent);
                // Removes the viewer observer after the first value, so each continue-read event
                // opens DetailActivity only once.
                mainViewModel.getViewerEvent().removeObservers(this);
            });
        });
        mainViewModel.getWebtoonChapterAuthorityNotPurchasedTypeEvent().observe(this, info -> {
            // A chapter that is not free needs confirmation; a free one is requested straight away
            // and the guard is cleared.
            if (!info.isCurrentFree()) {
                // The price is formatted with the default locale's grouping, and commas are then
                // turned into dots. In an English locale, 1500 becomes "1,500" and then "1.500".
                String msg = String.format(ApplicationClass.getInstance().getResources().getString(R.string.popup_payment_message), NumberFormat.getInstance(Locale.getDefault()).format(info.getPurchasePrice()).replace(',', '.'));
                new PopupDialog(getContext()).setCallback(new PopupDialog.OnPopupDialogCallback() {
                    @Override
                    public void onOkClicked(PopupDialog popupDialog) {
                        getMainViewModel().requestPurchaseWebtoon(info.getWebtoonInfoId(), info.getWebtoonChapterInfoId());
                        popupDialog.dismiss();
                        clicked = false;
                    }

                    @Override
                    public void onCancelClicked(PopupDialog popupDialog) {
                        popupDialog.dismiss();
                        clicked = false;
                    }
                }).setTitle(ApplicationClass.getInstance().getString(R.string.popup_payment_title)).setMessage(msg).show();
            } else {
                clicked = false;
                getMainViewModel().requestPurchaseWebtoon(info.getWebtoonInfoId(), info.getWebtoonChapterInfoId());
            }
        });
        // The event list carries the webtoon info id at index 0 and the chapter info id at index
        // 1. InAppActivity sends both back, and onActivityResult uses them to retry the purchase.
        mainViewModel.shortageMoneyEvent.observe(this, list -> {
            new PopupDialog(getContext()).setCallback(new PopupDialog.OnPopupDialogCallback() {
                @Override
                public void onOkClicked(PopupDialog popupDialog) {
                    Intent intent = new Intent(getContext(), InAppActivity.class);
                    intent.putExtra("extra.webtoon.info.id", (Serializable) list.get(0));
                    intent.putExtra("extra.webtoon.chapter.info.id", (Serializable) list.get(1));
                    startActivityForResult(intent, InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP);
                    popupDialog.dismiss();
                    clicked = false;
                }

                @Override
                public void onCancelClicked(PopupDialog popupDialog) {
                    popupDialog.dismiss();
                    clicked = false;
                }
            }).setTitle(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_title)).setMessage(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_message)).show();
        });
        // Searches every list in MainActivityData's weekend map, not just this fragment's items,
        // for the purchased webtoon id. It starts a continue-read for the first match and returns
        // at once. The lambda's mainItems hides the field of the same name.
        mainViewModel.completePurchasedWebtoonEvent.observe(this, id -> {
            Log.e("TIVI", "completePurchasedWebtoonEvent::" + id + "::" + "currentReadClickedMainItem -> ");
            Collection<ObservableList<MainItem>> weekendMainMaps = MainActivityData.getInstance().getWeekendMainMaps().values();
            for (ObservableList<MainItem> mainItems : weekendMainMaps) {
                for (MainItem mainItem : mainItems) {
                    if (mainItem.getWebtoon().getInfoId() == id) {
                        Log.e("TIVI", "completePurchasedWebtoonEvent::::OKOK");
                        getMainViewModel().startReadContinueAction(mainItem);
                        return;
                    }else{
                        Log.e("TIVI", "completePurchasedWebtoonEvent::::" + mainItem.getWebtoon().getInfoId());
                    }
                }
            }
        });

        // Lets the view model release the tap guard without any other action.
        mainViewModel.clickedRefreshEvent.observe(this, a -> clicked = false);
        // The view model reports that reading the first chapter needs a login. The card is
        // remembered so startActivityResultReadFirst can retry it after login.
        mainViewModel.readFirstNeedLoginEvent.observe(this, mainItem -> {
            currentReadClickedMainItem = mainItem;
            Log.e("TIVI", "readFirstNeedLoginEvent::::" + currentReadClickedMainItem.getWebtoon().getInfoId());
            startActivityForResult(new Intent(getContext(), EtcLoginActivity.class), EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_FIRST);
            clicked = false;

        });

    }

    private void startReadFirstChapterClickAction(MainItem mainItem) {
        currentReadClickedMainItem = mainItem;
        // Login is not checked here; the readFirstNeedLoginEvent observer above handles the login
        // redirect instead.
        if (!clicked) {
            clicked = true;
            getMainViewModel().startReadFirstAction(mainItem);
        }
    }

    private void startReadContinueChapterClickAction(MainItem mainItem) {
        currentReadClickedMainItem = mainItem;
        // The login check comes before the guard, so the login screen opens even while another
        // action holds the guard.
        if (!ApplicationClass.getInstance().isLogin()) {
            startActivityForResult(new Intent(getContext(), EtcLoginActivity.class), EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_CONTINUE);
            return;
        }
        if (!clicked) {
            clicked = true;
            getMainViewModel().startReadContinueAction(mainItem);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cleared for every result, including cancelled ones. The branches below run only for
        // RESULT_OK.
        clicked = false;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_FIRST) {
                startActivityResultReadFirst(data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            } else if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_CONTINUE) {
                startActivityResultReadContinue(data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            } else if (requestCode == InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP) {
                // A missing extra reads as 0, so the purchase is retried only when both ids came
                // back non-zero.
                int webtoonInfoId = data.getIntExtra("extra.webtoon.info.id", 0);
                int webtoonChapterInfoId = data.getIntExtra("extra.webtoon.chapter.info.id", 0);
                if (webtoonInfoId != 0 && webtoonChapterInfoId != 0) {
                    getMainViewModel().requestPurchaseWebtoon(webtoonInfoId, webtoonChapterInfoId);
                }
            } else if(requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_FAVORITE){
                startActivityResultFavoriteAction(data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Likes are not held back by the guard. A logged-out user is sent to login with the favourite
     * request code, and the like is finished in startActivityResultFavoriteAction.
     */
    @Override
    public void onLikesClicked(MainItem mainItem) {
        Log.e("TEST", "onLikesClicked " + mainItem.getTitle());
       currentReadClickedMainItem = mainItem;
        if (!ApplicationClass.getInstance().isLogin()) {
            startActivityForResult(new Intent(getContext(), EtcLoginActivity.class), EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_FAVORITE);
            return;
        }
        getMainViewModel().postFavoriteToServer(mainItem.getWebtoon().getInfoId());
    }

    /**
     * Returns early if the login did not actually take effect. On a first sign-in the
     * push-notification question is asked first, and either answer saves that choice and then
     * starts the read for the remembered card.
     */
    private void startActivityResultReadFirst(boolean isFirstSignIn) {
        clicked = false;
        if (!ApplicationClass.getInstance().isLogin())
            return;
        if (isFirstSignIn) {
            new PopupDialog(getActivity())
                    .setCallback(new PopupDialog.OnPopupDialogCallback() {
                        @Override
                        public void onOkClicked(PopupDialog popupDialog) {
                            if (getMainViewModel() != null) {
                                getMainViewModel().postPushReceiveSetting(true);
                                getMainViewModel().startReadFirstAction(currentReadClickedMainItem);
                            }
                            popupDialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(PopupDialog popupDialog) {
                            if (getMainViewModel() != null) {
                                getMainViewModel().postPushReceiveSetting(false);
                                getMainViewModel().startReadFirstAction(currentReadClickedMainItem);
                            }
                            popupDialog.dismiss();
                        }
                    })
                    .invisibleTitle()
                    .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
                    .show();
        } else {
            Log.i("TIVI", "!!!!!!!!!!!!!!!!!!!!");
            Log.i("TIVI", currentReadClickedMainItem + "");
            Log.i("TIVI", "!!!!!!!!!!!!!!!!!!!!");
            getMainViewModel().startReadFirstAction(currentReadClickedMainItem);

        }
    }

    /**
     * Same flow as startActivityResultReadFirst, but it resumes with a continue-read for the
     * remembered card.
     */
    private void startActivityResultReadContinue(boolean isFirstSignIn) {
        clicked = false;
        if (!ApplicationClass.getInstance().isLogin())
            return;
        if (isFirstSignIn) {
            new PopupDialog(getActivity())
                    .setCallback(new PopupDialog.OnPopupDialogCallback() {
                        @Override
                        public void onOkClicked(PopupDialog popupDialog) {
                            if (getMainViewModel() != null) {
                                getMainViewModel().postPushReceiveSetting(true);
                                getMainViewModel().startReadContinueAction(currentReadClickedMainItem);
                            }
                            popupDialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(PopupDialog popupDialog) {
                            if (getMainViewModel() != null) {
                                getMainViewModel().postPushReceiveSetting(false);
                                getMainViewModel().startReadContinueAction(currentReadClickedMainItem);
                            }
                            popupDialog.dismiss();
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
     * After a login from the like button, this likes the remembered webtoon unless it is already
     * a favourite, and asks the push question on a first sign-in.
     */
    private void startActivityResultFavoriteAction(boolean isFirstSignIn){
        Log.e("TIVI", isFirstSignIn + "~~~~~~~~~~~~~~~~~~");

        if(!ApplicationClass.getInstance().isLogin()){
            return;
        }
        // Sent before the push dialog, so the like does not wait for the user's answer.
        if(currentReadClickedMainItem != null && getMainViewModel() != null){
            getMainViewModel().postFavoriteToServerUnlessLiked(currentReadClickedMainItem.getWebtoon().getInfoId());
        }
        if(isFirstSignIn){
            new PopupDialog(getActivity())
                    .setCallback(new PopupDialog.OnPopupDialogCallback() {
                        @Override
                        public void onOkClicked(PopupDialog popupDialog) {
                            if(getMainViewModel() != null){
                                // The guard is cleared here only when the view model is available.
                                clicked = false;
                                getMainViewModel().postPushReceiveSetting(true);
                            }
                            popupDialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(PopupDialog popupDialog) {
                            if(getMainViewModel() != null){
                                clicked = false;
                                getMainViewModel().postPushReceiveSetting(false);
                            }
                            popupDialog.dismiss();
                        }
                    })
                    .invisibleTitle()
                    .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
                    .show();
        }
    }

    /**
     * Called when the list gains items. If the page has not moved past position 1, it scrolls
     * there so the first card sits in place.
     */
    @Override
    public void onListAdded() {
        if(mainFragmentAdapter.getItemCount() > 0){
            if(currentPosition <= 1){
                scrollToTop();
            }
        }
    }
}
