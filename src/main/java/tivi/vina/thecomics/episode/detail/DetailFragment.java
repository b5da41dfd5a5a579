/*
 * Shows one chapter's images in a vertical list inside DetailActivity and drives moving between
 * chapters, buying chapters, login and advert taps. When the view is created, it reads the chapter
 * id list and the current id from the activity. It then fetches or starts reading that chapter
 * through a fragment-scoped view model and wires up the list and its touch handling. Events from
 * the view model update the activity (current chapter, title, prev/next buttons) and open the
 * purchase, top-up or login screens. Results from those screens come back through onActivityResult
 * and go into the view model again. The chapter id list and currentWebtoonChapterInfoId, which is
 * refreshed on each fetched chapter, decide what prev and next load.
 */
package tivi.vina.thecomics.episode.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviAnimation;
import tivi.vina.thecomics.databinding.FragmentDetailBinding;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;
import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.popup.PopupDialog;

public class DetailFragment extends Fragment implements
        DetailFragmentUserActionListener,
        DetailUserActionListener {
    /**
     * Takes no arguments; the chapter ids are read from the host DetailActivity in onCreateView,
     * and the code dereferences that host directly.
     */
    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    private FragmentDetailBinding binding;
    DetailFragmentViewModel detailFragmentViewModel;

    private DetailFragmentAdapter detailFragmentAdapter;

    /**
     * Ordered chapter ids of the webtoon, replaced by the activity's list in onCreateView;
     * prev/next look ids up in it by value.
     */
    private ArrayList<Integer> webtoonChapterInfoIdList = Lists.newArrayList();
    /**
     * Chapter now shown; starts as the activity's id and is overwritten with each fetched
     * chapter's id, so prev/next step from the last chapter actually loaded.
     */
    private int currentWebtoonChapterInfoId;
    private int marginBottom = 0;
    /**
     * Last advert pushed by the view model; onAdvertClicked matches clicked URLs against it and
     * ignores clicks while it is still null.
     */
    private Advert currentShowingAdvert;
    /**
     * Set once the finger guide has been hidden, either by the delayed task in onResume or by a
     * tap in initTouchEvent.
     */
    private boolean isShownFingleGuide = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail, container, false);

        //binding 초기화
        initBinding(view);

        // Both values are taken from the host before the view model is built, because
        // initDetailViewModel needs the starting id.
        webtoonChapterInfoIdList = getDetailActivity().getWebtoonChapterinfoIdList();
        currentWebtoonChapterInfoId = getDetailActivity().getWebtoonChapterInfoId();

        //viewmodel 초기화
        initDetailViewModel(currentWebtoonChapterInfoId);

        //recyclerview 초기화
        initDetailRecyclerView();

        //touch 이벤트
        initTouchEvent();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fades the guide in over 500 ms and schedules its fade-out 3 s later on the main thread.
        // The flag is set only when that task runs or a tap hides the guide, so resuming again
        // before then plays the guide once more.
        if (!isShownFingleGuide) {
            TiviAnimation.appearAnimation(binding.fingerLayout, 500);
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                isShownFingleGuide = true;
                TiviAnimation.disappearAnimation(binding.fingerLayout, 500);
            }, 3, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results are handled; super is still called for every result at the end.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP) {
                // Same key the shortage popup puts on the intent that starts InAppActivity; 0 is
                // getIntExtra's default and means the result carried no chapter id.
                int customWebtoonChapterInfoId = data.getIntExtra("extra.webtoon.chapter.info.id", 0);

                if (customWebtoonChapterInfoId != 0) {
                    // After a top-up, tries again to buy that chapter of the activity's webtoon.
                    detailFragmentViewModel.requestPurchaseWebtoon(getDetailActivity().getWebtoonInfoId(), customWebtoonChapterInfoId);
                }
            } else if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_DETAIL_PREV_NEXT_CLICKED) {
                // The login screen returned OK but no user is logged in, so nothing is read.
                if (!ApplicationClass.getInstance().isLogin()) {
                    return;
                }

                // On a first sign-in, the push-notification question comes before reading. Both
                // buttons save the answer and then go on to the chapter that needed the login.
                if (data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false)) {
                    PopupDialog dialog = new PopupDialog(getActivity());
                    PopupDialog.OnPopupDialogCallback callback = new PopupDialog.OnPopupDialogCallback() {
                        @Override
                        public void onOkClicked(PopupDialog dialog) {
                            Toast.makeText(getActivity(), "OK", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            detailFragmentViewModel.postPushReceiveSetting(true);
                            startReadChapterAction(data.getIntExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, 0));
                        }

                        @Override
                        public void onCancelClicked(PopupDialog dialog) {
                            Toast.makeText(getActivity(), "cancel", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            detailFragmentViewModel.postPushReceiveSetting(false);
                            startReadChapterAction(data.getIntExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, 0));
                        }
                    };
                    dialog.setCallback(callback)
                            .invisibleTitle()
                            .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
                            .show();
                } else {
                    // Returning users skip the question and go straight to the chapter id from the
                    // returned data.
                    startReadChapterAction(data.getIntExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, 0));
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 0 stands for no chapter, since it is the default of the extras read above, and is ignored.
     */
    private void startReadChapterAction(int webtoonChapterInfoId) {
        if (webtoonChapterInfoId != 0) {
            detailFragmentViewModel.startReadChapterAction(webtoonChapterInfoId);
        }
    }

    private void initBinding(View view) {
        binding = FragmentDetailBinding.bind(view);
    }

    private void initDetailViewModel(int webtoonChapterInfoId) {

        // This null check makes the first fetch and the observer registration happen only once per
        // fragment instance, even if onCreateView runs again.
        if (detailFragmentViewModel == null) {
            // Scoped to this fragment, so the view model lives as long as the fragment rather than
            // the activity.
            detailFragmentViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(ApplicationClass.getInstance()))
                    .get(DetailFragmentViewModel.class);
            // Signed out, the chapter goes through the prev/next check, so a paid one (picked in
            // the list) asks for login first.
            if (ApplicationClass.getInstance().isLogin()) {
                detailFragmentViewModel.getWebtoonChapterInfo(webtoonChapterInfoId);
            } else {
                detailFragmentViewModel.startReadChapterAction(webtoonChapterInfoId);
            }
            // The layout binds to the view model, so this has to follow its creation; observers
            // are attached right after.
            binding.setDetailFragmentViewModel(detailFragmentViewModel);

            initDetailFragmentViewModelEvent();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initDetailRecyclerView() {
        // The fragment is the adapter's listener, so advert taps inside rows come back to
        // onAdvertClicked.
        detailFragmentAdapter = new DetailFragmentAdapter(this);
        binding.detailFragmentRecyclerView.setAdapter(detailFragmentAdapter);
        binding.detailFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.detailFragmentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On any scroll state change while the list can no longer move down, the activity
                // gets the same call as a tap.
                if (!recyclerView.canScrollVertically(1)) {
                    ((DetailActivity) Objects.requireNonNull(getActivity())).onRecyclerViewTouched();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only vertical movement is reported; callbacks with dy 0 are ignored.
                if (dy != 0) {
                    ((DetailActivity) Objects.requireNonNull(getActivity())).onRecyclerViewScrolled();
                }
            }
        });

        // Kept hidden behind the loading view until the adapter reports that the image at position
        // 0 has loaded; prev/next hide it again and rely on the same signal.
        binding.detailFragmentRecyclerView.setVisibility(View.INVISIBLE);
        detailFragmentAdapter.isReadyFirstImage.observe(this, ready -> {
            if (ready) {
                binding.detailFragmentRecyclerView.setVisibility(View.VISIBLE);
                binding.loading.setVisibility(View.GONE);
            }
        });
    }

    private void initTouchEvent() {
        // Watches touches without consuming them: every path returns false, so scrolling and item
        // clicks still reach the list.
        RecyclerView.SimpleOnItemTouchListener touchListener = new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                int action = motionEvent.getAction();

                // Only a finger lift counts as a tap, and not when it ends a drag.
                if (action == MotionEvent.ACTION_UP) {
                    if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING)
                        return false;
                    // Example at density 3.0: 46.7 × 3 = 140.1, truncated to 140 px. With a list
                    // 2000 px tall, height is 1860, so taps above y 140 or below y 1860 are
                    // ignored.
                    final int statusBarSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46.7f, getResources().getDisplayMetrics());
                    final int height = recyclerView.getHeight() - statusBarSize;

                    //상,하 46.7dp 제외 touch
                    if (motionEvent.getY() < statusBarSize || motionEvent.getY() > height) {
                        return false;
                    }

                    // A tap hides the finger guide at once and marks it shown, so onResume will
                    // not play it again.
                    if (binding.fingerLayout.getVisibility() == View.VISIBLE) {
                        isShownFingleGuide = true;
                        binding.fingerLayout.setVisibility(View.GONE);
                    }

                    ((DetailActivity) Objects.requireNonNull(getActivity())).onRecyclerViewTouched();
                }
                return false;
            }
        };
        binding.detailFragmentRecyclerView.addOnItemTouchListener(touchListener);
    }

    /**
     * Returns null when the host is not a DetailActivity; callers use the result without a check.
     */
    private DetailActivity getDetailActivity() {
        if (getActivity() instanceof DetailActivity) {
            DetailActivity activity = (DetailActivity) getActivity();
            return activity;
        }
        return null;
    }

    /**
     * Returns the id after the current one, or null when the current chapter is last or not in the
     * list. Example: for [10, 20, 30], current 20 gives 30 and current 30 gives null. The
     * last-chapter check keeps i + 1 from going past the end.
     */
    private Integer nextWebtoonCapterInfoId() {
        for (int i = 0; i < webtoonChapterInfoIdList.size(); i++) {
            if (isLastChapterInfoId()) {
                return null;
            }
            if (currentWebtoonChapterInfoId == webtoonChapterInfoIdList.get(i)) {
                return webtoonChapterInfoIdList.get(i + 1);
            }
        }
        return null;
    }

    /**
     * Mirror of the next lookup: for [10, 20, 30], current 20 gives 10. The first-chapter check
     * returns null before index 0 can match, so i - 1 never reaches -1.
     */
    private Integer prevWebtoonCapterInfoId() {
        for (int i = 0; i < webtoonChapterInfoIdList.size(); i++) {
            if (isFirstChapterInfoId()) {
                return null;
            }
            if (currentWebtoonChapterInfoId == webtoonChapterInfoIdList.get(i)) {
                return webtoonChapterInfoIdList.get(i - 1);
            }
        }
        return null;
    }

    /**
     * The list's Integer is unboxed, so ids are compared by value, not by reference.
     */
    private boolean isLastChapterInfoId() {
        return currentWebtoonChapterInfoId == webtoonChapterInfoIdList.get(webtoonChapterInfoIdList.size() - 1);
    }

    private boolean isFirstChapterInfoId() {
        return currentWebtoonChapterInfoId == webtoonChapterInfoIdList.get(0);
    }

    private void initDetailFragmentViewModelEvent() {
        // Fires for each chapter the view model loads; updating currentWebtoonChapterInfoId here
        // is what moves the reference point for prev/next and for the button states below.
        detailFragmentViewModel.isFetchedWebtoonChapterInfoEvent.observe(this, result -> {
            currentWebtoonChapterInfoId = result.getWebtoonChapterInfoId();
            getDetailActivity().setCurrentWebtoonChapterInfo(result);
            getDetailActivity().setWebtoonChapterInfoId(result.getWebtoonChapterInfoId());
            getDetailActivity().changeTitle(result.getTitle());
            detailFragmentViewModel.requestWebtoonChapterViewCount(result.getWebtoonInfoId(), result.getWebtoonChapterInfoId());

            // First chapter: prev is off. Last chapter: next is off. Any other chapter: both are
            // on. A one-chapter list counts as both first and last, so it takes the else branch:
            // prev off, next off.
            if (isFirstChapterInfoId() || isLastChapterInfoId()) {
                if (isFirstChapterInfoId() && !isLastChapterInfoId()) {
                    getDetailActivity().setBottomBarPrevButton(false);
                    getDetailActivity().setBottomBarNextButton(true);
                } else {
                    getDetailActivity().setBottomBarPrevButton(!isFirstChapterInfoId());
                    getDetailActivity().setBottomBarNextButton(false);
                }
            } else {
                getDetailActivity().setBottomBarPrevButton(true);
                getDetailActivity().setBottomBarNextButton(true);
            }
        });

        detailFragmentViewModel.isShowingAdvertEvent.observe(this, advert -> {
            // Only stored here; it is read later to check whether a clicked URL belongs to this
            // advert.
            currentShowingAdvert = advert;
        });

        detailFragmentViewModel.getWebtoonChapterAuthorityNotPurchasedTypeEvent()
                .observe(this, result -> {
                    // The purchase decision ends the loading wait, whichever branch follows.
                    binding.loading.setVisibility(View.GONE);
                    // Paid chapters ask for confirmation in a popup first; free ones go straight
                    // to the purchase request without asking.
                    if (!result.isCurrentFree()) {
                        PopupDialog.OnPopupDialogCallback callback =
                                new PopupDialog.OnPopupDialogCallback() {
                                    @Override
                                    public void onOkClicked(PopupDialog dialog) {
                                        detailFragmentViewModel
                                                .requestPurchaseWebtoon(
                                                        result.getWebtoonInfoId(),
                                                        result.getWebtoonChapterInfoId());
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancelClicked(PopupDialog dialog) {
                                        dialog.dismiss();
                                    }
                                };

                        // The price is grouped using the default locale, and then commas are
                        // turned into periods. Example: 1234 in a comma-grouping locale formats as
                        // 1,234 and is shown as 1.234.
                        NumberFormat f = NumberFormat.getInstance(Locale.getDefault());
                        String message = String.format(ApplicationClass.getInstance().getResources().
                                        getString(R.string.popup_payment_message),
                                f.format(result.getPurchasePrice()).replace(',', '.'));
                        new PopupDialog(getContext()).setCallback(callback)
                                .setTitle(ApplicationClass.getInstance().getString(R.string.popup_payment_title))
                                .setMessage(message)
                                .show();
                    } else {
                        detailFragmentViewModel.requestPurchaseWebtoon(result.getWebtoonInfoId(), result.getWebtoonChapterInfoId());
                    }
                });

        // The value is a chapter id; a null value only clears the loading view.
        detailFragmentViewModel.shortageMoneyEvent.observe(this, result -> {
            binding.loading.setVisibility(View.GONE);

            if (result == null) {
                return;
            }

            PopupDialog.OnPopupDialogCallback callback =
                    new PopupDialog.OnPopupDialogCallback() {
                        @Override
                        public void onOkClicked(PopupDialog dialog) {
                            // The chapter id goes to InAppActivity under the key that
                            // onActivityResult reads, so the purchase can be tried again if the id
                            // comes back in the result.
                            Intent intent = new Intent(getContext(), InAppActivity.class);
                            intent.putExtra("extra.webtoon.chapter.info.id", result);
                            startActivityForResult(intent, InAppActivity.ACTIVITY_REQUEST_CODE_FROM_SHORTAGE_POINT_POPUP);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancelClicked(PopupDialog dialog) {
                            dialog.dismiss();
                        }
                    };
            new PopupDialog(getContext()).setCallback(callback)
                    .setTitle(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_title))
                    .setMessage(ApplicationClass.getInstance().getString(R.string.popup_shortagepoint_message))
                    .show();
        });

        // Opens login with the chapter id; the reply is handled in the login branch of
        // onActivityResult.
        detailFragmentViewModel.getNeedLoginEvent().observe(this, result -> {
            Intent intent = new Intent(getContext(), EtcLoginActivity.class);
            intent.putExtra(EtcLoginActivity.EXTRA_WEBTOON_CHAPTERINFO_ID, result);
            startActivityForResult(intent, EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_DETAIL_PREV_NEXT_CLICKED);
        });
    }

    @Override
    public void onAdvertClicked(String url) {
        if (currentShowingAdvert == null) {
            return;
        }

        // A URL that is not the current advert's is treated as a tap on the list and passed on to
        // the activity.
        if (url.equals(currentShowingAdvert.getUrl())) {
            if (currentShowingAdvert.adType() == null) {
                return;
            }

            // Notice, FAQ and private-webtoon adverts all open the same tivi-notice deep link, and
            // external links open the activity's web view. Any other type does nothing.
            switch (currentShowingAdvert.adType()) {
                case NOTICE:
                case FAQ:
                case PRIVATE_WEBTOON:
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tivi-notice://"));
                    startActivity(intent);

                    break;
                case EXTERNAL_LINK:
                    getDetailActivity().goToWebView(currentShowingAdvert.getTitle(), currentShowingAdvert.getAdIndent());
                    break;
            }
        } else {
            ((DetailActivity) Objects.requireNonNull(getActivity())).onRecyclerViewTouched();
        }
    }

    @Override
    public void onListClicked() {
        getDetailActivity().onListClicked();
    }

    @Override
    public void onBrightnessClicked() {
        getDetailActivity().onBrightnessClicked();
    }

    @Override
    public void onPrevClicked() {
        // The target id is computed again for the call below. It gives the same value, because
        // currentWebtoonChapterInfoId only changes when the new chapter's fetched event arrives.
        if (prevWebtoonCapterInfoId() != null) {
            binding.detailFragmentRecyclerView.scrollToPosition(0);
            // Drops Glide's in-memory cache for the chapter being left, then hides the list behind
            // the loading view until the new first image is ready.
            Glide.get(ApplicationClass.getContext()).clearMemory();
            binding.detailFragmentRecyclerView.setVisibility(View.INVISIBLE);
            binding.loading.setVisibility(View.VISIBLE);
            // Empties the adapter's backing list in place, since getImageUrls returns the list
            // itself.
            detailFragmentAdapter.getImageUrls().clear();
            detailFragmentViewModel.startReadChapterAction(prevWebtoonCapterInfoId());
        }
    }

    @Override
    public void onNextClicked() {
        // Same steps as onPrevClicked, but toward the following chapter; nothing happens on the
        // last chapter.
        if (nextWebtoonCapterInfoId() != null) {
            binding.detailFragmentRecyclerView.scrollToPosition(0);
            Glide.get(ApplicationClass.getContext()).clearMemory();
            binding.detailFragmentRecyclerView.setVisibility(View.INVISIBLE);
            binding.loading.setVisibility(View.VISIBLE);
            detailFragmentAdapter.getImageUrls().clear();
            detailFragmentViewModel.startReadChapterAction(nextWebtoonCapterInfoId());
        }
    }
}
