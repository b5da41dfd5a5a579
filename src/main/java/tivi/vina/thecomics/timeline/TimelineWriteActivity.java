/*
 * Hosts the screen for writing a timeline post about one webtoon chapter. onCreate reads the
 * intent, binds the layout, gets the view model, starts keyboard tracking and puts a
 * TimelineWriteFragment in the content frame. The activity is the action listener for the layout
 * and for every poster row. Poster taps change the selection in the view model's list, and the
 * upload button asks the fragment to send. Keyboard heights reach the fragment through
 * TimelineWriteActivityCallback, and a created timeline id comes back from the view model as an
 * event that opens a popup.
 */
package tivi.vina.thecomics.timeline;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.KeyboardHeightProvider;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.databinding.ActivityTimelineWriteBinding;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.popup.PopupDialog;

public class TimelineWriteActivity extends TiviActivity implements TimelineWriteUserActionListener, KeyboardHeightProvider.KeyboardHeightObserver {
    /**
     * The four extra keys below are read in getIntentData.
     */
    public static String EXTRA_TIMELINEMODEL_LIST = "extra.timelinemodel.list";
    public static String EXTRA_WEBTOON_CHAPTER_INFO_ID = "webtoon_chapter_info_id";
    public static String EXTRA_WEBTOON_TITLE = "webtoon_title";
    public static String EXTRA_WEBTOON_CHAPTER_TITLE = "webtoon_chapter_title";

    /**
     * Set by the fragment when its view is created. Until then, keyboard heights are dropped.
     */
    TimelineWriteActivityCallback activityCallback;

    /**
     * This flag is static, so every instance shares it and it outlives the activity. It is reset
     * in initViewModel, by the fragment for short input or a failed address check, and by the view
     * model when a send fails.
     * It blocks repeat uploads.
     */
    public static boolean bTimelineUpload = false;
    private ActivityTimelineWriteBinding binding;

    private TimelineWriteViewModel viewModel;
    private KeyboardHeightProvider keyboardHeightProvider;

    /**
     * Posters handed in through the intent. If this is empty, the view model loads the posters
     * from the server instead.
     */
    private List<TimelineModel> timelineModelFromActivity = Lists.newArrayList();

