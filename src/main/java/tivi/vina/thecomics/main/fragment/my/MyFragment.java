/*
 * Fragment for the My menu. Recent, favorite, timeline and account need a login; when logged out,
 * each opens the login screen with its own request code. On RESULT_OK, onActivityResult maps that
 * code back to a content type. startReplaceFragmentActivityResultAction may ask about push
 * notifications after a first sign-in, then replays the original click. Recent and timeline data
 * come back through MainViewModel LiveData observed in onCreateView, which opens the content or,
 * for an empty list, an error screen. Support, notice and app info open their activities directly.
 */
package tivi.vina.thecomics.main.fragment.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentMyBinding;
import tivi.vina.thecomics.etc.error.EtcErrorActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.MainContentFragmentType;
import tivi.vina.thecomics.main.MainViewModel;
import tivi.vina.thecomics.main.fragment.my.appinfo.AppInfoActivity;
import tivi.vina.thecomics.main.fragment.my.notice.NoticeActivity;
import tivi.vina.thecomics.main.fragment.my.support.SupportActivity;
import tivi.vina.thecomics.popup.PopupDialog;
import tivi.vina.thecomics.splash.MainActivityData;

public class MyFragment extends Fragment implements MyUserActionListener {

    private FragmentMyBinding binding;

    /**
     * One shared fragment kept in a static field, created on the first getInstance call and
     * returned on every later call.
     */
    private static MyFragment instance = null;
    public static MyFragment getInstance() {
        // The class lock makes sure two threads calling at once cannot each create their own
        // fragment.
        synchronized (MyFragment.class) {
            if (instance == null)
                instance = new MyFragment();
        }
        return instance;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_my, container, false);

        initBinding(rootView);

