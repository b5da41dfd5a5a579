/*
 * Shows the timeline feed as a vertical list that snaps one card per swipe. Data reaches the list
 * through data binding from TimeFragmentViewModel, and each non-empty list can trigger a scroll to
 * the card whose id is in startTimelineRecyclerItem. Tapping a card opens EpisodeActivity for the
 * matching webtoon. A guest tap opens login, or asks MainViewModel for that user's timeline, whose
 * reply arrives through guestTimelineActionEvent. Sharing builds a dynamic link and opens the
 * system share chooser.
 */
package tivi.vina.thecomics.main.fragment.time;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.common.base.Throwables;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.dynamiclink.DynamicLinkGenerator;
import tivi.vina.thecomics.databinding.FragmentTimeBinding;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.etc.error.EtcErrorActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.MainContentFragmentType;
import tivi.vina.thecomics.main.MainViewModel;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.splash.MainActivityData;

public class TimeFragment extends Fragment implements TimeUserActionListener, TimeFragmentAdapter.TimeFragmentListListener {

    private FragmentTimeBinding binding;
    private TimeFragmentAdapter adapter;
    private TimeFragmentViewModel timeFragmentViewModel;

    public static TimeFragment newInstance() {
        return new TimeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time, container, false);

        initBinding(view);
        initTimeFragmentViewModel();
        initAdapter();

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a rebuilt view does not add a second one. A non-empty reply swaps in the
        // guest timeline, and an empty one opens the error activity tagged with GUEST_TIMELINE.
        getMainViewModel().guestTimelineActionEvent.observe(getViewLifecycleOwner(), listModel -> {
            if (listModel.size() > 0) {
                getMainActivity().replaceContentGuestTimelineFragment(listModel);
            } else {
                Intent intent = new Intent(getContext(), EtcErrorActivity.class);
                intent.putExtra(EtcErrorActivity.EXTRA_MAIN_CONTENT_FRAGMENT_TYPE, MainContentFragmentType.GUEST_TIMELINE.name());
                startActivityForResult(intent, EtcErrorActivity.ACTIVITY_REQUEST_CODE_ETC_ERROR_ACTIVITY);
            }
        });

        return view;
    }

    /**
     * Only passes the result to super, so results from the login and error activities get no
     * handling here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initBinding(View view) {
        binding = FragmentTimeBinding.bind(view);

        // Pull-to-refresh does not reload data. After one second on the main thread it stops the
        // spinner and scrolls back to the first card, and does nothing if the spinner has already
        // stopped.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.timelineFragmentRecyclerView.smoothScrollToPosition(0);
                }
            }, 1, TimeUnit.SECONDS);
        });
        // Makes each fling settle on exactly one card.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.timelineFragmentRecyclerView);
    }

    private void initTimeFragmentViewModel() {
        // The view model is fetched and searchTimeline is started only while this fragment object
        // has none. A later onCreateView on the same object reuses it without searching again.
        if (timeFragmentViewModel == null) {
            timeFragmentViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(TimeFragmentViewModel.class);
            timeFragmentViewModel.searchTimeline();
        }
        binding.setViewModel(timeFragmentViewModel);
    }

    private MainActivity getMainActivity() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity());
        }
        return null;
    }

    /**
     * Returns null when the host is not MainActivity or has no view model.
     */
    private MainViewModel getMainViewModel() {
        if (getMainActivity() != null && getMainActivity().getMainViewModel() != null) {
            return (getMainActivity().getMainViewModel());
        }
        return null;
    }

    private void initAdapter() {
        // The fragment is both the row action listener and the list-loaded listener.
        adapter = new TimeFragmentAdapter(this, this);
        binding.timelineFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.timelineFragmentRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(TimeItem item) {
        Intent intent = new Intent(getContext(), EpisodeActivity.class);
        // Searches every list in the weekend map and opens the first webtoon whose info id matches
        // the card. It passes the title, the info id and the starting chapter id. If nothing
        // matches, no screen opens.
        for (ObservableList<MainItem> mainItems : MainActivityData.getInstance().getWeekendMainMaps().values()) {
            for (MainItem mainItem : mainItems) {
                if (mainItem.getWebtoon().getInfoId() == item.getTimeline().getWebtoonInfoId()) {
                    intent.putExtra("title", mainItem.getWebtoon().getTitle());
                    intent.putExtra("webtoon_info_id", item.getTimeline().getWebtoonInfoId());
                    intent.putExtra("extra.start.list.chapter.id", item.getTimeline().getWebtoonChapterInfoId());
                    startActivity(intent);
                    return;
                }
            }
        }
    }

    @Override
    public void onItemGuestClicked(TimeItem item) {
        // Ignored outside MainActivity. Guests who are not logged in are sent to login with their
        // own request code. Otherwise the user id goes to MainViewModel and the reply comes
        // through the observer set in onCreateView.
        if (getMainActivity() != null) {
            if (!ApplicationClass.getInstance().isLogin()) {
                Intent intent = new Intent(getContext(), EtcLoginActivity.class);
                startActivityForResult(intent, EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_TL_GUEST_CLICKED);
            } else {
                getMainViewModel().startGuestTimelineAction(item.getTimeline().getUserinfoid());
            }
        }
    }

    @Override
    public void onShareClicked(TimeItem item) {
        // The loading view stays up until either the success callback or the error callback hides
        // it.
        binding.loading.setVisibility(View.VISIBLE);
        DynamicLinkGenerator.getInstance()
                .generateTimelinePromotionLink(item.getPosterImageUrl(), item.getTimeline().getTag(), item.getTimeline().getContents(), item.getTimeline().getWebtoonInfoId(),
                        shortDynamicLink -> {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            // The short link is shared as plain text through a chooser titled
                            // "SHARE".
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shortDynamicLink.toString());

                            Intent shareIntent = Intent.createChooser(sendIntent, "SHARE");
                            startActivity(shareIntent);

                            binding.loading.setVisibility(View.GONE);
                        }, e -> {
                            binding.loading.setVisibility(View.GONE);
                            if (e != null) {
                                Log.e("TIVI", "" + Throwables.getStackTraceAsString(e));
                            }
                        });
    }

    /**
     * Timeline info id of the card to scroll to once data arrives. 0 means there is no pending
     * scroll.
     */
    public int startTimelineRecyclerItem = 0;

    @Override
    public void onListAdded() {
        // Runs after each non-empty list. The target is cleared once it is found, so later updates
        // do not jump again. If it is not found, it stays pending for the next list. For example,
        // with target 42 at index 3, the list scrolls to position 3 and the target resets to 0.
        if (startTimelineRecyclerItem != 0 && timeFragmentViewModel.timeItems != null) {
            for (int i = 0; i <= timeFragmentViewModel.timeItems.size() - 1; i++) {
                if (timeFragmentViewModel.timeItems.get(i).getTimeline().getWebtoonTimelineInfoId() == startTimelineRecyclerItem) {
                    binding.timelineFragmentRecyclerView.scrollToPosition(i);
                    startTimelineRecyclerItem = 0;
                    break;
                }
            }
        }
    }
}
