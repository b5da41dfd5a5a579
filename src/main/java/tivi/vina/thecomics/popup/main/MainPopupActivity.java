/*
 * Shows a full-screen pager of adverts passed in the launching intent under "list", one
 * MainPopupFragment per advert, with a dot indicator that follows the selected page. onCreate
 * binds the layout first, then reads the list, then builds the pager, because the pager and the
 * indicator need both the binding and the list. The "more" and "never see again" actions from the
 * layout both look up the advert on the pager's current page.
 */
package tivi.vina.thecomics.popup.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.databinding.ActivityMainPopupBinding;
import tivi.vina.thecomics.network.api.model.advert.Advert;

public class MainPopupActivity extends TiviActivity implements MainPopupUserActionListener {

    /**
     * Starts empty so the pager can still be built with zero pages when the intent carries no
     * list.
     */
    ArrayList<Advert> advertList = Lists.newArrayList();
    ActivityMainPopupBinding binding;
    MainPopupViewPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initBinding();
        getAdvertList();
        setAdapterAndViewPager();
    }

    private void initBinding(){
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_main_popup);
        this.binding.setListener(this);
    }

    private void getAdvertList(){
        // A missing "list" extra keeps the empty default, which leaves the pager with no pages and
        // the indicator with no dots.
        ArrayList<Advert> advertList = getIntent().getParcelableArrayListExtra("list");
        if(advertList != null){
            this.advertList = advertList;
        }
    }

    private void setAdapterAndViewPager(){
        List<Fragment> fragmentList = Lists.newArrayList();
        for(Advert advert : this.advertList){
            fragmentList.add(MainPopupFragment.newInstance(advert));
        }

        this.adapter = new MainPopupViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        this.binding.viewPager.setAdapter(adapter);
        // The indicator is sized from the same list that made the fragments, so dot i always
        // matches page i.
        this.binding.viewPagerIndicatorView.init(this.advertList.size(), R.drawable.pop_circle, R.drawable.pop_circle_on, 3);
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the page the user has moved to.
                MainPopupActivity.this.binding.viewPagerIndicatorView.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onNeverSeeAgainClicked() {
        // Sets the stored flag to the opposite of what it currently holds, not to a fixed value,
        // and then closes the popup.
        SharedPreferenceUtil.setAcceptPromotionAdvert(!SharedPreferenceUtil.isAcceptPromotionAdvert());
        int position = this.binding.viewPager.getCurrentItem();
        Advert advert = this.advertList.get(position);
        this.finish();
    }

    @Override
    public void onMoreClicked() {
        Advert advert = this.advertList.get(this.binding.viewPager.getCurrentItem());

        // Any identifier that contains "http" anywhere opens in the in-app web view under the
        // advert title. Anything else goes to the system as an ACTION_VIEW URI. Both branches
        // expect at least one page to exist.
        if(advert.getAdIndent().contains("http")){
            goToWebView(advert.getTitle(), advert.getAdIndent());
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(advert.getAdIndent()));
            this.startActivity(intent);
        }
    }
}