    /**
     * Stays 0 when the intent has no chapter id.
     */
    private int webtoonChapterInfoId = 0;
    private String webtoonTitle = "";
    private String webtoonChapterTitle = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters. The intent decides whether the view model gets a list or fetches one.
        // The binding must exist before the keyboard provider posts to its layout, and the view
        // model must exist before the fragment is given it.
        getIntentData();
        initBinding();
        initViewModel();
        initKeyboardHeightProvider();
        replaceContentFragment();
    }

    private void getIntentData() {
        // A missing or empty extra leaves timelineModelFromActivity empty.
        ArrayList<TimelineModel> arrayList = getIntent().getParcelableArrayListExtra(EXTRA_TIMELINEMODEL_LIST);

        if (arrayList != null) {
            if (arrayList.size() > 0) {
                Iterator<TimelineModel> timelineModelIterator = arrayList.iterator();

                while (timelineModelIterator.hasNext()) {
                    TimelineModel model = timelineModelIterator.next();

                    timelineModelFromActivity.add(model);
                }
            }
        }
        webtoonChapterInfoId = getIntent().getIntExtra(EXTRA_WEBTOON_CHAPTER_INFO_ID, 0);
        // These two may be null when the extras are absent. The fragment checks them with
        // Strings.isNullOrEmpty.
        webtoonTitle = getIntent().getStringExtra(EXTRA_WEBTOON_TITLE);
        webtoonChapterTitle = getIntent().getStringExtra(EXTRA_WEBTOON_CHAPTER_TITLE);
    }

    public String getWebtoonTitle() {
        return webtoonTitle;
    }

    public String getWebtoonChapterTitle() {
        return webtoonChapterTitle;
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline_write);

        // Click handlers in the activity layout call back into this activity.
        binding.setListener(this);
    }

    private TimelineWriteViewModel initViewModel() {
        // Only the first call builds the view model and registers the observer. Later calls just
        // return the existing instance.
        if (viewModel == null) {
            // ViewModelProviders keys the instance to this activity, so the same view model is
            // returned across configuration changes.
            viewModel = ViewModelProviders
                    .of(this, ViewModelFactory.getInstance(ApplicationClass.getInstance()))
                    .get(TimelineWriteViewModel.class);

            // Posters from the intent are used as given. Otherwise they are fetched by chapter id.
            if (timelineModelFromActivity.size() > 0) {
                viewModel.setTimelineModelList(timelineModelFromActivity);
            } else {
                viewModel.fetchWebtoonChapterInfo(webtoonChapterInfoId);
            }

            bTimelineUpload = false;
            // The observer follows this activity's lifecycle. Null and 0 are ignored. Any other
            // value is the id of the new timeline, and it opens the share popup.
            viewModel.isCreatedTimelineEvent.observe(this, integer -> {
                if (integer != null) {
                    if (integer != 0) {
                        PopupDialog popupDialog = new PopupDialog(this);

                        popupDialog
                                .setCallback(new PopupDialog.OnPopupDialogCallback() {
                                    @Override
                                    public void onOkClicked(PopupDialog popupDialog) {
                                        // OK restarts MainActivity as a fresh task and passes
                                        // along the new id. The flags clear this screen from the
                                        // back stack.
                                        Intent intent = new Intent(ApplicationClass.getContext(), MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.putExtra("extra.goto.timeline.webtoon.timeline.info.id", integer);
                                        startActivity(intent);

                                        popupDialog.dismiss();
                                    }

                                    @Override
                                    public void onCancelClicked(PopupDialog popupDialog) {
                                        // Cancel closes the popup and leaves the screen.
                                        popupDialog.dismiss();
                                        finish();
                                    }
                                })
                                .setTitle(ApplicationClass.getContext().getString(R.string.popup_timeline_share_check_timeline_title))
                                .setMessage(ApplicationClass.getContext().getString(R.string.popup_timeline_share_check_timeline_message))
                                .show();

                    }

                }
            });
        }

        return viewModel;
    }

    private void replaceContentFragment() {
        // The fragment receives the view model directly, not through arguments.
        TimelineWriteFragment timelineWriteFragment = TimelineWriteFragment.newInstance(viewModel);
        replaceFragmentInActivity(timelineWriteFragment, R.id.contentFrame);
    }

    private void initKeyboardHeightProvider() {
        keyboardHeightProvider = new KeyboardHeightProvider(this);

        // The provider starts from work posted to the root layout view, so it starts only after
        // that view is attached.
        binding.activityTimelineWriteLayout.post(new Runnable() {
            @Override
            public void run() {
                keyboardHeightProvider.start();
            }
        });
    }

    /**
     * Returns null when the frame is empty or holds a fragment of another type.
     */
    private TimelineWriteFragment getTimelineWriteFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment != null) {
            if (fragment instanceof TimelineWriteFragment) {
                return (TimelineWriteFragment) fragment;
            }
        }

        return null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The observer is removed here and set again in onResume, so heights are only reported
        // while the activity is in the foreground.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.setKeyboardHeightObserver(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the provider when the activity goes away.
        if (keyboardHeightProvider != null) {
            keyboardHeightProvider.close();
        }
    }

    @Override
    public void onTopBarCloseButtonClicked() {
        finish();
    }

    @Override
    public void onTimelinePosterClicked(TimelineModel timelineModel) {
        // Keeps at most one selection per id. For example, with ids 3, 7 and 9 and a tap on 7,
        // every flag is cleared and only 7 ends up true.
        for (TimelineModel tempTimelineModel : viewModel.timelineList) {
            tempTimelineModel.getIsSelected().set(false);

            if (timelineModel.getTimelineId() == tempTimelineModel.getTimelineId()) {
                tempTimelineModel.getIsSelected().set(true);
            }
        }
    }

    @Override
    public void onTimelineUploadButtonClicked() {
        Log.e("TIVI", "onTimelineUploadButtonClicked:: " + bTimelineUpload);
        // Taps are ignored while the flag is set. A send leaves it true. Only short input, a failed
        // send or a new onCreate clears it.
        if (!bTimelineUpload) {
            bTimelineUpload = true;
            // The fragment does the checks and the sending, using the chapter id from the intent.
            if (getTimelineWriteFragment() != null) {
                getTimelineWriteFragment().createTimeline(webtoonChapterInfoId);
            }
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        if (activityCallback != null) {
            // Heights reported in landscape are ignored.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                activityCallback.onKeyboardHeightChanged(height);
            }
        }
    }

    /**
     * Implemented by the fragment so it can scroll and focus the text box when the keyboard opens.
     */
    public interface TimelineWriteActivityCallback {
        void onKeyboardHeightChanged(int height);
    }

    public void setTimelineWriteActivityCallback(TimelineWriteActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }
}
