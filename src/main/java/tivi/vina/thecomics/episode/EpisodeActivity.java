/*
 * Full-screen screen that lists a webtoon's episodes by hosting an EpisodeFragment in contentFrame
 * and handling its top-bar and button clicks. onCreate must bind the layout first, then resolve
 * the webtoon id either from a VIEW intent's custom-scheme query or from getWebtoonInfoId, and
 * read the starting chapter id before the fragment is created from them. The fragment registers an
 * EpisodeFromActivityListener, and the continue button forwards the chapter id stored in the
 * binding to it. Users who are not logged in are sent to login first, and a first sign-in result
 * opens a push-consent popup whose answer goes to the fragment's view model.
 */
package tivi.vina.thecomics.episode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.databinding.ActivityEpisodeBinding;
import tivi.vina.thecomics.episode.fragment.EpisodeFragment;
import tivi.vina.thecomics.episode.fragment.EpisodeFragmentViewModel;
import tivi.vina.thecomics.episode.fragment.EpisodeFromActivityListener;
import tivi.vina.thecomics.episode.info.InfoActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.popup.PopupDialog;

public class EpisodeActivity extends TiviActivity implements EpisodeUserActionListener {
    /**
     * Intent extra holding the chapter id the list should start at; a missing extra yields 0.
     */
    public static final String ACTIVITY_EXTRA_START_LIST_WEBTOON_CHAPTER_ID = "extra.start.list.chapter.id";

    ActivityEpisodeBinding binding;
    private EpisodeFromActivityListener episodeFromActivityListener;
    private EpisodeSortType currentSortType = EpisodeSortType.ASC;

    private int startWebtoonChapterId;
    private int webtoonInfoid;

    /**
     * Bound to the layout as the login state; it is set true only at creation if the app already
     * reports a login.
     */
    private ObservableBoolean isLoginObservable = new ObservableBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 전체 화면으로 표시 (상태 바 없애기)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initBinding();

        // The custom-scheme path only sets the id here and does not call setTitle.
        if (isExistCustomSchemeUrl()) {
            setCustomSchemeData();
        } else {
            webtoonInfoid = getWebtoonInfoId();
            setTitle(binding.title);
        }

        if (getIntent() != null) {
            startWebtoonChapterId = getIntent().getIntExtra(ACTIVITY_EXTRA_START_LIST_WEBTOON_CHAPTER_ID, 0);
        }

