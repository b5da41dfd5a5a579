/*
 * Shows the user's purchased webtoons as a recently viewed list and routes its item, edit and
 * continue-reading actions. The list lives in an activity-scoped RecentlyFragmentViewModel.
 * onCreateView fills it either from items handed to getInstance or from the server, and the
 * binding passes it on to the adapter. Edit and continue-reading open other activities for a
 * result, and onActivityResult then removes deleted webtoons or reloads the list. The view must be
 * created before any callback runs, since the callbacks use the binding, adapter and viewModel set
 * up there.
 */
package tivi.vina.thecomics.main.fragment.my.recently;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.databinding.FragmentRecentlyBinding;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.TopBarRecyclerUserActionListener;
import tivi.vina.thecomics.main.fragment.my.favorite.MyEpisodeFavoriteListUserActionListener;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoon;
import tivi.vina.thecomics.popup.myedit.MyEditActivity;

public class RecentlyFragment extends Fragment implements TopBarRecyclerUserActionListener, MyEpisodeRecentlyListUserActionListener, MyEpisodeFavoriteListUserActionListener {

    /**
     * Single shared fragment returned by getInstance; the class lock guards it only while it is
     * created and given its list.
     */
    private static RecentlyFragment instance;

    private FragmentRecentlyBinding binding;
    private RecentlyFavoriteFragmentAdapter adapter;

    private ObservableList<EpisodeRecentlyItem> recentlyItems;
    private RecentlyFragmentViewModel viewModel;

    private MainActivity getMainActivity() {
        if (getActivity() instanceof MainActivity) {
            return (MainActivity) getActivity();
        } else {
            return null;
        }
    }

    /**
     * Returns the one shared fragment, creating it on the first call, and replaces its preset
     * items on every call; those items take effect only the next time its view is created.
     */
    public static RecentlyFragment getInstance(ObservableList<EpisodeRecentlyItem> recentlyItems) {
        synchronized (RecentlyFragment.class) {
            if (instance == null) {
                instance = new RecentlyFragment();
            }
            instance.recentlyItems = recentlyItems;
        }
        return instance;
    }

    public RecentlyFragment() {
        this.recentlyItems = new ObservableArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recently, container, false);
        initBinding(rootView);
        initViewModel();
        initRecyclerView();

        // Preset items win over the network: they are copied into the view model list, and only an
        // empty preset triggers a server request.
        if (recentlyItems.size() > 0) {
            // Clearing first keeps a recreated view from appending the same items twice to the
            // activity-scoped list.
            viewModel.purchasedEpisodeRecentlyItemObservableList.clear();
            viewModel.purchasedEpisodeRecentlyItemObservableList.addAll(recentlyItems);
        } else {
            viewModel.getPurchaseWebtoonListFromServer();
        }

