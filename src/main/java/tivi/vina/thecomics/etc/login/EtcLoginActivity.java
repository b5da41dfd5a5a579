/*
 * Runs a Facebook sign-in and returns the outcome to the screen that opened it. A tap calls
 * onFacebookLoginButtonClicked, which clicks the layout's Facebook button. The SDK's answer
 * returns through onActivityResult and the CallbackManager to onSuccess, onCancel or onError.
 * onSuccess reads the Facebook profile, gets an IP address from IpAddressUtils and passes user id,
 * IP and email to EtcLoginViewModel, whose first-sign-in event closes the screen. The close
 * button, back and that event all end in onCloseClicked, which echoes the caller's request code
 * and chapter id and adds the first-sign-in flag.
 */
package tivi.vina.thecomics.etc.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.regex.Pattern;

import org.json.JSONException;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.common.URLSpanUnderline;
import tivi.vina.thecomics.databinding.ActivityEtcLoginBinding;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.IpAddressUtilsListener;

public class EtcLoginActivity extends TiviActivity implements EtcLoginUserActionsListener
        ,TopBarWithCloseUserActionListener
        , FacebookCallback<LoginResult> {

    /**
     * Extra under which the caller passes one of the request codes below. onCloseClicked copies it
     * back into the result, so the caller can tell which of its actions started the login.
     */
    public static String EXTRA_REQUEST_CODE = "REQUEST_CODE_ETCLOGIN_ACTIVITY";
    public static int ACTIVITY_REQUEST_CODE_FROM_EPISODE_ITEM_CLICKED = 100;
    public static int ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_FIRST = 102;
    public static int ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_READ_CONTINUE = 103;
    public static int ACTIVITY_REQUEST_CODE_FROM_MY_RECENTLY_WEBTOON = 104;
    public static int ACTIVITY_REQUEST_CODE_FROM_MY_FAVORITE_CLICKED = 105;
    public static int ACTIVITY_REQUEST_CODE_FROM_MY_ACCOUNT_CLICKED = 106;
    public static int ACTIVITY_REQUEST_CODE_FROM_MY_MT_TIME_CLICKED = 107;
    public static int ACTIVITY_REQUEST_CODE_FROM_MAIN_ITEM_CLICKED_FAVORITE = 108;
    public static int ACTIVITY_REQUEST_CODE_FROM_DETAIL_PREV_NEXT_CLICKED = 109;
    public static int ACTIVITY_REQUEST_CODE_FROM_DETAIL_TIMELINE_WRITE_CLICKED = 110;
    public static int ACTIVITY_REQUEST_CODE_FROM_TL_GUEST_CLICKED = 111;
    public static int ACTIVITY_REQUEST_CODE_FROM_TIME_CLICKED = 1010;

    /**
     * Chapter id passed in by the caller and, when non-zero, echoed back in the result.
     */
    public static String EXTRA_WEBTOON_CHAPTERINFO_ID = "webtoon.chapter.info.id";
    public static String EXTRA_FIRST_SIGN_IN = "first.sign.in";
    private CallbackManager callbackManager;
    ActivityEtcLoginBinding binding;
    EtcLoginViewModel etcLoginViewModel;

    /**
     * Set while a login attempt is in progress and cleared by every outcome callback.
     */
    boolean isClicked = false ;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initBinding();
        initAgreementText();
        setEtcLoginViewModel();
        initCallbackManager();

        // The callback manager must exist before this call; onActivityResult uses it to deliver
        // the login result to this activity's FacebookCallback methods.
        binding.facebookLoginButton.registerCallback(callbackManager, this);
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_etc_login);
        setListener();
        setTopbarWithClose();
    }

    private void setTopbarWithClose() {
        binding.topBar.topBarWithClose.setElevation(0);
        binding.topBar.title.setVisibility(View.INVISIBLE);
        binding.topBar.setListener(this);
    }

    private void setListener() {
        binding.setListener(this);
    }

    private void initCallbackManager() {
        callbackManager = CallbackManager.Factory.create();
    }

    private void setEtcLoginViewModel() {
        etcLoginViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(EtcLoginViewModel.class);
        // Only a successful sign-in posts a value, true or false, so any value closes the screen,
        // and onCloseClicked reads that same value back.
        etcLoginViewModel.getIsFirstSignIn().observe(this, aBoolean -> {
            onCloseClicked();
        });
    }

    private void initAgreementText() {
        // Returning an empty string drops the matched text from the link, so each link's URL is
        // just the scheme prefix followed by the configured URL.
        final Linkify.TransformFilter linkTransformFilter = (match, url) -> "";
        // Both resource strings are compiled as regular expressions, not literal text. The
        // term_of_use text gets the terms URL and the privacy_policy text gets the privacy URL.
        final Pattern policyPattern = Pattern.compile(getString(R.string.term_of_use));
        final Pattern termsPattern = Pattern.compile(getString(R.string.privacy_policy));

        // Links use the custom tivi-agreements scheme with the target page in the url query
        // parameter, and rely on ApplicationClass already holding the info response.
        Linkify.addLinks(binding.agreementsTextView, policyPattern, "tivi-agreements://?url=" + ApplicationClass.getInstance().getInfoResponse().getDefaultSetting().getTermsUrl(), null, linkTransformFilter);
        Linkify.addLinks(binding.agreementsTextView, termsPattern, "tivi-agreements://?url=" + ApplicationClass.getInstance().getInfoResponse().getDefaultSetting().getPrivacyUrl(), null, linkTransformFilter);
        stripUnderlines(binding.agreementsTextView);
    }

    private void stripUnderlines(TextView textView) {
        // Copies the text into a new SpannableString, swaps each URLSpan for a URLSpanUnderline
        // with the same URL and range, then sets the link colour and writes the copy back.
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanUnderline(span.getURL(), true);
            s.setSpan(span, start, end, 0);
        }
        textView.setLinkTextColor(ApplicationClass.getContext().getColor(R.color.textDarkGray2));
        textView.setText(s);
    }

    @Override
    public void onFacebookLoginButtonClicked() {
        // When ApplicationClass reports a valid access token, the current Facebook session is
        // cleared before the click, so the login flow starts logged out.
        if ( ApplicationClass.getInstance().isValidateAccessToken() ) {
            LoginManager.getInstance().logOut();
        }

        // The registered callback receives the result of this click. The loading view stays up
        // until the IP lookup answers, or until onCancel or onError runs.
        binding.facebookLoginButton.performClick();

        isClicked = true ;
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Sets the same result as the close button before the default back handling.
        onCloseClicked();
        super.onBackPressed();
    }

    @Override
    public void onCloseClicked() {
        Intent intent = new Intent();
        // 0 is the getIntExtra default and stands for absent, so neither a missing extra nor a
        // real value of 0 is copied into the result.
        int requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
        if ( requestCode !=0 ) { intent.putExtra(EXTRA_REQUEST_CODE, requestCode); }

        int webtoon_chapterInfo_id = getIntent().getIntExtra(EXTRA_WEBTOON_CHAPTERINFO_ID, 0);
        if ( webtoon_chapterInfo_id != 0 ) {
            intent.putExtra(EXTRA_WEBTOON_CHAPTERINFO_ID, webtoon_chapterInfo_id);
        }
        // Carries the view model's last posted first-sign-in answer, which is true when the server
        // reported a newly joined account.
        intent.putExtra(EXTRA_FIRST_SIGN_IN, etcLoginViewModel.getIsFirstSignIn().getValue());

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Hands the Facebook login result to the CallbackManager, which dispatches it to
        // onSuccess, onCancel or onError.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(LoginResult result) {
        // Asks the Graph API for the logged-in user's profile with the token just granted; the
        // fields are set below, and then the request runs asynchronously.
        GraphRequest request = GraphRequest.newMeRequest(
                result.getAccessToken(),
                (object, response) -> {
                    FacebookRequestError fbError = response.getError();
                    String userEmail = "" ;
                    // On a Graph error no sign-in request is made; only the flag and the loading
                    // view are reset.
                    if ( fbError != null ) {
                        Log.e("TIVI", "" + response.getError().getErrorMessage());
                        isClicked = false ;
                        AndroidSchedulers.mainThread().scheduleDirect(()->{
                            binding.loading.setVisibility(View.GONE);
                        });
                    } else {
                        try {
                            // A profile without an email makes get throw, which leaves userEmail
                            // empty, and sign-in still goes ahead.
                            userEmail = object.get("email").toString();
                        } catch (JSONException ignored) {}

                        // Copied into an effectively final local so the anonymous listener can
                        // capture it.
                        String finalUserEmail = userEmail;
                        // The sign-in waits for an IP address from IpAddressUtils; if the lookup
                        // fails, no sign-in request is sent.
                        IpAddressUtils.getInstance().checkIpAddress(new IpAddressUtilsListener() {
                            @Override
                            public void onSuccess(String ipAddress) {
                                // Starts the server sign-in and hides the loading view right
                                // after, without waiting for its answer; the view model's event
                                // later closes the screen.
                                etcLoginViewModel.signInFacebook(result.getAccessToken().getUserId(),
                                        ipAddress,
                                        finalUserEmail);
                                isClicked = false ;

                                // The view change is scheduled on the main thread, whichever
                                // thread delivers this callback.
                                AndroidSchedulers.mainThread().scheduleDirect(()->{
                                    binding.loading.setVisibility(View.GONE);
                                });
                            }

                            @Override
                            public void onFail() {
                                Log.e("TIVI", "FAIL!!!!");
                                isClicked = false ;

                                AndroidSchedulers.mainThread().scheduleDirect(()->{
                                    binding.loading.setVisibility(View.GONE);
                                });
                            }
                        });
                    }
                });
        Bundle parameters = new Bundle();
        // Requests id, name and email; the callback reads only email and takes the user id from
        // the access token.
        parameters.putString("fields", "id, name, email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        // Resets the attempt state only; nothing is returned to the caller and the screen stays
        // open.
        Log.i("TIVI", "CANCEL");
        isClicked = false ;
        AndroidSchedulers.mainThread().scheduleDirect(()->{
            binding.loading.setVisibility(View.GONE);
        });
    }

    @Override
    public void onError(FacebookException error) {
        // Logs the SDK error and resets the attempt state the same way as a cancel.
        Log.e("TIVI", error.getLocalizedMessage() + "::LoginActivity");
        isClicked = false ;
        AndroidSchedulers.mainThread().scheduleDirect(()->{
            binding.loading.setVisibility(View.GONE);
        });
    }
}
