/*
 * Hosts a full-screen chapter viewer whose content frame swaps between a reader fragment and a
 * chapter list, driven by top-bar, bottom-bar and fragment callbacks. The launching intent
 * supplies the viewer mode, the chapter id list, the starting chapter id and the webtoon id, and
 * onCreate shows a reader at once. Fragments call back into the public setters and bar methods to
 * report the current chapter, its title and prev/next state. That chapter data later feeds
 * timeline sharing, and the chapter id is returned as the activity result on back.
 */
package tivi.vina.thecomics.episode.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithBackUserActionListener;
import tivi.vina.thecomics.databinding.ActivityDetailBinding;
import tivi.vina.thecomics.episode.detail.list.ListFragment;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;
import tivi.vina.thecomics.timeline.TimelineModel;
import tivi.vina.thecomics.timeline.TimelineWriteActivity;

public class DetailActivity extends TiviActivity implements TopBarWithBackUserActionListener {

    /**
     * Replaced in onCreate by the intent extra, so it is null when that extra is missing.
     */
    private ArrayList<Integer> webtoonChapterinfoIdList = new ArrayList<>();
    private Fragment contentFragment;
    DetailFragment fragment;
    /**
     * 0 selects DetailFragment as the reader; any other value selects DetailBookFragment.
     */
    private int viewer;
    private int webtoonInfoId;
    private int webtoonChapterInfoId;
    private ActivityDetailBinding binding;
    /**
     * Stays null until a fragment calls setCurrentWebtoonChapterInfo; onRightClicked checks for
     * that.
     */
    private WebtoonChapterInfo webtoonChapterInfo;