        return rootView;
    }

    private void initBinding(View rootView) {
        binding = FragmentRecentlyBinding.bind(rootView);
    }

    private void initViewModel() {
        viewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        binding.setRecentlyItems(viewModel.purchasedEpisodeRecentlyItemObservableList);
        // Keeps the top bar's item count equal to the list size. Only inserts and removals update
        // it, and clear() reports a removal of the whole range.
        viewModel.purchasedEpisodeRecentlyItemObservableList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<EpisodeRecentlyItem> >(){
            @Override
            public void onChanged(ObservableList<EpisodeRecentlyItem> episodeItems) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<EpisodeRecentlyItem> episodeItems, int i, int i1) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<EpisodeRecentlyItem> episodeItems, int i, int i1) {
                binding.topBarRecycler.setItemSize(episodeItems.size());
            }

            @Override
            public void onItemRangeMoved(ObservableList<EpisodeRecentlyItem> episodeItems, int i, int i1, int i2) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<EpisodeRecentlyItem> episodeItems, int i, int i1) {
                binding.topBarRecycler.setItemSize(episodeItems.size());
            }
        });

        binding.topBarRecycler.setListener(this);

        // Observed with the fragment as lifecycle owner; a non-null intent opens the reader with
        // request code 0x1F5, so onActivityResult can reload the list on return.
        viewModel.completedReadContinueButtonEvent.observe(this, intent -> {
            if(intent != null) {
                startActivityForResult(intent, 0x1F5);
            }
        });

    }

    /**
     * Scoped to the activity, so every caller passing the same activity shares one view model and
     * its list.
     */
    public static RecentlyFragmentViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return ViewModelProviders.of(activity, factory).get(RecentlyFragmentViewModel.class);
    }

    private void initRecyclerView() {
        // Passing the fragment as both listeners selects the adapter's recently mode.
        adapter = new RecentlyFavoriteFragmentAdapter(Objects.requireNonNull(getContext()), this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.recentlyRecyclerView.setAdapter(adapter);
        binding.recentlyRecyclerView.setLayoutManager(linearLayoutManager);

        binding.recentlyRecyclerView.smoothScrollToPosition(1);
    }

    @Override
    public void onEditClicked() {
        Intent editActivity = new Intent(getContext(), MyEditActivity.class);
        ArrayList<PurchaseWebtoon> purchaseWebtoonList = Lists.newArrayList();
        // Only VISIBLE items go to the edit screen under the key recentlylist; request code 0xC8
        // routes the returned deletions.
        for (EpisodeRecentlyItem recentlyItem : viewModel.purchasedEpisodeRecentlyItemObservableList) {
            if (recentlyItem.getVisibility() == View.VISIBLE) {
                purchaseWebtoonList.add(recentlyItem.getPurchaseWebtoon());
            }
        }
        editActivity.putParcelableArrayListExtra("recentlylist", purchaseWebtoonList);
        startActivityForResult(editActivity, 0xC8);
    }

    @Override
    public void onItemClicked(int position) {
        // The position indexes the adapter's list, which is the list last passed through
        // setRecentlyList.
        EpisodeRecentlyItem recentlyItem = adapter.getRecentlyList().get(position);
        Intent episodeLaunch = new Intent(getContext(), EpisodeActivity.class);
        episodeLaunch.putExtra("title", recentlyItem.getPurchaseWebtoon().getTitle());
        episodeLaunch.putExtra("webtoon_info_id", recentlyItem.getPurchaseWebtoon().getWebtoonInfoId());
        startActivity(episodeLaunch);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // -1 is Activity.RESULT_OK; any other result code skips all handling but still reaches
        // super.
        if(resultCode == -1) {
            switch(requestCode) {
                case 0xC8:
                    // Expects the edit screen to return a non-null intent whose deletedlist holds
                    // webtoon info IDs.
                    ArrayList<Integer> deletedList = data.getIntegerArrayListExtra("deletedlist");
                    if(deletedList.size() > 0) {
                        // Drops every item whose webtoon info ID equals any returned ID, removing
                        // it straight from the view model list.
                        Iterables.removeIf(viewModel.purchasedEpisodeRecentlyItemObservableList, new Predicate<EpisodeRecentlyItem>() {
                            @Override
                            public boolean apply(@NullableDecl EpisodeRecentlyItem episodeRecentlyItem) {
                                for(int id : deletedList) {
                                    if(episodeRecentlyItem.getPurchaseWebtoon().getWebtoonInfoId() == id) {
                                        return true;
                                    }
                                }
                                return false;
                            }
                        });
                    }
                    break;
                case 0x1F5://501(연속읽기)
                    viewModel.getPurchaseWebtoonListFromServer();
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onContinueButtonCicked(EpisodeRecentlyItem episodeRecentlyItem) {
        // The view model call is posted onto the main thread and is skipped if the view model was
        // never created.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if(viewModel != null) {
                viewModel.startContinueButtonEvent(episodeRecentlyItem);
            }
        });
    }
}
