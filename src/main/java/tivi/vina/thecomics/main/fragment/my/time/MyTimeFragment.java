/*
 * Shows the user's saved timelines in an expandable list with a top bar for editing, and shares a
 * timeline through a generated dynamic link. getInstance hands out one static instance with preset
 * items. Non-empty presets seed the activity-scoped view model's list; otherwise the view model
 * fetches from the server. That observable list feeds the layout through data binding. A change
 * callback, added in initViewModel and removed in onDestroyView, keeps the top bar's item count
 * current. Timelines deleted in MyEditActivity are removed from the list when it returns.
 */
package tivi.vina.thecomics.main.fragment.my.time;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

import com.google.common.base.Predicate;
import com.google.common.base.Throwables;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.dynamiclink.DynamicLinkGenerator;
import tivi.vina.thecomics.databinding.FragmentMyTimeBinding;
import tivi.vina.thecomics.main.fragment.my.TopBarRecyclerUserActionListener;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;
import tivi.vina.thecomics.popup.myedit.MyEditActivity;

public class MyTimeFragment extends Fragment implements TopBarRecyclerUserActionListener, MyTimeUserActionListener {

    /**
     * One instance until it is destroyed. getInstance reuses it and only swaps the preset items.
     */
    private static MyTimeFragment instance;
    private FragmentMyTimeBinding binding;
    /**
     * Kept so onDestroyView can unregister this exact callback from the view model's list, which
     * outlives the view.
     */
    private ObservableList.OnListChangedCallback<ObservableList<Timeline>> itemsCallback;
    private MyTimeFragmentViewModel viewModel;
    /**
     * Starts empty, so onCreateView fetches from the server when no items were preset.
     */
    private ObservableList<Timeline> myTimelineItems = new ObservableArrayList<>();

    /**
     * Locking on the class keeps concurrent callers from creating more than one instance. Each
     * call replaces the preset items, even on an existing instance; items must not be null,
     * because onCreateView reads its size.
     */
    public static MyTimeFragment getInstance(ObservableList<Timeline> items) {

        synchronized (MyTimeFragment.class) {

            if (instance == null) {
                instance = new MyTimeFragment();
            }

            instance.myTimelineItems = items;
        }

        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_time, container, false);

        // The binding is needed before initViewModel sets its data and callback, and both must
        // exist before the list is filled so the callback sees the insertions.
        initBinding(view);
        initViewModel();
        initExpandableList();

        // Preset items replace the view model's contents through clear and addAll. The insertion
        // fires onItemRangeInserted, so with 3 presets the top bar count becomes 3.
        if (myTimelineItems.size() > 0) {
            Log.e("TIVI", "JFDKLSJFDKSL::::::" + myTimelineItems.size());
            viewModel.items.clear();
            viewModel.items.addAll(myTimelineItems);
        } else {
            // With no preset items, the view model fills the list asynchronously instead.
            viewModel.fetchMyTimeline();
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MyEditActivity.ACTIVITY_REQUEST_CODE) {

                // The edit screen returns the ids of deleted timelines under the key
                // "deletedlist".
                final List<Integer> deletedList = data.getIntegerArrayListExtra("deletedlist");
                if (deletedList.size() > 0) {

                    // Removes, in place on the view model's list, every item whose webtoon
                    // timeline info id matches any deleted id. For example, ids 4, 7 and 9 with a
                    // deleted list of [7] leave 4 and 9.
                    Iterables.removeIf(viewModel.items , new Predicate<Timeline>() {
                        @Override
                        public boolean apply(@NullableDecl Timeline timeline) {

                            for (int id : deletedList) {

                                if (timeline.getWebtoonTimelineInfoId() == id) {
                                    return true;
                                }
                            }

                            return false;
                        }
                    });

                }

                Log.e("TIVI" , viewModel.items + ":::::::::::");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        if (viewModel != null && itemsCallback != null) {
            // Unregisters the callback so the view model's list, which outlives this view, no
            // longer calls into this view's binding.
            viewModel.items.removeOnListChangedCallback(itemsCallback);
            itemsCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (MyTimeFragment.class) {
            // Clears the static only while it still points at this fragment, so an older
            // fragment's teardown never drops a newer instance.
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void initBinding(View view) {
        binding = FragmentMyTimeBinding.bind(view);
        binding.topBarRecycler.setListener(this);
    }

    private void initViewModel() {
        viewModel = obtainViewModel(getActivity());

        // The layout receives the view model's observable list itself, so later changes to it
        // reach the bound views.
        binding.setTimelineItems(viewModel.items);
        itemsCallback = new ObservableList.OnListChangedCallback<ObservableList<Timeline>>() {
            @Override
            public void onChanged(ObservableList<Timeline> timelines) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<Timeline> timelines, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<Timeline> timelines, int i, int i1) {
                // Insertions and removals both reset the top bar count from the list's full size;
                // the other change kinds leave the count as it is.
                binding.topBarRecycler.setItemSize(timelines.size());
            }

            @Override
            public void onItemRangeMoved(ObservableList<Timeline> timelines, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<Timeline> timelines, int i, int i1) {
                binding.topBarRecycler.setItemSize(timelines.size());
            }
        };
        viewModel.items.addOnListChangedCallback(itemsCallback);
    }

    private void initExpandableList() {
        // The fragment is the adapter's listener, so share taps in header rows arrive at
        // onShareClicked.
        MyTimeExpandableListAdapter adapter = new MyTimeExpandableListAdapter(getContext(), this);
        binding.expandableListView.setAdapter(adapter);
    }

    public static MyTimeFragmentViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        // The view model is scoped to the activity, so its list survives this fragment's view
        // being recreated.
        return ViewModelProviders.of(activity, factory).get(MyTimeFragmentViewModel.class);
    }

    @Override
    public void onEditClicked() {

        // A copy of the current items goes to the edit screen as a parcelable list under
        // "myTimelist"; with no items, the edit screen does not open.
        ArrayList<Timeline> list = Lists.newArrayList();

        if (viewModel.items.size() > 0) {

            Intent editIntent = new Intent(getContext(), MyEditActivity.class);

            for (Timeline timeline : viewModel.items) {
                list.add(timeline);
            }

            editIntent.putParcelableArrayListExtra("myTimelist", list);
            // Because the fragment starts the activity, the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(editIntent, MyEditActivity.ACTIVITY_REQUEST_CODE);
        }
    }

    @Override
    public void onShareClicked(Timeline timeline) {
        // The loading indicator stays visible until the link callback succeeds or fails; both
        // paths hide it.
        binding.loading.setVisibility(View.VISIBLE);

        // Builds the link from the timeline's image URL, tag, contents and webtoon id; on success
        // the link text is offered through the system chooser.
        DynamicLinkGenerator.getInstance().generateTimelinePromotionLink(timeline.getUrl(), timeline.getTag(), timeline.getContents(), timeline.getWebtoonInfoId(),
                uri -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, uri.toString());
                    startActivity(Intent.createChooser(intent, "SHARE"));
                    binding.loading.setVisibility(View.GONE);
                }, e -> {
                    binding.loading.setVisibility(View.GONE);

                    // The failure callback may get a null error, in which case nothing is logged.
                    if (e != null) {
                        Log.e("TIVI", "" + Throwables.getStackTraceAsString(e));
                    }
                });
    }
}
