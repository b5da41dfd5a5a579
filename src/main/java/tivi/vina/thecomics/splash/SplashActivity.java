/*
 * Shows the startup screen, first reading any Firebase dynamic link from the launch intent and
 * only then creating SplashViewModel, which loads the main data. A link with a single query
 * parameter either stores a sign-in id on the application or marks a timeline webtoon to open.
 * When the view model reports the data is ready, the screen posts read receipts for push ids found
 * in the extras. It then forwards to a web view, to MainActivity with a target, or to MainActivity
 * with the link flags, and finishes. A network error opens a refresh screen, and that screen's
 * result starts a new load. viewModel is assigned only inside the link callbacks, so code that
 * uses it depends on one of them having run.
 */
package tivi.vina.thecomics.splash;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TiviAnimation;
import tivi.vina.thecomics.databinding.ActivitySplashBinding;
import tivi.vina.thecomics.etc.refresh.EtcRefreshActivity;
import tivi.vina.thecomics.main.MainActivity;

public class SplashActivity extends TiviActivity {
    /**
     * Key of the boolean extra that goToNext passes to MainActivity.
     */
    public static final String ACTIVITY_EXTRA_APP_START_FROM_DYNAMIC_LINK = "app.start.from.dynamic.link";
    public static final String ACTIVITY_EXTRA_APP_START_FROM_TARGET_TIVI_WEBTOON = "app.start.from.target.tivi.webtoon";
    public static final String ACTIVITY_EXTRA_APP_START_FROM_TARGET_TIVI_FAQ = "app.start.from.target.tivi.faq";
    public static final String ACTIVITY_EXTRA_APP_START_FROM_TARGET_TIVI_NOTICE = "app.start.from.target.tivi.notice";
    private ActivitySplashBinding binding;
    private SplashViewModel viewModel;

    // Dynamic Link를 통해 앱을 시작하는지 여부, 기본값은 False
    private boolean isStartFromDynamicLink = false;
    /**
     * Info id parsed from a "timeline" link parameter. It is passed on only when
     * isStartFromDynamicLink is true, so the default 0 is never sent.
     */
    private int promotionTimelineWebtoonId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen and portrait orientation are requested before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        initBinding();
        setTransparentStatusBar(true);
        setPaddingForSoftBottomBar(binding.splashLayout);

        // The view model is created only in the listeners below, so without Google Play services
        // this method starts no data load.
        if (ApplicationClass.getInstance().isGooglePlayServicesAvailable()) {
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                    .addOnSuccessListener(data -> {
                        if (data != null) {
                            Uri deepLink = data.getLink();
                            List<String> paramList = Lists.newArrayList(data.getLink().getQueryParameterNames());
                            Log.e( "TIVI", paramList + "");

                            // Only a link with exactly one query parameter is acted on. For
                            // example, ?timeline=42 sets the flag and id 42, while
                            // ?timeline=42&x=1 changes nothing. A timeline value that is not a
                            // number makes parseInt throw.
                            if (paramList.size() == 1) {
                                if (paramList.contains("signin_id")) {
                                    String signinId = deepLink.getQueryParameter("signin_id");
                                    ApplicationClass.getInstance().setPromotioninstallSigninId(signinId);
                                } else if (paramList.contains("timeline")) {
                                    String timelineWebtoonId = deepLink.getQueryParameter("timeline");
                                    isStartFromDynamicLink = true;
                                    promotionTimelineWebtoonId = Integer.parseInt(timelineWebtoonId);
                                }
                            }
                        } else {
                            // With no link data, an empty sign-in id is stored on the application.
                            ApplicationClass.getInstance().setPromotioninstallSigninId("");
                        }
                        // Success and failure both end in the same setup, so a failed link lookup
                        // still starts loading.
                        initViewModel();
                        initViewModelEvent();
                    })
                    .addOnFailureListener(e -> {
                        Log.e("TIVI", Throwables.getStackTraceAsString(e));
                        initViewModel();
                        initViewModelEvent();
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TiviAnimation.loadingAnimation(binding.symbol);
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this,
                ViewModelFactory.getInstance(ApplicationClass.getInstance()))
                .get(SplashViewModel.class);
    }

    private void initViewModelEvent() {
        // Only true leads on. Read receipts are posted before goToNext, while this activity and
        // its view model are still alive.
        viewModel.getFetchedMainDataEvent().observe(this, isSuccess -> {
            if (isSuccess) {
                shouldPostPushReceiveRead();
                goToNext();
            }
        });

        viewModel.networkErrorEvent.observe(this, aVoid -> {
            // Defers goToEtcRefresh to a later task on the main thread instead of calling it
            // inside the observer.
            AndroidSchedulers.mainThread().scheduleDirect(() -> goToEtcRefresh());
        });
    }

    private void goToNext() {
        String target = getIntent().getStringExtra("target");
        // A non-empty "target" extra wins over dynamic-link data. Otherwise MainActivity gets the
        // dynamic-link flag, plus the promotion webtoon id only when that flag is set.
        if (checkIntentExtras() && !Strings.isNullOrEmpty(target)) {
            goIntentFromTarget();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(ACTIVITY_EXTRA_APP_START_FROM_DYNAMIC_LINK, isStartFromDynamicLink);
            if (isStartFromDynamicLink) {
                intent.putExtra("extra.promotion.timeline.webtoon.info.id", promotionTimelineWebtoonId);
            }
            startActivity(intent);
            // Finishing removes the splash from the back stack, so back does not return to it.
            finish();
        }
    }

    private boolean checkIntentExtras() {
        return getIntent().getExtras() != null;
    }

    private void shouldPostPushReceiveRead() {
        // A launch without extras has no push ids to acknowledge.
        if (getIntent().getExtras() == null) {
            return;
        }

        String target = getIntent().getStringExtra("target");
        String pushHistoryId = getIntent().getStringExtra("pushHistoryId");
        // Push history ids can come from two places: a direct extra and a push_history_id query
        // parameter inside the target URI. Each non-empty one is posted, so one launch can send
        // two receipts.
        if (!Strings.isNullOrEmpty(pushHistoryId)) {
            viewModel.postReceiveRead(pushHistoryId);
        }

        if (!Strings.isNullOrEmpty(target)) {
            Uri data = Uri.parse(target);
            String targetPushHistoryId = data.getQueryParameter("push_history_id");
            if (!Strings.isNullOrEmpty(targetPushHistoryId)) {
                viewModel.postReceiveRead(targetPushHistoryId);
            }
        }
    }

    private void goIntentFromTarget() {
        if (getIntent().getExtras() == null) {
            return;
        }

        String target = getIntent().getStringExtra("target");
        if (!Strings.isNullOrEmpty(target)) {
            // A target containing "http" opens through goToWebView. Any other target is handed to
            // MainActivity as "extra.target".
            if (target.contains("http")) {
                goToWebView("", target);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("extra.target", target);
                startActivity(intent);
            }
            // finish follows only a handled, non-empty target. goToNext calls here only when that
            // holds.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh screen closed with the network back: load again as on a first start.
        if (requestCode == EtcRefreshActivity.ACTIVITY_REQUEST_CODE) {
            // The request code alone decides, and resultCode is not checked before reloading.
            viewModel.signInFacebookAndInfoConfigFromServer();
        }
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }
}
