/*
 * Shows the installed version and asks the shared view model for the server version and link URLs.
 * A loading overlay covers the screen until the view model's completion event arrives, and the
 * update button is shown only when the server version is newer. Button clicks arrive through the
 * binding listener. Update opens this package's store page. The terms, privacy and about buttons
 * pass their own label and the view model's URL to the host activity's web view.
 */
package tivi.vina.thecomics.main.fragment.my.appinfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.List;
import java.util.Objects;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentAppInfoBinding;

@SuppressWarnings("ALL")
public class AppInfoFragment extends Fragment implements AppInfoUserActionListener {
    private FragmentAppInfoBinding binding;
    private AppInfoViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_app_info, container, false);
        initBinding(root);
        initViewModel();
        initAppVersion();

        return root;
    }

    private void initBinding(View root) {
        binding = FragmentAppInfoBinding.bind(root);
        // Raises the loading overlay above its siblings so it covers the content until the
        // completion event hides it.
        binding.loading.bringToFront();
        binding.setListener(this);
    }

    private void initViewModel() {
        viewModel = AppInfoActivity.obtainSupportViewModel(Objects.requireNonNull(getActivity()));
        viewModel.setAppVersionFromServer();
    }

    private void initAppVersion() {
        // The displayed version is the same fixed literal that shouldUpdate compares against, so
        // both must change together.
        binding.version.setText(new StringBuilder()
                .append("Ver. ").append("1.0.0.12").toString());

        viewModel.getCompleteSetAppVersionEvent().observe(this, isComplete -> {
            // The view model only ever sets true, and only on a successful response; on a failed
            // request no event arrives and the loading overlay stays visible.
            if (isComplete) {
                if (shouldUpdate(viewModel.getAppVersion())) {
                    binding.updateButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the button's space in the layout, so
                    // nothing shifts when it appears.
                    binding.updateButton.setVisibility(View.INVISIBLE);
                }
                binding.loading.setVisibility(View.GONE);
            }
        });
    }

    private boolean shouldUpdate(String appVersion) {
        // Compares the dot-separated parts as numbers, so that 1.0.0.100 is newer than 1.0.0.12.
        return Ordering.<Integer>natural().lexicographical()
                .compare(versionParts(appVersion), versionParts("1.0.0.12")) > 0;
    }

    /**
     * Lists.transform is a lazy view, so Integer.valueOf runs during the compare; a non-numeric or
     * empty part such as in "1..2" throws NumberFormatException there.
     */
    private List<Integer> versionParts(String version) {
        return Lists.transform(Splitter.on('.').splitToList(version), Integer::valueOf);
    }

    @Override
    public void onUpdateClicked() {
        // requireNonNull throws if the fragment is no longer attached when the click arrives.
        String appPackageName = Objects.requireNonNull(getActivity()).getPackageName();
        try {
            // The market scheme targets an installed store app; if no activity handles it,
            // ActivityNotFoundException switches to the https store page in a browser.
            Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, marketUri);

            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            startActivity(goToMarket);
        }
    }

    @Override
    public void onTermsOfUseClicked() {
        ((AppInfoActivity) Objects.requireNonNull(getActivity()))
                .goToWebView(binding.termsOfUseButton.getText().toString(), viewModel.getTermsOfUseUrl());
    }

    @Override
    public void onPrivacyPolicyClicked() {
        ((AppInfoActivity) Objects.requireNonNull(getActivity()))
                .goToWebView(binding.privacyPolicyButton.getText().toString(), viewModel.getPrivacyPolicyUrl());
    }

    @Override
    public void onAboutUsClicked() {
        ((AppInfoActivity) Objects.requireNonNull(getActivity()))
                .goToWebView(binding.aboutUsButton.getText().toString(), viewModel.getAboutUsUrl());
    }
}
