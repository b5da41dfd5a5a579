/*
 * Shows a full-screen refresh screen with a close-style top bar, and this activity listens to both
 * the layout and the top bar. A refresh click finishes the screen only when
 * TiviUtil.isNetworkConnectivityStatus returns true. Otherwise nothing happens and the user stays
 * here. Close and back both call finishAffinity, which ends this activity together with the
 * activities beneath it that share its task affinity.
 */
package tivi.vina.thecomics.etc.refresh;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TiviUtil;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivityEtcRefreshBinding;

public class EtcRefreshActivity extends TiviActivity implements TopBarWithCloseUserActionListener, EtcRefreshUserActionListener
{
    public static final int ACTIVITY_REQUEST_CODE = 700;
    private ActivityEtcRefreshBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initBinding();
    }

    private void initBinding()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_etc_refresh);
        binding.setListener(this);
        setTopbarWithClose();
    }

    private void setTopbarWithClose()
    {
        binding.topBar.topBarWithClose.setElevation(0);
        binding.topBar.title.setVisibility(View.INVISIBLE);
        binding.topBar.setListener(this);
    }

    @Override
    public void onRefreshCLicked()
    {
        if (TiviUtil.isNetworkConnectivityStatus(this))
        {
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back is routed to close, so it never simply returns to the previous screen.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked()
    {
        finishAffinity();
    }
}
