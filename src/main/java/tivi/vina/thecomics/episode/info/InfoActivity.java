/*
 * Shows an episode description full screen in an InfoFragment built from the launching intent's
 * "description" extra, under a top bar whose back button finishes the screen. Scroll callbacks
 * show the bar, and a 500 ms timer hides it again. The timer thread and the UI thread share the
 * isAlreadyScrolled flag, and every view change is posted to the UI thread.
 */
package tivi.vina.thecomics.episode.info;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import java.util.Timer;
import java.util.TimerTask;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithBackUserActionListener;
import tivi.vina.thecomics.databinding.ActivityInfoBinding;

public class InfoActivity extends TiviActivity implements TopBarWithBackUserActionListener {

    ActivityInfoBinding binding;
    /**
     * True from a scroll until the hide task runs, so processScrolled shows the bar and restarts
     * the timer only once per visible period.
     */
    private boolean isAlreadyScrolled = false ;
    private Timer hideTopBarTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initBinding();
        replaceFragmentInActivity(getInfoFragment(), R.id.contentFrame);
        setTitle(binding.topBar.title);
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
    }
    @Override
    public void onRightClicked() {

    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        binding.topBar.setListener(this);
    }

    /**
     * Reuses a fragment already in contentFrame, such as one restored after recreation, so only a
     * missing one is built from the intent extra.
     */
    private InfoFragment getInfoFragment() {
        InfoFragment infoFragment = (InfoFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if ( infoFragment == null ) {
            infoFragment = InfoFragment.newInstance(getIntent().getStringExtra("description"));
        }
        return infoFragment;
    }

    private void setTimerForHideTopBar() {
        final TimerTask hideTopTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Views can't be touched from the timer thread, so the hide and the flag reset run
                // on the UI thread, and cancel stops the 1 ms repeat the schedule sets up.
                runOnUiThread(()->{
                    binding.topBar.topBarWithBack.setVisibility(View.GONE);
                    isAlreadyScrolled = false ;
                    this.cancel();
                });
            }
        };
        // Only one pending hide is kept: a restart drops the old timer and its thread before a new
        // one starts.
        if ( hideTopBarTimer != null ) {
            hideTopBarTimer.cancel();
        }
        hideTopBarTimer = new Timer();
        hideTopBarTimer.schedule(hideTopTimerTask, 500, 1);
    }

    public void processScrollStart() {
        // Cancels the whole timer, so a hide scheduled earlier cannot fire while the finger is
        // down.
        hideTopBarTimer.cancel();
        binding.topBar.topBarWithBack.setVisibility(View.VISIBLE);
    }

    public void processScrollEnd() {
        setTimerForHideTopBar();
    }

    public void processScrolled() {
        if ( !isAlreadyScrolled ) {
            isAlreadyScrolled = true ;

            binding.topBar.topBarWithBack.setVisibility(View.VISIBLE);
            setTimerForHideTopBar();
        }
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending hide so no task touches the binding after the activity is gone.
        if ( hideTopBarTimer != null ) {
            hideTopBarTimer.cancel();
        }
        super.onDestroy();
    }
}
