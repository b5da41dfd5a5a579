/*
 * Shows a web page full screen under a top bar with a close button. On a normal launch the URL
 * comes from the "url" extra. On a VIEW launch it comes from the "url" query, which must equal the
 * terms or privacy link in the app's stored config; any other value closes the screen. The loading
 * view is hidden once a page finishes.
 */
package tivi.vina.thecomics.common;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.ActivityWebViewBinding;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

public class WebViewActivity extends TiviActivity implements TopBarWithCloseUserActionListener{

    private ActivityWebViewBinding binding;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initBinding();
        if(isExistCustomSchemeUrl()){
            // The scheme only opens the terms and privacy pages that the login screen links.
            Uri uri = getIntent().getData();
            InfoResponse.Data info = ApplicationClass.getInstance().getInfoResponse();
            // Without a data URI or the stored config no link is accepted, and url stays null.
            if(uri!=null && info!=null && info.getDefaultSetting()!=null){
                String link = uri.getQueryParameter("url");
                if(link!=null && (link.equals(info.getDefaultSetting().getTermsUrl()) || link.equals(info.getDefaultSetting().getPrivacyUrl()))){
                    url = link;
                }
            }
            if(url==null){
                // finish() doesn't stop onCreate, so the return keeps initWebView from loading a
                // null URL.
                finish();
                return;
            }
        }else {
            initUrl();
        }
        initWebView();
    }

    private void initBinding(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        binding.topBar.setListener(this);
        // Fills the top bar from the "title" extra set by goToWebView.
        setTitle(binding.topBar.title);
    }

    private void initUrl() { url = getIntent().getStringExtra("url"); }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){
        binding.webView.setWebChromeClient(new WebChromeClient());                               // web 크롬 허용
        binding.webView.getSettings().setJavaScriptEnabled(true);                                    // web 자바스크립트 허용
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);                // web 자바스크립트 새창 허용
        binding.webView.clearCache(true);                                                             // 이전 캐쉬 삭제
        // A WebViewClient keeps link navigation inside this view, and onPageFinished hides the
        // loading view after each page.
        binding.webView.setWebViewClient(new WebViewClient() {
                                             @Override
                                             public void onPageFinished(WebView view, String url) {
                                                 super.onPageFinished(view, url);
                                                 binding.loading.setVisibility(View.GONE);
                                             }
                                         });
                // Loaded after all settings are applied, so the first page already runs with
                // JavaScript enabled.
                binding.webView.loadUrl(url);
    }

    @Override
    public void onCloseClicked() {
        // Close only finishes the screen; the web view's history is not walked back.
        finish();
    }
}
