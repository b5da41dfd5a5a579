/*
 * Hosts the support screen in full-screen mode. It inflates a data-bound layout, puts a
 * SupportFragment in the content frame and sets the top bar title, taking a different path when a
 * custom-scheme URL is present. The fragment gets its SupportViewModel through
 * obtainSupportViewModel, which scopes the view model to this activity so both share one instance.
 * Closing with the button or with back reports RESULT_OK and finishes.
 */
package tivi.vina.thecomics.main.fragment.my.support;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivitySupportBinding;

public class SupportActivity extends TiviActivity implements TopBarWithCloseUserActionListener {

    ActivitySupportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // initBinding must run before the title steps below, because they read binding.topBar.
        initBinding();

        replaceFragmentInActivity(getSupportFragment(), R.id.contentFrame);

        if (isExistCustomSchemeUrl()) {
            setTitleFromCustomSchmeQuery(binding.topBar.title, ApplicationClass.getContext().getString(R.string.my_support_title));
        } else {
            setTitle(binding.topBar.title);
        }
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        binding.topBar.setListener(this);
    }

    private SupportFragment getSupportFragment() {
        // Reuses a fragment already attached to contentFrame, such as one restored after
        // recreation, and creates a new one only when none is found.
        SupportFragment fragment = (SupportFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        return fragment != null ? fragment : new SupportFragment();
    }

    /**
     * The view model is scoped to the given activity, so every call with the same activity returns
     * the same instance, built by the shared factory.
     */
    public static SupportViewModel obtainSupportViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(SupportViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK and calls finish before the default back handling runs, so a back press
        // reports the same result as the close button.
        onCloseClicked();
        super.onBackPressed();
    }

    @Override
    public void onCloseClicked() {
        setResult(RESULT_OK);
        finish();
    }
}