        // Runs after both ids are set because a newly created fragment receives them through
        // newInstance.
        replaceFragmentInActivity(getEpisodeFragment(), R.id.contentFrame);
    }

    private void setCustomSchemeData() {
        Intent intent = getIntent();
        String action = intent.getAction();

        // 인텐트로 받은 액션이 VIEW 가 아니라면
        if (!Intent.ACTION_VIEW.equals(action)) {
            return;
        }

        Uri uri = intent.getData();

        // uri 데이터가 없다면
        if (uri == null) {
            return;
        }

        // The query id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        webtoonInfoid = Integer.parseInt(getCustomSchemeQueryId());
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_episode);
        binding.setListener(this);

        binding.setIsLogin(isLoginObservable);

        if (ApplicationClass.getInstance().isLogin()) {
            isLoginObservable.set(true);
        }
    }

    public void setTitle(String title) {
        setTitleFromCustomSchmeQuery(binding.title, title);
    }

    private EpisodeFragment getEpisodeFragment() {
        EpisodeFragment episodeFragment = (EpisodeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // Reuses the fragment already in contentFrame, so later calls from sort and popup handlers
        // reach the same attached fragment instead of building a new one.
        return (episodeFragment == null) ? EpisodeFragment.newInstance(title, webtoonInfoid, startWebtoonChapterId) : episodeFragment;
    }

    public static EpisodeFragmentViewModel obtainEpisodeFragmentViewModel(FragmentActivity activity) {
        // The view model is scoped to the given activity, so repeated calls with the same activity
        // return one shared instance.
        return ViewModelProviders.of(activity
                , ViewModelFactory.getInstance(activity.getApplication())).get(EpisodeFragmentViewModel.class);
    }

    public void setEpisodeFromActivityListener(EpisodeFromActivityListener episodeFromActivityListener) {
        this.episodeFromActivityListener = episodeFromActivityListener;
    }

    public int getBindingContinueChapterInfoId() {
        return binding.getContinueChapterInfoId();
    }

    public void setContinueButtonText(String episodeName, int continueChapterInfoId) {
        String setStr = String.format(ApplicationClass.getContext().getString(R.string.episode_continue_episode_text), episodeName);
        binding.continueButton.setText(setStr);
        // The chapter id is kept in the binding so onContinueButtonClicked can read it back.
        binding.setContinueChapterInfoId(continueChapterInfoId);
    }

    public void setContinueFirstButtonText(int continueChapterInfoId) {
        binding.continueButton.setText(ApplicationClass.getContext().getString(R.string.episode_continue_first_episode_text));
        binding.setContinueChapterInfoId(continueChapterInfoId);
    }

    public EpisodeSortType getCurrentSortType() {
        return currentSortType;
    }

    private void setEpisodeSortType(EpisodeSortType sortType) {
        currentSortType = sortType;

        // Only the button label changes here; re-sorting the list is done separately by the
        // fragment.
        switch (currentSortType) {
            case ASC:
                binding.sortButton.setText(ApplicationClass.getContext().getString(R.string.episode_sorttype_asc));
                break;

            case DESC:
                binding.sortButton.setText(ApplicationClass.getContext().getString(R.string.episode_sorttype_desc));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // onCloseClicked sets RESULT_OK and finishes before the default back handling runs.
        onCloseClicked();
        super.onBackPressed();
    }

    @Override
    public void onCloseClicked() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onInfoClicked() {
        Bundle bundle = new Bundle();
        // The bundle is captured by the observer below and filled in only once a non-null
        // description arrives, then passed to InfoActivity with title, description and webtoon id.
        bundle.putString("title", title);

        EpisodeFragmentViewModel episodeFragmentViewModel = obtainEpisodeFragmentViewModel(this);
        episodeFragmentViewModel.getDescriptionFromServer(webtoonInfoid);
        episodeFragmentViewModel.getCompleteGetDescriptionFromServerEvent().observe(this, description -> {
            if (description != null) {
               Log.e("TEST", description);
                bundle.putString("description", description);
                bundle.putInt("webtoon_info_id", webtoonInfoid);
                goTo(InfoActivity.class, bundle);
            }
        });
    }

    @Override
    public void onContinueButtonClicked() {
        if (!ApplicationClass.getInstance().isLogin()) {
            // Login result returns to onActivityResult under this request code.
            needStartIntentFacebookLogin(EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_EPISODE_ITEM_CLICKED);
        } else {
            // Requires the fragment to have registered its listener through
            // setEpisodeFromActivityListener.
            episodeFromActivityListener.onContinueButtonClickedFromActivity(binding.getContinueChapterInfoId());
        }
    }

    @Override
    public void onSortButtonClicked() {
        int listsize = getEpisodeFragment().getEpisodeFragmentViewModel().getEpisodeItemObservableList().size();
        // With an empty list the sort order and label stay unchanged.
        if (listsize == 0) {
            return;
        }

        // Toggles the order: for example, from ASC the label switches to the descending text and
        // the fragment re-sorts DESC.
        switch (currentSortType) {
            case ASC:
                setEpisodeSortType(EpisodeSortType.DESC);
                getEpisodeFragment().refreshSortEpisodeItem(EpisodeSortType.DESC);
                break;

            case DESC:
                setEpisodeSortType(EpisodeSortType.ASC);
                getEpisodeFragment().refreshSortEpisodeItem(EpisodeSortType.ASC);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful login started from this screen is handled here; super is always called
        // so other results still reach their handlers.
        if (resultCode == RESULT_OK) {
            if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_EPISODE_ITEM_CLICKED) {
                boolean firstSignIn = data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false);
                if (firstSignIn) {
                    showFirstSignUserPopup();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 푸시 동의 확인 팝업 출력
     */

    private void showFirstSignUserPopup() {
        // Both buttons send the chosen push setting (OK true, cancel false) to the fragment's view
        // model, then close the dialog.
        PopupDialog popupDialog = new PopupDialog(this);
        popupDialog.setCallback(new PopupDialog.OnPopupDialogCallback() {
            @Override
            public void onOkClicked(PopupDialog dialog) {
                getEpisodeFragment().getEpisodeFragmentViewModel().postPushReceiveSetting(true);
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(PopupDialog dialog) {
                getEpisodeFragment().getEpisodeFragmentViewModel().postPushReceiveSetting(false);
                dialog.dismiss();
            }
        });

        popupDialog
                .invisibleTitle()
                .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
                .show();
    }
}
