/*
 * Shows the app-info screen full screen, with a data-bound top bar whose close button finishes the
 * activity and an app-info fragment in the content frame. The fragment gets the activity-scoped
 * view model through obtainSupportViewModel. It calls back into goToWebView to open linked pages.
 */
package tivi.vina.thecomics.main.fragment.my.appinfo;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivityAppInfoBinding;

public class AppInfoActivity extends TiviActivity implements TopBarWithCloseUserActionListener {
    private ActivityAppInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before initBinding inflates the content view, so the screen opens without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initBinding();
        setTitle(binding.topBar.title);
        // getAppInfoFragment reuses a fragment the manager already holds in the frame, such as one
        // restored after recreation, so no second copy is stacked.
        replaceFragmentInActivity(getAppInfoFragment(), R.id.contentFrame);
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_info);
        binding.topBar.setListener(this);
    }

    private AppInfoFragment getAppInfoFragment() {
        AppInfoFragment appInfoFragment = (AppInfoFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        return appInfoFragment == null ? new AppInfoFragment() : appInfoFragment;
    }

    /**
     * Static so the fragment can reach the view model through its host; the provider is keyed on
     * the activity, so repeated calls from one activity return the same instance.
     */
    public static AppInfoViewModel obtainSupportViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication()))
                .get(AppInfoViewModel.class);
    }

    /**
     * Delegates to TiviActivity; the fragment calls this on its host with a button label and the
     * URL to open.
     */
    @Override
    public void goToWebView(String title, String itemUrl) {
        super.goToWebView(title, itemUrl);
    }

    @Override
    public void onCloseClicked() {
        finish();
    }
}
