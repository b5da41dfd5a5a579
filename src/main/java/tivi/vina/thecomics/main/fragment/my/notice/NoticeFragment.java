/*
 * Shows the notice list and an email button. On view creation it binds the layout, takes the
 * activity-scoped NoticeViewModel and starts both server fetches, then waits on the view model's
 * completion events. The notice event builds a fresh NoticeExpandableListAdapter from the loaded
 * list and hides the loading indicator. The email event gates the send action when the address has
 * not arrived yet. Sending builds an ACTION_SEND intent addressed to the configured email.
 */
package tivi.vina.thecomics.main.fragment.my.notice;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Objects;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentNoticeBinding;

public class NoticeFragment extends Fragment {
    private FragmentNoticeBinding binding;
    private NoticeViewModel viewModel;

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_notice, container, false);

        initBinding(root);
        // Must follow initBinding and come before initExpandableList and initEmailButtonClicked,
        // since both of those read viewModel.
        initViewModel();
        initExpandableList();
        initEmailButtonClicked();

        return root;
	}

    private void initBinding(View root) {
        binding = FragmentNoticeBinding.bind(root);
    }

	private void initViewModel() {
	    viewModel = NoticeActivity.obtainSupportViewModel(Objects.requireNonNull(getActivity()));
        viewModel.setNoticeListFromServer();
        viewModel.setEmailFromServer();
    }

	private void initExpandableList() {
	    // Only a true event installs the adapter; until one arrives, the loading indicator stays
	    // visible.
	    viewModel.getCompleteSetNoticeListEvent().observe(this, isSuccess -> {
            if (isSuccess) {
                List<NoticeExpandableListItem> noticeData = viewModel.getNoticeList();

                // 어댑터 설정
                NoticeExpandableListAdapter adapter = new NoticeExpandableListAdapter(getContext(), noticeData);

                // 리스트뷰에 어댑터 설치
                binding.listView.setAdapter(adapter);

                binding.loading.setVisibility(View.GONE);
            }
        });
    }

    private void initEmailButtonClicked() {
        binding.emailButton.setOnClickListener(v -> {
            // 이메일을 아직 받지 못했으면 수신 완료 후 전송
            if (viewModel.getEmail() == null || viewModel.getEmail().isEmpty()) {
                // Previous observers are removed first, so repeated taps before the address
                // arrives leave only one pending send. The observer also removes itself after
                // firing, so later events do not open the mail app again.
                viewModel.getCompleteSetEmailEvent().removeObservers(getViewLifecycleOwner());
                viewModel.getCompleteSetEmailEvent().observe(getViewLifecycleOwner(), isSuccess -> {
                    if (isSuccess) {
                        viewModel.getCompleteSetEmailEvent().removeObservers(getViewLifecycleOwner());
                        processSendingEmail();
                    }
                });
            } else {
                processSendingEmail();
            }
        });
    }

    private void processSendingEmail() {
        String emailAddress = viewModel.getEmail();

        String[] address = {emailAddress};
        String emailSubject = ApplicationClass.getInstance().getString(R.string.email_Subject_text);
        String emailText = ApplicationClass.getInstance().getString(R.string.email_text_up_text) + "AP1.0.0.12-AD" + Build.VERSION.RELEASE + "\n\n"
                + ApplicationClass.getInstance().getString(R.string.email_text_down_text);

        // The text/plain type, with EXTRA_EMAIL as an array holding one address, lets the system
        // offer apps that handle ACTION_SEND.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, address);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailText);

        startActivity(emailIntent);
    }
}