    /**
     * Result extra key under which onBackClicked returns the chapter id shown last.
     */
    public static final String ACTIVITY_RESULT_EXTRACODE = "detail.webtoon.chapter.info.id";
    public static final int ACTIVITY_REQUEST_CODE_FROM_EPISODE = 500;
    public static final int ACTIVITY_REQUEST_CODE_FROM_MY_RECENTLY = 501;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen is set before the content view is inflated by initBinding.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The binding must exist before initTopBar and before the fragment swap, since both touch
        // its views.
        initBinding();
        initTopBar();
        viewer = getIntent().getIntExtra("viewer", 0);
        webtoonChapterinfoIdList = getIntent().getIntegerArrayListExtra("webtoon_chapter_info_id_list");
        // Reading the chapter id also builds and shows the first reader fragment, so the reader is
        // up before webtoonInfoId is assigned on the next line.
        setWebtoonChapterInfoIdAndNewDetailFragment(getIntent().getIntExtra("webtoon_chapter_info_id", 0));
        webtoonInfoId = getIntent().getIntExtra("webtoon_info_id", 0);
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
    }

    private void initTopBar() {
        binding.topBar.setListener(this);
        binding.topBar.rightButton.setVisibility(View.VISIBLE);
    }

    /**
     * Used to jump to another chapter: a brand-new DetailFragment replaces the current content, so
     * the reader restarts for the new id.
     */
    public void setWebtoonChapterInfoIdAndNewDetailFragment(int webtoonChapterInfoId) {
        this.webtoonChapterInfoId = webtoonChapterInfoId;
        replaceContentNewDetailFragment();
    }

    @Override
    public int getWebtoonInfoId() {
        return webtoonInfoId;
    }

    /**
     * Only records the id; unlike the method above, it does not rebuild the fragment.
     */
    public void setWebtoonChapterInfoId(int webtoonChapterInfoId) {
        this.webtoonChapterInfoId = webtoonChapterInfoId;
    }

    private void replaceContentFragment(DetailContentFragmentType detailContentFragmentType) {
        setTitle(binding.topBar.title);
        setContentFragment(detailContentFragmentType);
        replaceFragmentInActivity(contentFragment, R.id.contentFrame);
    }

    private void replaceContentNewDetailFragment() {
        setTitle(binding.topBar.title);
        // A fresh instance is stored first, so getDetailFragment finds it non-null and reuses it
        // rather than building another.
        fragment = DetailFragment.newInstance();
        setContentFragment(DetailContentFragmentType.DETAIL);
        replaceFragmentInActivity(contentFragment, R.id.contentFrame);
    }

    private void setContentFragment(DetailContentFragmentType detailContentFragmentType) {
        // Starts from whatever fragment is in the frame now; a type matched by neither case below
        // keeps that fragment.
        contentFragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        switch (detailContentFragmentType) {
            case DETAIL:
                if (viewer == 0)
                    contentFragment = getDetailFragment();
                else {
                    contentFragment = getDetailBookFragment();
                }
                // The reader shows the bottom bar and share button, while the list hides both.
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.topBar.rightButton.setVisibility(View.VISIBLE);
                break;
            case LIST:
                contentFragment = getListFragment();
                binding.bottomBar.setVisibility(View.GONE);
                binding.topBar.rightButton.setVisibility(View.GONE);
                break;
        }
    }

    private DetailFragment getDetailFragment() {
        if (fragment == null) {
            fragment = DetailFragment.newInstance();
        }
        // The fragment becomes the binding's listener, so bottom-bar clicks reach the current
        // reader.
        binding.setListener(fragment);
        return fragment;
    }

    private DetailBookFragment getDetailBookFragment() {
        DetailBookFragment detailBookFragment;
        detailBookFragment = DetailBookFragment.newInstance();
        // A new book fragment is made on every call and bound as listener in place of any
        // DetailFragment.
        binding.setListener(detailBookFragment);
        return detailBookFragment;
    }

    private ListFragment getListFragment() {
        return ListFragment.newInstance(webtoonInfoId);
    }

    public int getWebtoonChapterInfoId() {
        return webtoonChapterInfoId;
    }

    public ArrayList<Integer> getWebtoonChapterinfoIdList() {
        return webtoonChapterinfoIdList;
    }

    @Override
    public void onBackClicked() {
        // Back from the list returns to a new reader on the stored chapter instead of leaving the
        // activity.
        if (contentFragment instanceof ListFragment) {
            replaceContentNewDetailFragment();
        } else {
            Intent intent = new Intent();
            // Otherwise the caller gets the last chapter id so it can, for example, mark the
            // recently read chapter.
            intent.putExtra(ACTIVITY_RESULT_EXTRACODE, webtoonChapterInfoId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same path as the top-bar back button.
        onBackClicked();
    }

    @Override
    public void onRightClicked() {
        if (!ApplicationClass.getInstance().isLogin()) {
            // Users who are not logged in are sent to login first, with a request code naming this
            // share action.
            needStartIntentFacebookLogin(EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_DETAIL_TIMELINE_WRITE_CLICKED);
            return;
        }
        // A chapter not yet loaded, or with no timeline domain, has nothing to share.
        if (webtoonChapterInfo == null || Strings.isNullOrEmpty(webtoonChapterInfo.getTimelineDomain())) {
            Toast.makeText(this, getString(R.string.time_share_not_in_data_message), Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<TimelineModel> listItems = Lists.newArrayList();

        String[] timelineId = webtoonChapterInfo.getTimelineId().split(",");
        String[] domainStrings = webtoonChapterInfo.getTimelineDomain().split(",");
        String[] pathStrings = webtoonChapterInfo.getTimelinePath().split(",");
        // Domains and paths are only paired up when their counts match
        if(domainStrings.length==pathStrings.length) {
            for (int i = 0; i < domainStrings.length; ++i) {
                TimelineModel timelineModel = new TimelineModel(Integer.parseInt(timelineId[i]), "http://" + domainStrings[i] + pathStrings[i], new ObservableBoolean(false));
                if (i == 0) {
                    // The first entry starts selected, so the write screen has a default choice.
                    timelineModel.getIsSelected().set(true);
                }
                listItems.add(timelineModel);
            }
        }



        // This check never fails, since a DetailFragment is built with every new viewer.
        if (fragment != null) {
            // The list may be empty when the counts differ, and the write screen is still opened.
            Intent intent = new Intent(this, TimelineWriteActivity.class);
            intent.putParcelableArrayListExtra(TimelineWriteActivity.EXTRA_TIMELINEMODEL_LIST, listItems);
            intent.putExtra(TimelineWriteActivity.EXTRA_WEBTOON_CHAPTER_INFO_ID, webtoonChapterInfoId);
            intent.putExtra(TimelineWriteActivity.EXTRA_WEBTOON_TITLE, getActivityTitle());
            intent.putExtra(TimelineWriteActivity.EXTRA_WEBTOON_CHAPTER_TITLE, getTopbarTitle());
            startActivity(intent);
        }
    }

    public void onListClicked() {

        // The brightness slider is closed, and its icon reset, before the list replaces the
        // reader.
        if (binding.brightnessSeekBar.getVisibility() == View.VISIBLE) {
            binding.brightnessButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_brightness));
            binding.brightnessSeekBar.setVisibility(View.GONE);
        }
        replaceContentFragment(DetailContentFragmentType.LIST);
    }

    public void onBrightnessClicked() {

        // Changing system brightness needs the write-settings permission, so without it the user
        // is sent to grant it.
        if (Settings.System.canWrite(this)) {
            if (binding.brightnessSeekBar.getVisibility() == View.GONE) {
                binding.brightnessButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_brightness_on));
                initSeekBar();
            } else {
                binding.brightnessButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_brightness));
                binding.brightnessSeekBar.setVisibility(View.GONE);
            }
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            // The package URI opens the permission page for this app rather than the general list.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 200);
        }
    }

    private void initSeekBar() {
        binding.brightnessSeekBar.setVisibility(View.VISIBLE);
        // Switching to manual mode first is what lets the brightness value written below take
        // effect.
        Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);

        // Defaults to -1 when the setting cannot be read.
        float currentBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);

        binding.brightnessSeekBar.setProgress((int) currentBrightness);
        binding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Each slider move writes system-wide screen brightness at once, not just this
                // window's.
                Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void setBottomBarNextButton(boolean nextState) {

        if (nextState) {
            // Both caches are skipped so each call loads the drawable again and the icon matches
            // the new state.
            Glide.with(ApplicationClass.getContext()).load(R.drawable.icon_next).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.nextButton);
        } else {
            Glide.with(ApplicationClass.getContext()).load(R.drawable.icon_next_off).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.nextButton);
        }
    }

    /**
     * Mirrors setBottomBarNextButton for the previous-chapter button.
     */
    public void setBottomBarPrevButton(boolean prevState) {
        if (prevState) {
            Glide.with(ApplicationClass.getContext()).load(R.drawable.icon_previous).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.prevButton);
        } else {
            Glide.with(ApplicationClass.getContext()).load(R.drawable.icon_previous_off).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.prevButton);
        }
    }

    public void onRecyclerViewTouched() {

        // A touch toggles the bars: if either bar is showing, both are hidden along with the
        // slider.
        if (!isTopAndBottomBarVisible()) {
            binding.topBar.topBarWithBack.setVisibility(View.VISIBLE);
            binding.bottomBar.setVisibility(View.VISIBLE);
        } else {
            binding.topBar.topBarWithBack.setVisibility(View.GONE);
            binding.bottomBar.setVisibility(View.GONE);
            binding.brightnessSeekBar.setVisibility(View.GONE);
        }
    }

    public void onRecyclerViewScrolled() {

        // Any scroll hides both bars and the slider without toggling, so the page is shown in full
        // while reading.
        binding.topBar.topBarWithBack.setVisibility(View.GONE);
        binding.bottomBar.setVisibility(View.GONE);
        binding.brightnessSeekBar.setVisibility(View.GONE);
    }

    private boolean isTopAndBottomBarVisible() {

        // True if either bar shows, so a half-shown state counts as visible and the next touch
        // hides it.
        return binding.topBar.topBarWithBack.getVisibility() == View.VISIBLE || binding.bottomBar.getVisibility() == View.VISIBLE;
    }

    public void changeTitle(String detail) {

        // Posted to the UI thread so fragments may call it from a background callback.
        runOnUiThread(() -> binding.topBar.title.setText(detail));
    }

    public void setCurrentWebtoonChapterInfo(WebtoonChapterInfo webtoonChapterInfo) {
        this.webtoonChapterInfo = webtoonChapterInfo;
    }

    public String getTopbarTitle() {
        // Read from the view, so it returns whatever changeTitle last set; it also serves as the
        // chapter title for sharing.
        return binding.topBar.title.getText().toString();
    }
}
