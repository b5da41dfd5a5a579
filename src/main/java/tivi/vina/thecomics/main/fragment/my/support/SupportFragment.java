/*
 * Displays the support list and an email button. On view creation it binds the layout, takes the
 * activity-scoped SupportViewModel and starts both server requests. It then waits on single-shot
 * events: the list event builds an adapter and hides the loading indicator. The email event lets a
 * button press made before the address arrived finish sending. Sending hands a prefilled
 * ACTION_SEND intent to any app that handles plain text.
 */
package tivi.vina.thecomics.main.fragment.my.support;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Objects;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentSupportBinding;

public class SupportFragment extends Fragment {

    private FragmentSupportBinding binding;
    private SupportViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_support, container, false);

        // Order matters: the observers use the binding's views, and the list and click handlers
        // read the view model, so both must exist first.
        initBinding(view);
        initViewModel();
        initExpandableList();
        initEmailButtonClicked();


        return view;
    }

    private void initBinding(View view) {
        binding = FragmentSupportBinding.bind(view);
    }

    private void initViewModel() {
        // requireNonNull fails fast if the fragment is not attached to an activity.
        viewModel = SupportActivity.obtainSupportViewModel(Objects.requireNonNull(getActivity()));
        viewModel.setSupportExpandableListItemListFromServer();

        viewModel.setEmailFromServer();
    }

    private void initExpandableList() {
        // A false value leaves the list empty and the loading indicator showing.
        viewModel.getCompleteSetSupportItemListEvent().observe(this, success -> {
            if (success) {
                List<SupportExpandableListItem> supportExpandableList = viewModel.getSupportExpandableList();

                // A new adapter is built from the current list each time the event fires.
                SupportExpandableListAdapter adapter = new SupportExpandableListAdapter(getContext(), supportExpandableList);
                binding.listView.setAdapter(adapter);

                binding.loading.setVisibility(View.GONE);
            }
        });
    }

    private void initEmailButtonClicked() {
        binding.emailButton.setOnClickListener(view -> {

            // 주소를 아직 받지 못했으면 수신 이벤트를 기다린다
            if (viewModel.getEmail() == null || viewModel.getEmail().isEmpty()) {
                // Removing old observers first keeps repeated taps, made before the address
                // arrives, from queuing several observers and so several send attempts.
                viewModel.getCompleteSetEmailEvent().removeObservers(this);
                viewModel.getCompleteSetEmailEvent().observe(this, success -> {
                    if (success) {
                        // The observer removes itself after its first success, so a later event
                        // does not open the mail app again.
                        viewModel.getCompleteSetEmailEvent().removeObservers(this);
                        processSendingEmail();
                    }
                });
            } else {
                processSendingEmail();
            }
        });
    }

    //메일 보내기
    private void processSendingEmail() {

        //이메일 주소
        String[] email = new String[1];
        // EXTRA_EMAIL takes a String array, so the single address is wrapped in a one-element
        // array.
        email[0] = viewModel.getEmail();

        //제목
        String title = ApplicationClass.getInstance().getString(R.string.email_Subject_text);

        //내용
        String content = ApplicationClass.getInstance().getString(R.string.email_text_up_text) + "AP1.0.0.12-AD" + Build.VERSION.RELEASE + "\n\n" + ApplicationClass.getInstance().getString(R.string.email_text_down_text);


        // The body joins the upper text, a fixed string, the device's Android release, a blank
        // line and the lower text.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        // 메일의 유형 지정
        emailIntent.setType("text/plain");

        // 이메일 주소로 intent 생성
        emailIntent.putExtra(Intent.EXTRA_EMAIL, email);
        // 메일의 제목
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        // 메일의 내용
        emailIntent.putExtra(Intent.EXTRA_TEXT, content);
        //인텐트 실행
        startActivity(emailIntent);
    }
}