        // Observers are registered only when the host is MainActivity with a view model. They are
        // tied to this fragment's lifecycle, so they stop when it is destroyed.
        if (getMainViewModel() != null) {
            getMainViewModel().episodeRecentlyActionEvent.observe(this, recentWebtoons -> {
                // A non-empty list replaces the content area. An empty one opens the error screen
                // tagged RECENTLY so it knows which content is missing, and its result returns
                // under the error request code.
                if (recentWebtoons.size() > 0) {
                    getMainActivity().replaceContentRecentlyFragment(recentWebtoons);
                } else {
                    Intent intent = new Intent(getContext(), EtcErrorActivity.class);
                    intent.putExtra(EtcErrorActivity.EXTRA_MAIN_CONTENT_FRAGMENT_TYPE, MainContentFragmentType.RECENTLY.name());
                    startActivityForResult(intent, EtcErrorActivity.ACTIVITY_REQUEST_CODE_ETC_ERROR_ACTIVITY);
                }
            });

            getMainViewModel().myTimelineActionEvent.observe(this, myTimelineItems -> {
                if (myTimelineItems.size() > 0) {
                    getMainActivity().replaceContentMyTimelineFragment(myTimelineItems);
                } else {
                    Intent intent = new Intent(getContext(), EtcErrorActivity.class);
                    intent.putExtra(EtcErrorActivity.EXTRA_MAIN_CONTENT_FRAGMENT_TYPE, MainContentFragmentType.MY_TIMELINE.name());
                    startActivityForResult(intent, EtcErrorActivity.ACTIVITY_REQUEST_CODE_ETC_ERROR_ACTIVITY);
                }
            });
        }

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK results are acted on. Each login request code replays its own entry, with
        // the first-sign-in flag defaulting to false when absent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MY_RECENTLY_WEBTOON)
                startReplaceFragmentActivityResultAction(MainContentFragmentType.RECENTLY, data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            else if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MY_FAVORITE_CLICKED)
                startReplaceFragmentActivityResultAction(MainContentFragmentType.FAVORITE, data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            else if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MY_MT_TIME_CLICKED)
                startReplaceFragmentActivityResultAction(MainContentFragmentType.MY_TIMELINE, data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            else if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MY_ACCOUNT_CLICKED)
                startReplaceFragmentActivityResultAction(MainContentFragmentType.ACCOUNT, data.getBooleanExtra(EtcLoginActivity.EXTRA_FIRST_SIGN_IN, false));
            else if (requestCode == EtcErrorActivity.ACTIVITY_REQUEST_CODE_ETC_ERROR_ACTIVITY && data != null
                    && data.getBooleanExtra("extra.goto.genre", false)) {

                getMainActivity().startGenrePositionAction();
                getMainActivity().onGenreClicked();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("SetTextI18n")
    private void initBinding(View view) {
        // Binds to the view that was already inflated instead of inflating again, and makes this
        // fragment the receiver of the layout's click handlers.
        binding = FragmentMyBinding.bind(view);
        binding.setListener(this);

        binding.account.setText(getString(R.string.my_account_title));
        binding.support.setText(getString(R.string.my_support_title));
        binding.notification.setText(getString(R.string.my_notifice_title));
        binding.appInfo.setText(getString(R.string.my_appinfo_title));
    }

    @Override
    public void onRecentClicked() {
        // Unlike the other entries, this one checks for a view model rather than the activity,
        // since only the view model can start the recent list request.
        if (getMainViewModel() != null) {
            if (!ApplicationClass.getInstance().isLogin()) {
                startActivityForResult(
                        new Intent(getContext(), EtcLoginActivity.class),
                        EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MY_RECENTLY_WEBTOON);
            } else {
                // The result comes back through the episodeRecentlyActionEvent observer registered
                // in onCreateView.
                getMainViewModel().startRecentlyWebtoonAction();
            }
        }
    }


    @Override
    public void onFavoriteClicked() {
        if (getMainActivity() != null) {
            if (!ApplicationClass.getInstance().isLogin()) {
                startActivityForResult(
                    new Intent(getContext(), EtcLoginActivity.class),
                    EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MY_FAVORITE_CLICKED);
            } else {

                // Favorites are read from the locally held id list rather than fetched, so an
                // empty list goes straight to the error screen tagged FAVORITE.
                if (MainActivityData.getInstance().getFavoriteWebtoonIdList().size() == 0) {
                    Intent intent = new Intent(getContext(), EtcErrorActivity.class);
                    intent.putExtra(EtcErrorActivity.EXTRA_MAIN_CONTENT_FRAGMENT_TYPE, MainContentFragmentType.FAVORITE.name());
                    startActivityForResult(intent, EtcErrorActivity.ACTIVITY_REQUEST_CODE_ETC_ERROR_ACTIVITY);
                } else {
                    getMainActivity().replaceContentFavofiteFragment();
                }
            }
        }
    }

    @Override
    public void onMyTimeClicked() {
        if (getMainActivity() != null) {
            if (!ApplicationClass.getInstance().isLogin()) {
                startActivityForResult(
                   new Intent(getContext(), EtcLoginActivity.class),
                   EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MY_MT_TIME_CLICKED);
            } else {
                // The result comes back through the myTimelineActionEvent observer registered in
                // onCreateView.
                getMainViewModel().startMyTimelineAction();
            }
        }
    }

    @Override
    public void onAccountClicked() {
        if (getMainActivity() != null) {
            if (!ApplicationClass.getInstance().isLogin()) {
                startActivityForResult(
                        new Intent(getContext(), EtcLoginActivity.class),
                        EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_MY_ACCOUNT_CLICKED);
            } else {
                getMainActivity().replaceContentAccountFragment();
            }
        }
    }

    @Override
    public void onSupportClicked() {
        // These three entries need no login. Each passes its screen title under the "title" extra,
        // and requireNonNull throws when the fragment has no context.
        Intent intent = new Intent(getContext(), SupportActivity.class);
        intent.putExtra("title", getString(R.string.my_support_title));
        Objects.requireNonNull(getContext()).startActivity(intent);
    }

    @Override
    public void onNoticeClicked() {
        Intent intent = new Intent(getContext(), NoticeActivity.class);
        intent.putExtra("title", getString(R.string.my_notifice_title));
        Objects.requireNonNull(getContext()).startActivity(intent);
    }

    @Override
    public void onAppInfoClicked() {
        Intent intent = new Intent(getContext(), AppInfoActivity.class);
        intent.putExtra("title", getString(R.string.my_appinfo_title));
        Objects.requireNonNull(getContext()).startActivity(intent);
    }

    /**
     * Returns null when the fragment is detached or hosted by another activity, so callers check
     * for null before using it.
     */
    private MainActivity getMainActivity() {
        if (getActivity() instanceof  MainActivity)
            return (MainActivity) getActivity();
        else
            return null;
    }

    private MainViewModel getMainViewModel() {
        return (getMainActivity() != null && getMainActivity().getMainViewModel() != null) ?
                getMainActivity().getMainViewModel() : null;
    }

    /**
     * Does nothing unless the user is now logged in and a view model is reachable. After a repeat
     * sign-in it replays the click at once. After a first sign-in it first asks about push
     * notifications: OK posts true and Cancel posts false, and both then replay the click.
     */
    public void startReplaceFragmentActivityResultAction(final MainContentFragmentType type, boolean isFirstSignIn) {

        final MainViewModel mainViewModel = getMainViewModel();

        if (ApplicationClass.getInstance().isLogin() && mainViewModel != null) {
            if (!isFirstSignIn) {
                replaceFragmentFromActivityResult(type);
            } else {
                new PopupDialog(getContext())
                        .setCallback(new PopupDialog.OnPopupDialogCallback() {
                            @Override
                            public void onOkClicked(PopupDialog dialog) {
                                dialog.dismiss();
                                getMainViewModel().postPushReceiveSetting(true);
                                replaceFragmentFromActivityResult(type);
                            }

                            @Override
                            public void onCancelClicked(PopupDialog dialog) {
                                dialog.dismiss();
                                mainViewModel.postPushReceiveSetting(false);
                                replaceFragmentFromActivityResult(type);
                            }
                        })
                        .invisibleTitle()
                        .setMessage(ApplicationClass.getInstance().getString(R.string.popup_notification_message))
                        .show();
            }
        }
    }

    /**
     * Calls the matching click handler again; with the login now done, that handler goes straight
     * to the content. Types not listed here are ignored.
     */
    private void replaceFragmentFromActivityResult(MainContentFragmentType type) {
        switch (type) {
            case RECENTLY:
                onRecentClicked();
                break;
            case FAVORITE:
                onFavoriteClicked();
                break;
            case MY_TIMELINE:
                onMyTimeClicked();
                break;
            case ACCOUNT:
                onAccountClicked();
                break;
            default:
                break;
        }
    }
}
