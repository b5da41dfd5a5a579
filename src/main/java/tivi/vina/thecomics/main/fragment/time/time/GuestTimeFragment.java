/*
 * Shows guest Timeline entries in an expandable list and acts as the listener for its header rows.
 * getInstance hands out one shared fragment and stores the items to show. onCreateView binds the
 * layout, attaches to an activity-scoped view model and installs the adapter, then copies those
 * items into the view model's list, which the layout receives through setTimelineItems.
 * onDestroyView detaches the list callback and drops the binding. onDestroy clears the shared slot
 * so the next getInstance call builds a new fragment.
 */
package tivi.vina.thecomics.main.fragment.time.time;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.databinding.FragmentGuestTimeBinding;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public class GuestTimeFragment extends Fragment implements GuestTimeUserActionListener {
    private FragmentGuestTimeBinding binding;
    private GuestTimeFragmentViewModel viewModel;

    /**
     * One instance is shared by every caller until it is destroyed. Each getInstance call replaces its items.
     */
    private static GuestTimeFragment instance;
    /**
     * Items waiting to be shown; the constructor starts this empty and getInstance swaps in the
     * caller's list.
     */
    private ObservableList<Timeline> guestTimelineItems;
    /**
     * Added to the view model's list in initViewModel and removed in onDestroyView, so the view
     * model, which outlives the view, does not keep holding it.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Timeline>> itemsCallback;

    /**
     * Returns the same fragment until it is destroyed. Items passed here are only shown on the next onCreateView.
     */
    public static GuestTimeFragment getInstance(ObservableList<Timeline> guestTimelineItems) {
        // The class lock keeps concurrent callers from creating two instances; onDestroy takes the
        // same lock.
        synchronized (GuestTimeFragment.class) {
            if (instance == null) {
                instance = new GuestTimeFragment();
            }
            instance.guestTimelineItems = guestTimelineItems;
        }
        return instance;
    }

    public GuestTimeFragment() {
        this.guestTimelineItems = new ObservableArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guest_time, container, false);
        initBinding(view);
        initViewModel();
        initExpandableList();

        // An empty list leaves the view model's items untouched, so entries from an earlier view
        // stay on screen.
        if (guestTimelineItems.size() > 0) {
            viewModel.items.clear();
            viewModel.items.addAll(guestTimelineItems);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Both checks let this run safely when the view was created without reaching
        // initViewModel.
        if (viewModel != null && itemsCallback != null) {
            viewModel.items.removeOnListChangedCallback(itemsCallback);
            itemsCallback = null;
        }
        // Releases the view's binding, since the fragment itself may live on as the shared
        // instance.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        synchronized (GuestTimeFragment.class) {
            // Clears the slot only if it still holds this fragment, so a newer instance is kept.
            if (instance == this) {
                instance = null;
            }
        }
        super.onDestroy();
    }

    private void initBinding(View view) {
        this.binding = FragmentGuestTimeBinding.bind(view);
    }

    private void initViewModel() {
        // Relies on the fragment being attached, which holds while onCreateView runs.
        this.viewModel = obtainViewModel(getActivity());

        this.binding.setTimelineItems(viewModel.items);

        this.itemsCallback = new ObservableList.OnListChangedCallback<ObservableList<Timeline>>() {
            @Override
            public void onChanged(ObservableList<Timeline> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<Timeline> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<Timeline> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeMoved(ObservableList<Timeline> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<Timeline> sender, int positionStart, int itemCount) {

            }
        };
        this.viewModel.items.addOnListChangedCallback(itemsCallback);
    }

    private void initExpandableList() {
        // This fragment becomes the header listener. The adapter starts empty and is filled
        // through the binding adapter.
        GuestTimeExpandableListAdapter adapter = new GuestTimeExpandableListAdapter(getContext(), this);
        this.binding.expandableListView.setAdapter(adapter);
    }

    /**
     * Scoped to the activity, so fragments in the same activity share one view model, and its
     * items survive the view being destroyed.
     */
    public static GuestTimeFragmentViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(GuestTimeFragmentViewModel.class);
    }
}
