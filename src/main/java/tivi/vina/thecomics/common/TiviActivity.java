/*
 * Base activity the app's screens extend. It styles an edge-to-edge status bar, pads views above a
 * soft navigation bar, opens other screens, swaps fragments, and reads the title, webtoon id and
 * deep-link query values from the launching intent. The "title" and "url" extras put by
 * goToWebView are read back by WebViewActivity.
 */
package tivi.vina.thecomics.common;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.etc.refresh.EtcRefreshActivity;

public class TiviActivity extends AppCompatActivity{

    /**
     * Holds the title last shown by setTitle or setTitleFromCustomSchmeQuery; it is null until one
     * of them runs.
     */
    public String title;
    /**
     * 상태바를 투명하게 처리하고 상태바 테마를 적용한다.
     * @param isDark 다크모드인지 여부<br/>
     */
    public void setTransparentStatusBar(boolean isDark) {
        // FLAG_LAYOUT_NO_LIMITS lets content draw under the system bars;
        // setPaddingForSoftBottomBar keeps a view clear of the bottom one.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setStatusBarTheme(isDark);
    }

    /**
     * 시스템 UI 테마 설정
     *
     * @param isDark 다크모드상관여부를 결정하는 boolean
     *
     */
    private void setStatusBarTheme(boolean isDark) {
        View decorView = getWindow().getDecorView();

        if (isDark) {
            // Setting 0 replaces every system UI flag on the decor view, giving light status icons
            // for a dark background.
            decorView.setSystemUiVisibility(0);
        } else {
            // LIGHT_STATUS_BAR needs API 23; below that the flags stay as they were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    /**
     * 소프트 네비게이션 바 높이만큼 하단 패딩을 준다.
     *
     * @param paddedView 패딩된 뷰
     *
     */
    public void setPaddingForSoftBottomBar(View paddedView) {
        int paddingBottom = getSoftNavigationBarHeight();
        paddedView.setPadding(0, 0, 0, paddingBottom);
    }


    /**
     * 소프트 네비게이션 바 높이 계산
     *
     * @return 보정된높이를 리턴
     *
     */
    private int getSoftNavigationBarHeight() {
        int paddingBottom = 0;

        try {
            Resources resources = getResources();
            // Looks up the framework's own navigation bar dimension; an id of 0 means it isn't
            // defined, and the padding stays 0.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");

            if (resourceId > 0) {
                boolean hasMenuKey = ViewConfiguration.get(getApplicationContext()).hasPermanentMenuKey();
                boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

                // A device with neither a permanent menu key nor a hardware back key is taken to
                // draw an on-screen bar; any exception while checking also yields 0.
                if (!hasMenuKey && !hasBackKey) {
                    paddingBottom = resources.getDimensionPixelSize(resourceId);
                }
            }

        } catch (Exception e) {
            // do nothing
        }

        return paddingBottom;
    }

    /**
     * 인텐트를 이용해 해당 액티비티로 이동
     *
     * @param clz -> 클래스
     * @param bundle 번들
     */
    public void goTo(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(bundle);
        // If the target activity is already in the task, the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * 웹뷰 화면으로 이동
     *
     * @param title -> 화면에 나타나는 타이틀
     * @param url -> web 주소
     */
    public void goToWebView(final String title, final String url){
        Bundle bundle = new Bundle();
        // These keys are what WebViewActivity reads for its top bar title and for the page to
        // load.
        bundle.putString("title", title);
        bundle.putString("url", url);
        goTo(WebViewActivity.class, bundle);
    }

    public void goToEtcRefresh() {
        // The outcome arrives in onActivityResult with EtcRefreshActivity.ACTIVITY_REQUEST_CODE.
        startActivityForResult(new Intent(TiviActivity.this, EtcRefreshActivity.class),
                EtcRefreshActivity.ACTIVITY_REQUEST_CODE);
    }

    /**
     * 프래그먼트 교체
     *
     * @param fragment -> 전달된 fragment
     * @param frameId -> 프레임 id
     */
    public void replaceFragmentInActivity(Fragment fragment, int frameId){
        ActivityUtils.replaceFragmentInActivity(getSupportFragmentManager(), fragment, frameId);
    }


    /**
     * 커스텀 스킴처리
     *
     * @return 공통부분 커스텀 스킴이면 true 반환
     */
    public boolean isExistCustomSchemeUrl(){
        // Any ACTION_VIEW launch counts, whatever its data URI holds.
        if(Intent.ACTION_VIEW.equals(getIntent().getAction())){
            return true;
        }
        return false;
    }

    /**
     * Returns the "id" query value of a VIEW launch, or null for other actions, a missing URI or a
     * missing parameter.
     */
    public String getCustomSchemeQueryId() {
        if(Intent.ACTION_VIEW.equals(getIntent().getAction())){
            Uri uri = getIntent().getData();
            if(uri != null) {
                return uri.getQueryParameter("id");
            }
        }
        return null;
    }

    public String getCustomSchemeQueryPushHistoryId() {
        if(Intent.ACTION_VIEW.equals(getIntent().getAction())){
            Uri uri = getIntent().getData();
            if(uri != null) {
                return uri.getQueryParameter("push_history_id");
            }
        }
        return null;
    }

    /**
     * An overload of the framework's setTitle; it stores the "title" extra, which is null when
     * absent, so the view then shows empty text.
     */
    public void setTitle (final TextView title) {
        this.title = getIntent().getStringExtra("title");
        title.setText(this.title);
    }

    public String getActivityTitle(){
        return getIntent().getStringExtra("title");
    }

    public void setTitleFromCustomSchmeQuery (final TextView title, String text) {
        this.title = text;
        title.setText(this.title);
    }

    public int getWebtoonInfoId() {
        // Returns 0 when the extra is missing.
        return getIntent().getIntExtra("webtoon_info_id", 0);
    }

    public void needStartIntentFacebookLogin(int requestCode) {
        // Check that the facebook login.
        if (!ApplicationClass.getInstance().isLogin()) {
            Intent loginIntent = new Intent(this, EtcLoginActivity.class);
            loginIntent.putExtra(EtcLoginActivity.EXTRA_REQUEST_CODE, requestCode);
            startActivityForResult(loginIntent, requestCode);
        }
    }
}
