/*
 * Shows an empty-state screen for the main content tabs, picks its message from the tab type name
 * in the launching intent, and reports the user's choice as the activity result. Closing returns
 * RESULT_OK with no data. The show-webtoon button returns RESULT_OK with ACTIVITY_EXTRA_GOTO_GENRE
 * set to true, so callers tell the two apart by that extra.
 */
package tivi.vina.thecomics.etc.error;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivityEtcErrorBinding;
import tivi.vina.thecomics.main.MainContentFragmentType;

public class EtcErrorActivity extends TiviActivity implements TopBarWithCloseUserActionListener, EtcErrorUserActionListener {
    /**
     * Request code for launching this screen, so the caller can match the result it returns.
     */
    public static final int ACTIVITY_REQUEST_CODE_ETC_ERROR_ACTIVITY = 600;

    public static final String ACTIVITY_EXTRA_GOTO_GENRE = "extra.goto.genre";
    public static String EXTRA_MAIN_CONTENT_FRAGMENT_TYPE = "extra.main.content.fragment.type";

    ActivityEtcErrorBinding binding;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initBinding();

        String fragmentTypeName = getIntent().getStringExtra(EXTRA_MAIN_CONTENT_FRAGMENT_TYPE);
        Log.e("fragmentTypeName", "fragmentTypeName : " + fragmentTypeName);

        // TextUtils.equals accepts null, so a missing extra, or any type other than RECENTLY,
        // FAVORITE and MY_TIMELINE, leaves the layout's own text in place.
        if (TextUtils.equals(fragmentTypeName, MainContentFragmentType.RECENTLY.name())) {
            binding.refreshText.setText(ApplicationClass.getContext().getResources().getString(R.string.etc_error_not_recently_shown_webtoon_text));
        } else if (TextUtils.equals(fragmentTypeName, MainContentFragmentType.FAVORITE.name())) {
            binding.refreshText.setText(ApplicationClass.getContext().getResources().getString(R.string.etc_error_not_favorite_shown_webtoon_text));
        } else if (TextUtils.equals(fragmentTypeName, MainContentFragmentType.MY_TIMELINE.name())) {
            binding.refreshText.setText(ApplicationClass.getContext().getResources().getString(R.string.etc_error_not_mytime_shown_webtoon_text));
        }

    }

    @Override
    public void onCloseClicked() {
        setResult(RESULT_OK);
        finish();
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_etc_error);
        setTopbarWithClose();
        // Routes the layout's button click to onShowWebtoonButtonClicked.
        binding.setListener(this);
    }

    private void setTopbarWithClose() {
        // Removes the bar's shadow and hides its title, leaving the bar flat and untitled.
        binding.topBar.topBarWithClose.setElevation(0);
        binding.topBar.title.setVisibility(View.INVISIBLE);
        binding.topBar.setListener(this);
    }


    @Override
    public void onShowWebtoonButtonClicked() {
        Intent intent = new Intent();
        intent.putExtra(ACTIVITY_EXTRA_GOTO_GENRE, true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
