/*
 * Full-screen settings screen with three switches for kinds of push notification, bound to the
 * setting object held by SettingViewModel. Each switch's listener sends all three current switch
 * states to the server. It sends only when the new state differs from the cached setting. Close in
 * the top bar finishes the activity.
 */
package tivi.vina.thecomics.main.fragment.my.account.setting;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivitySettingBinding;

public class SettingActivity extends TiviActivity implements TopBarWithCloseUserActionListener {
    private ActivitySettingBinding binding;
    private SettingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initBinding();
        viewModel = obtainSettingViewModel(this);
        // The binding receives the ObservableField itself, so the switches can follow the value
        // once the view model's load has finished.
        binding.setPushSetting(viewModel.pushSettingObservable);

        binding.episodeUpdateSwitch.setOnCheckedChangeListener((compoundButton, value) -> {
            // The null check blocks posting before the first load. The comparison means that a
            // switch set from loaded data, such as true while the cache holds true, sends no
            // request.
            if(viewModel.pushSettingObservable.get() != null && viewModel.pushSettingObservable.get().isEpisodeUpdate() != value){
                // The other two flags are read from their switches as they are now, so each
                // request carries the whole setting.
                viewModel.postPushReceiveSetting(value, binding.recommendWebtoonSwitch.isChecked(), binding.eventNotificationSwitch.isChecked());
            }
        });

        binding.recommendWebtoonSwitch.setOnCheckedChangeListener((compoundButton, value) -> {
            if(viewModel.pushSettingObservable.get() != null && viewModel.pushSettingObservable.get().isRecommendWebtoon() != value) {
                viewModel.postPushReceiveSetting( binding.episodeUpdateSwitch.isChecked(), value,  binding.eventNotificationSwitch.isChecked());
            }
        });

        binding.eventNotificationSwitch.setOnCheckedChangeListener((compoundButton, value) -> {
            if(viewModel.pushSettingObservable.get() != null && viewModel.pushSettingObservable.get().isEventNotification() != value) {
                viewModel.postPushReceiveSetting(binding.episodeUpdateSwitch.isChecked(), binding.recommendWebtoonSwitch.isChecked(), value);
            }
        });
    }

    private void initBinding(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // The title view lives in the top bar, so it can only be read after setContentView above.
        this.setTitle(binding.topBar.title);
        binding.topBar.setListener(this);
    }

    static public SettingViewModel obtainSettingViewModel(FragmentActivity activity){
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(SettingViewModel.class);
    }

    @Override
    public void onCloseClicked() {
        finish();
    }
}
