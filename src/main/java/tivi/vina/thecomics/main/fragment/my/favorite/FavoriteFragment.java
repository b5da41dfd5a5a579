/*
 * Shows the user's favourite webtoons in a vertical list and keeps the top bar's item count in
 * step with that list. The list lives in the activity-scoped FavoriteFragmentViewModel. The
 * fragment binds it to the layout, registers a change callback on it and starts the server fetch,
 * then drops the callback in onDestroyView. Edit opens MyEditActivity with the visible webtoons;
 * on return, items whose ids it reports as deleted are removed from the shared list. Clicking a
 * row opens the episode screen for that webtoon.
 */
package tivi.vina.thecomics.main.fragment.my.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.databinding.FragmentFavoriteBinding;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.main.fragment.my.TopBarRecyclerUserActionListener;
import tivi.vina.thecomics.main.fragment.my.recently.RecentlyFavoriteFragmentAdapter;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.popup.myedit.MyEditActivity;

/**
 * 즐겨찾기 목록.
 */
@SuppressWarnings("ALL")
public class FavoriteFragment extends Fragment implements TopBarRecyclerUserActionListener,
        MyEpisodeFavoriteListUserActionListener {
    /**
     * Created lazily by getInstance, whose check and creation run under the class lock, so
     * concurrent first calls still yield one instance.
     */
    private static FavoriteFragment instance;
    private FragmentFavoriteBinding binding;
    private FavoriteFragmentViewModel viewModel;
    private RecentlyFavoriteFragmentAdapter adapter;
    private ObservableList.OnListChangedCallback<ObservableList<EpisodeFavoriteItem>> favoriteListCallback;

    public static FavoriteFragment getInstance() {
        synchronized (FavoriteFragment.class) {
            if (instance == null) {
                instance = new FavoriteFragment();
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_favorite, container, false);

        initBinding(root);
        initViewModel();
        initFavoriteRecyclerView();

        return root;
    }

    @Override
    public void onDestroyView() {
        // The view model outlives the view, so without this the callback would keep writing to a
        // dead binding and each new onCreateView would add another one.
        if (viewModel != null && favoriteListCallback != null) {
            viewModel.favoriteList.removeOnListChangedCallback(favoriteListCallback);
            favoriteListCallback = null;
        }
        super.onDestroyView();
    }

    private void initBinding(View root) {
        binding = FragmentFavoriteBinding.bind(root);
    }

    private void initViewModel() {
        viewModel = obtainViewModel(Objects.requireNonNull(getActivity()));
        // Only insertions and removals change the size, so only those two update the count; range
        // changes, moves and generic changes leave it alone.
        favoriteListCallback = new ObservableList.OnListChangedCallback<ObservableList<EpisodeFavoriteItem>>() {
            @Override
            public void onChanged(ObservableList<EpisodeFavoriteItem> sender) { }

            @Override
            public void onItemRangeChanged(ObservableList<EpisodeFavoriteItem> sender, int positionStart, int itemCount) { }

            @Override
            public void onItemRangeInserted(ObservableList<EpisodeFavoriteItem> sender, int positionStart, int itemCount) {
                // Example: a fetch that adds three rows one by one sets the count to 1, then 2,
                // then 3.
                binding.topBarRecycler.setItemSize(sender.size());
            }

            @Override
            public void onItemRangeMoved(ObservableList<EpisodeFavoriteItem> sender, int fromPosition, int toPosition, int itemCount) { }

            @Override
            public void onItemRangeRemoved(ObservableList<EpisodeFavoriteItem> sender, int positionStart, int itemCount) {
                binding.topBarRecycler.setItemSize(sender.size());
            }
        };
        // Registered before the fetch starts so the count follows every row the response adds.
        viewModel.favoriteList.addOnListChangedCallback(favoriteListCallback);
        viewModel.getFavoriteListFromServer();
        binding.setFavoriteItems(viewModel.favoriteList);
        binding.topBarRecycler.setListener(this);
    }

    public static FavoriteFragmentViewModel obtainViewModel(FragmentActivity activity) {
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication()))
                .get(FavoriteFragmentViewModel.class);
    }

    private void initFavoriteRecyclerView() {
        adapter = new RecentlyFavoriteFragmentAdapter(Objects.requireNonNull(getContext()), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);

        binding.favoriteRecyclerView.setAdapter(adapter);
        binding.favoriteRecyclerView.setLayoutManager(layoutManager);
        binding.favoriteRecyclerView.smoothScrollToPosition(1);
    }

    @Override
    public void onEditClicked() {
        Intent intent = new Intent(getContext(), MyEditActivity.class);

        // Only rows marked VISIBLE go to the edit screen; the fetch creates every row as VISIBLE.
        final List<Webtoon> favorites = Lists.newArrayList();
        for (EpisodeFavoriteItem item: viewModel.getFavoriteList()) {
            if (item.getVisibility() == View.VISIBLE) {
                favorites.add(item.getWebtoon());
            }
        }

        // The cast holds because Lists.newArrayList returns a java.util.ArrayList.
        intent.putParcelableArrayListExtra("favoritelist", (ArrayList<? extends Parcelable>) favorites);
        startActivityForResult(intent, MyEditActivity.ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onItemClicked(int position) {
        // The position indexes the adapter's own list, as reported by the adapter's click.
        EpisodeFavoriteItem episode = adapter.getFavoriteList().get(position);

        Intent goToEpisode = new Intent(getContext(), EpisodeActivity.class);
        goToEpisode.putExtra("title", episode.getWebtoon().getTitle());
        goToEpisode.putExtra("webtoon_info_id", episode.getWebtoon().getInfoId());
        startActivity(goToEpisode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed results skip the removal entirely; only the edit request code is
        // handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MyEditActivity.ACTIVITY_REQUEST_CODE:
                    // With RESULT_OK for this request, data and its deletedlist extra are
                    // dereferenced directly, so both must be present.
                    final List<Integer> deletedList = data.getIntegerArrayListExtra("deletedlist");
                    if(deletedList.size() > 0) {
                        // Removes in place every row whose webtoon id matches any deleted id;
                        // example: deleted [5, 9] over rows with ids 3, 5, 9 leaves only 3.
                        Iterables.removeIf(viewModel.favoriteList, new Predicate<EpisodeFavoriteItem>() {
                            @Override
                            public boolean apply(@NullableDecl EpisodeFavoriteItem item) {
                                for (int deletedId: deletedList) {
                                    if (item.getWebtoon().getInfoId() == deletedId) {
                                        return true;
                                    }
                                }
                                return false;
                            }
                        });
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
