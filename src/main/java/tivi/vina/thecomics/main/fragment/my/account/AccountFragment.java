/*
 * Shows the account screen: profile, coin balance, latest push notice and a bottom advert banner,
 * and routes taps to other screens. onCreateView binds the layout, gets the activity-scoped view
 * model, starts its server requests and observes the results, which the observers write into the
 * binding. Child screens are opened for result, and onActivityResult updates the profile or coin
 * balance from their returned extras. The class is used as one shared instance from getInstance,
 * and binding is valid only between onCreateView and onDestroyView.
 */
package tivi.vina.thecomics.main.fragment.my.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.Strings;

import java.util.Objects;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.WebViewActivity;
import tivi.vina.thecomics.databinding.FragmentAccountBinding;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.account.history.HistoryActivity;
import tivi.vina.thecomics.main.fragment.my.account.inapp.InAppActivity;
import tivi.vina.thecomics.main.fragment.my.account.profile.ProfileActivity;
import tivi.vina.thecomics.main.fragment.my.account.push.PushListActivity;
import tivi.vina.thecomics.main.fragment.my.account.setting.SettingActivity;
import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.network.api.model.user.User;

public class AccountFragment extends Fragment implements AccountUserActionsListener {

    /**
     * Set once by getInstance and never cleared in this class.
     */
    private static AccountFragment instance;
    /**
     * Assigned in initViewModel on each view creation, and the provider hands back the same object
     * for the same activity.
     */
    private AccountFragmentViewModel viewModel;

    /**
     * Lazily creates one shared fragment under a class lock. Every later call returns that same
     * object, so its view model field carries over between uses.
     */
    public static AccountFragment getInstance() {
        synchronized (AccountFragment.class) {
            if (instance == null) {
                instance = new AccountFragment();
            }
        }
        return instance;
    }

    /**
     * Set in initBinding and cleared in onDestroyView. The observers and click handlers below read
     * it, so they assume a live view.
     */
    FragmentAccountBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initBinding must run before the observers are registered because they
        // write into binding. initViewModel must run before initCoin, initBottomBanner and the
        // push fetch, which all call viewModel.
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        initBinding(view);
        initViewModel();
        initCoin();
        initBottomBanner();

        viewModel.fetchPushReceiveLast();

