/*
 * Displays the description from its arguments inside InfoActivity, and can report touch start and
 * end on its scroll view to the activity so the top bar is shown or hidden.
 */
package tivi.vina.thecomics.episode.info;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentInfoBinding;

public class InfoFragment extends Fragment {

    FragmentInfoBinding binding;

    /**
     * The description goes into the arguments bundle, which the framework keeps across recreation,
     * rather than into a field.
     */
    public static InfoFragment newInstance(String description) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putString("description", description);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_info, container, false);

        initBinding(v);
        setInfoText();

        return v;
    }

    private void initBinding(View v) {
        binding = FragmentInfoBinding.bind(v);
    }

    @SuppressLint("ClickableViewAccessibility")
    void initScrollView() {
        // Down shows the activity's top bar and cancels its hide timer, and up restarts the timer.
        // Returning false leaves the event to the scroll view, so scrolling still works. The host
        // must be an InfoActivity or the cast fails.
        binding.scrollView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ((InfoActivity)Objects.requireNonNull(getActivity())).processScrollStart();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP ) {
                ((InfoActivity)Objects.requireNonNull(getActivity())).processScrollEnd();
            }

            return false;
        });
    }

    void setInfoText() {
        // Arguments must be set, as newInstance does; a null description leaves the text view
        // empty.
        String description = Objects.requireNonNull(getArguments()).getString("description");
        binding.contentTextView.setText(description);
    }
}
