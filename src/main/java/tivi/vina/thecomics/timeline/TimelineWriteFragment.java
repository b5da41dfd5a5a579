/*
 * Shows the write form: chapter titles, a text box and a three-column grid of posters bound to the
 * shared view model. It hooks the grid and the keyboard callback to its host only when that host
 * is a TimelineWriteActivity. On upload, the activity calls createTimeline. That method checks the
 * titles and text length, makes sure an IP address is known, then asks the view model to send the
 * first selected poster with the text.
 */
package tivi.vina.thecomics.timeline;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.common.base.Strings;

import io.reactivex.android.schedulers.AndroidSchedulers;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentTimelineWriteBinding;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.IpAddressUtilsListener;

public class TimelineWriteFragment extends Fragment {
    TimelineWriteViewModel timelineWriteViewModel;
    private FragmentTimelineWriteBinding binding;
    private TimelineWriteAdapter adapter;

    /**
     * The view model must be set here before onCreateView runs, because initBinding hands it to
     * the layout.
     */
    public static TimelineWriteFragment newInstance(TimelineWriteViewModel timelineWriteViewModel) {
        TimelineWriteFragment fragment = new TimelineWriteFragment();

        fragment.timelineWriteViewModel = timelineWriteViewModel;

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timeline_write, container, false);

        // initBinding must come first, because the other two steps use binding.
        initBinding(view);
        initAdapter();
        setupActivityCallback();

        return view;
    }

    private TimelineWriteActivity getTimelineWriteActivity() {
        if (getActivity() instanceof TimelineWriteActivity) {
            return (TimelineWriteActivity) getActivity();
        }

        return null;
    }

    private void initBinding(View view) {
        binding = FragmentTimelineWriteBinding.bind(view);
        binding.setViewModel(timelineWriteViewModel);

        if (getTimelineWriteActivity() != null) {
            // Titles are shown only when both are present, each with a leading "#". For example, a
            // title A and a chapter B show as "#A" and "#B".
            if (!Strings.isNullOrEmpty(getTimelineWriteActivity().getWebtoonTitle()) && !Strings.isNullOrEmpty(getTimelineWriteActivity().getWebtoonChapterTitle())) {
                binding.title.setText("#" + getTimelineWriteActivity().getWebtoonTitle());
                binding.strapline.setText("#" + getTimelineWriteActivity().getWebtoonChapterTitle());
            }
        }

        binding.timelineWriteEdit.setHint(ApplicationClass.getContext().getResources().getString(R.string.time_share_hint));

    }

    private void initAdapter() {
        if (getTimelineWriteActivity() != null) {
            // The activity is the row listener, so poster taps go to onTimelinePosterClicked.
            adapter = new TimelineWriteAdapter(getTimelineWriteActivity());
            binding.timelineWriteRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            binding.timelineWriteRecyclerView.setAdapter(adapter);
        }
    }

    private void setupActivityCallback() {
        if (getTimelineWriteActivity() != null) {
            getTimelineWriteActivity().setTimelineWriteActivityCallback(new TimelineWriteActivity.TimelineWriteActivityCallback() {
                @Override
                public void onKeyboardHeightChanged(int height) {
                    // Acts only when the keyboard is open, meaning the height is above 0. It
                    // scrolls to the bottom, then queues the focus request on the main thread so
                    // it runs after this call returns.
                    if (height > 0) {
                        binding.timelineWriteScroll.fullScroll(View.FOCUS_DOWN);
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                binding.timelineWriteEdit.requestFocus();
                            }
                        });
                    }
                }
            });
        }
    }

    public void createTimeline(int webtoonChapterInfoId) {
        if (getTimelineWriteActivity() == null) return;

        String webtoonTitle = getTimelineWriteActivity().getWebtoonTitle();
        String webtoonChapterTitle = getTimelineWriteActivity().getWebtoonChapterTitle();

        // Without both titles, nothing is sent and only a log line is written.
        if (Strings.isNullOrEmpty(webtoonTitle) || Strings.isNullOrEmpty(webtoonChapterTitle)) {
            Log.e("TIVI", "webtoon title & webtoon chapter title is null");
        } else {
            String webtoonInfo = webtoonTitle + ", " + webtoonChapterTitle;
            String timelineWriteEdit = binding.timelineWriteEdit.getText().toString();

            // Text under five characters is refused. For example, "abcd" is 4 long and shows the
            // length toast.
            if (Strings.isNullOrEmpty(timelineWriteEdit) || timelineWriteEdit.length() < 5) {
                // let the user send again once the text is long enough
                TimelineWriteActivity.bTimelineUpload = false;
                Toast.makeText(getContext(), getString(R.string.time_share_input_length), Toast.LENGTH_SHORT).show();
                return;
            }

            // With an IP address already known, the send happens at once. Otherwise the address is
            // checked first and the send happens in onSuccess.
            if (!Strings.isNullOrEmpty(IpAddressUtils.getInstance().getIpAddress())) {
                // Only the first selected poster is sent, because of the break. If none is
                // selected, nothing is sent.
                for (TimelineModel timelineModel : timelineWriteViewModel.timelineList) {
                    if (timelineModel.getIsSelected().get()) {
                        Log.e("TIVI", timelineModel.getTimelineId() + "####################");
                        timelineWriteViewModel.createTimeline(webtoonChapterInfoId, webtoonInfo, binding.timelineWriteEdit.getText().toString(), timelineModel.getTimelineId());
                        break;
                    }
                }
            }

            else {
                IpAddressUtils.getInstance().checkIpAddress(new IpAddressUtilsListener() {
                    @Override
                    public void onSuccess(String ipAddress) {
                        for (TimelineModel timelineModel : timelineWriteViewModel.timelineList) {
                            if (timelineModel.getIsSelected().get()) {
                                // The text box is read again when the check returns, so edits made
                                // in the meantime are what get sent.
                                timelineWriteViewModel.createTimeline(webtoonChapterInfoId, webtoonInfo, binding.timelineWriteEdit.getText().toString(), timelineModel.getTimelineId());
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFail() {
                        // let the user send again after the address check fails
                        TimelineWriteActivity.bTimelineUpload = false;
                        Log.e("TIVI", "ip address check failed");
                    }
                });

            }
        }
    }

}