        return view;
    }

    /**
     * Replaces the shown balance with the total returned by the history screen. For example, a
     * balance of 50 and a returned 30 shows 30. The same User object is changed in place and set
     * back on the binding.
     */
    private void setPurchasedCoin(int coin) {
        User user = binding.getProfile();
        user.setCashPoint(coin);
        binding.setProfile(user);
    }

    /**
     * Adds the purchased amount to the shown balance. For example, a balance of 50 and a purchase
     * of 30 shows 80. It needs a profile already set on the binding by the user info observer.
     */
    private void addPurchasedCoin(int coin) {
        User user = binding.getProfile();
        user.setCashPoint(user.getCashPoint() + coin);
        binding.setProfile(user);
    }

    private MainActivity getMainActivity() {
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled, so a cancelled child screen leaves the profile and balance as
        // they are.
        if (resultCode == Activity.RESULT_OK) {
            // 400 is the request code onProfileClicked uses to open the profile screen.
            if (requestCode == 400) {
                // The User returned by the profile screen replaces the bound one, and the photo is
                // reloaded from its image URL.
                User user = data.getParcelableExtra("extra.updated.user");
                if (user != null) {
                    binding.setProfile(user);
                    updateProfileImageView(user.getImageUrl());
                }
            } else if (requestCode == InAppActivity.ACTIVITY_REQUEST_CODE_FROM_CHARGE) {
                // A missing coin extra reads as 0, so the balance stays the same.
                int coin = data.getIntExtra("activity.result.data.coin", 0);
                addPurchasedCoin(coin);
            } else if (requestCode == HistoryActivity.ACTIVITY_REQUEST_CODE_FROM_ACCOUNT_FRAGMENT) {
                // Here the extra is a full balance, not an increment, so it overwrites the shown
                // value, and a missing extra sets the balance to 0.
                int coin = data.getIntExtra("activity.result.data.coin", 0);
                setPurchasedCoin(coin);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initBinding(View view) {
        binding = FragmentAccountBinding.bind(view);
        // The fragment itself is the layout's listener, so click bindings land in the on...Clicked
        // methods below.
        binding.setListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view be collected, and the next onCreateView builds a
        // new one.
        binding = null;
    }

    private void initViewModel() {
        // Scoped to the hosting activity rather than this fragment, so the same view model and its
        // events persist while the activity lives. requireNonNull throws if the fragment is not
        // attached.
        viewModel = obtainAccountFragmentViewModel(Objects.requireNonNull(getActivity()));
        // A null push hides the push row. A non-null push is bound, but the row's visibility is
        // not changed here, so it stays as the layout or an earlier null left it.
        viewModel.receiveLastPush.observe(this, push -> {
            binding.setPush(push);
            if(push == null){
                binding.push.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Public and static so other classes can reach the same activity-scoped instance. The factory
     * supplies the data sources the constructor needs.
     */
    public static AccountFragmentViewModel obtainAccountFragmentViewModel(FragmentActivity activity) {
        ViewModelFactory viewModelFactory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, viewModelFactory).get(AccountFragmentViewModel.class);
    }

    private void initCoin() {
        viewModel.getUserInfoFromServer();

        // Each user result replaces the bound profile and reloads the photo from its image URL.
        viewModel.getCompleteGetUserInfoEvent().observe(this, user -> {
            binding.setProfile(user);
            updateProfileImageView(user.getImageUrl());
        });
    }

    private void updateProfileImageView(String imageUrl) {
        // A null or empty URL loads the bundled drawable upright. A remote URL is circle-cropped
        // and the view is rotated 90 degrees.
        if (Strings.isNullOrEmpty(imageUrl)) {
            Glide.with(ApplicationClass.getContext())
                    .load(ApplicationClass.getContext().getDrawable(R.drawable.profile))
                    .into(binding.profileImage);
            binding.profileImage.setRotation(0);
        } else {
            Glide.with(ApplicationClass.getContext()).load(imageUrl)
                    .circleCrop()
                    .into(binding.profileImage);
            binding.profileImage.setRotation(90);
        }
    }

    private void initBottomBanner() {
        viewModel.getBottomBannerFromServer();

        viewModel.getCompleteGetBottomBannerEvent().observe(this, bottomBannerList -> {
            if (bottomBannerList.size() == 1) {
                // With exactly one advert, the static image shows it and the list and its dots are
                // hidden. Any other count, including zero, takes the else branch.
                binding.setAdvertItem(bottomBannerList.get(0));
                binding.viewPagerIndicatorView.setVisibility(View.INVISIBLE);
                binding.bottomBannerRecyclerView.setVisibility(View.GONE);
                binding.defaultBottomBanner.setVisibility(View.VISIBLE);
                Glide.with(ApplicationClass.getContext()).load(bottomBannerList.get(0).getUrl()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(binding.defaultBottomBanner);
            } else {
                // No adverts, or two or more, show the swipeable list with one dot per item, so
                // three adverts give three dots.
                binding.viewPagerIndicatorView.setVisibility(View.VISIBLE);
                binding.bottomBannerRecyclerView.setVisibility(View.VISIBLE);
                binding.defaultBottomBanner.setVisibility(View.GONE);

                binding.viewPagerIndicatorView.init(bottomBannerList.size(), R.drawable.circle, R.drawable.circle_on, 15);

                AccountBottomBannerAdapter adapter = new AccountBottomBannerAdapter(bottomBannerList, this);
                // PagerSnapHelper settles each swipe on a single page, so one banner fills the
                // view at a time and the first visible position matches the shown page.
                SnapHelper snapHelper = new PagerSnapHelper();
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

                snapHelper.attachToRecyclerView(binding.bottomBannerRecyclerView);
                binding.bottomBannerRecyclerView.setLayoutManager(manager);
                binding.bottomBannerRecyclerView.setAdapter(adapter);
                binding.bottomBannerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // On each scroll state change, the dot for the first visible position is
                        // selected. After a snap to the third banner, position 2 is selected.
                        binding.viewPagerIndicatorView.setSelection(manager.findFirstVisibleItemPosition());
                    }
                });
            }
        });
    }

    @Override
    public void onSettingClicked() {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        // Each child screen that shows a title gets it from string resources through this extra.
        intent.putExtra("title", ApplicationClass.getInstance().getString(R.string.account_setting_title));
        Objects.requireNonNull(getContext()).startActivity(intent);
    }

    @Override
    public void onProfileClicked(User userInfo) {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        intent.putExtra("title", ApplicationClass.getInstance().getString(R.string.account_profile_title));
        intent.putExtra(ProfileActivity.EXTRA_USER, userInfo);
        // Started for result with 400 so onActivityResult can take back the edited User.
        startActivityForResult(intent, 400);
    }

    @Override
    public void onPushClicked() {
        Intent intent = new Intent(getContext(), PushListActivity.class);
        intent.putExtra("title", ApplicationClass.getInstance().getString(R.string.account_push_title));
        Objects.requireNonNull(getContext()).startActivity(intent);
    }

    @Override
    public void onChargeClicked() {
        Intent intent = new Intent(getContext(), InAppActivity.class);
        // Its result adds the bought coins to the shown balance in onActivityResult.
        startActivityForResult(intent, InAppActivity.ACTIVITY_REQUEST_CODE_FROM_CHARGE);
    }

    @Override
    public void onChargeHistoryClicked() {
        Intent intent = new Intent(getContext(), HistoryActivity.class);
        intent.putExtra("title", getString(R.string.my_charge_history_title));
        // Passes the current balance, and the history screen returns a balance that then replaces
        // the shown one. This reads the binding's profile, so a profile must already be loaded.
        intent.putExtra("coin", binding.getProfile().getCashPoint());
        startActivityForResult(intent, HistoryActivity.ACTIVITY_REQUEST_CODE_FROM_ACCOUNT_FRAGMENT);
    }

    @Override
    public void onAdvertClicked(Advert advertItem) {
        // NOTICE, FAQ and PRIVATE_WEBTOON share one branch that opens the tivi-notice deep link
        // with ACTION_VIEW. EXTERNAL_LINK opens the in-app web view with the advert title, passing
        // its adIndent value as the url. Any other ad type does nothing.
        switch (advertItem.adType()) {
            case NOTICE:
            case FAQ:
            case PRIVATE_WEBTOON:
                Intent onBoardingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tivi-notice://"));
                startActivity(onBoardingIntent);
                break;
            case EXTERNAL_LINK:
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", advertItem.getTitle());
                intent.putExtra("url", advertItem.getAdIndent());
                Objects.requireNonNull(getContext()).startActivity(intent);
                break;
        }
    }
}
