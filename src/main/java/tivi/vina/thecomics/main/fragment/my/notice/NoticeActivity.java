/*
 * Hosts the notice screen: a full-screen activity whose top bar title comes either from a
 * custom-scheme query or from its default title, and whose content frame holds one NoticeFragment.
 * It also hands out the NoticeViewModel scoped to this activity, so the fragment and other callers
 * on the same activity share one instance. It closes with RESULT_OK both from the top bar close
 * button and from the back key.
 */
package tivi.vina.thecomics.main.fragment.my.notice;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivityNoticeBinding;

public class NoticeActivity extends TiviActivity implements TopBarWithCloseUserActionListener {
	private ActivityNoticeBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		initBinding();

		if (isExistCustomSchemeUrl()) {
			setTitleFromCustomSchmeQuery(binding.topBar.title, ApplicationClass.getContext().getString(R.string.my_notifice_title));
		} else {
			setTitle(binding.topBar.title);
		}

		replaceFragmentInActivity(getNoticeFragment(), R.id.contentFrame);
	}

	private void initBinding() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
		binding.topBar.setListener(this);
	}

	private NoticeFragment getNoticeFragment() {
		NoticeFragment noticeFragment = (NoticeFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
		// Reuses the fragment already attached to contentFrame, as when the activity is recreated
		// and the fragment manager restores it, so a second copy is not created.
		return noticeFragment == null ? new NoticeFragment() : noticeFragment;
	}
	public static NoticeViewModel obtainSupportViewModel(final FragmentActivity activity) {
		return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(NoticeViewModel.class);
	}

	@Override public void onBackPressed() {
		onCloseClicked();
		super.onBackPressed();
	}

	@Override public void onCloseClicked() {
		setResult(RESULT_OK);
		finish();
	}
}
