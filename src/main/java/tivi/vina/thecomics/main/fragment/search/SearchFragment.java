/*
 * Runs the search screen: a list that shows either saved search history or search results, a
 * horizontal row of recommended titles, and a no-result message. getInstance keeps one shared
 * fragment in a static field until that fragment is destroyed, and each call swaps in the lists it
 * is given. onCreateView reads those lists, so they must be set before the view is built. Tapping
 * a row sets isShownSearchResult to true and puts the row's title into MainActivity's search box.
 * Removing a history row asks MainViewModel to delete that entry, then redraws the list from the
 * history it returns.
 */
package tivi.vina.thecomics.main.fragment.search;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.base.Strings;
import com.google.common.collect.Iterables;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.databinding.FragmentSearchBinding;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.MainViewModel;
import tivi.vina.thecomics.main.fragment.MainItem;

public class SearchFragment extends Fragment implements SearchItemUserActionListener {
    private FragmentSearchBinding binding;
    private SearchFragmentAdapter searchFragmentAdapter;
    private RecommendAdapter recommendAdapter;

    /**
     * Start as empty lists, and newInstance or getInstance replaces them. A fragment that Android
     * rebuilds through the no-argument constructor keeps these empty lists.
     */
    ObservableList<MainItem> mainItemObservableList = new ObservableArrayList<>();
    ObservableList<String> searchedList = new ObservableArrayList<>();


    public static SearchFragment newInstance(ObservableList<MainItem> mainItemObservableList, ObservableList<String> searchedList) {
        SearchFragment fragment = new SearchFragment();
        fragment.mainItemObservableList = mainItemObservableList;
        fragment.searchedList = searchedList;
        return fragment;
    }


    /**
     * One fragment reused by getInstance until that fragment is destroyed.
     */
    private static SearchFragment instance;

    /**
     * Returns the same fragment until it is destroyed, with the lists from the most recent call swapped in.
     */
    public static SearchFragment getInstance(ObservableList<MainItem> mainItemObservableList, ObservableList<String> searchedList) {
        if (instance == null) {
            instance = new SearchFragment();
        }

        // The lists are swapped on a reused fragment as well, but the recommend row and the
        // history rows are only rebuilt when onCreateView runs again.
        instance.mainItemObservableList = mainItemObservableList;
        instance.searchedList = searchedList;

        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        initBinding(view);
        initRecyclerView();
        initRecommendRecylerView();
        // Starts the result list on search history, which also hides the no-result message and
        // clears isShownSearchResult.
        setRecyclerSearchHistoryViewItemList(searchedList);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the cached fragment clears the static field, so destroying a fragment made by
        // newInstance leaves the shared one in place.
        if (instance == this) {
            instance = null;
        }
    }

    private void initBinding(View v) {
        binding = FragmentSearchBinding.bind(v);
    }

    private void initRecyclerView() {
        searchFragmentAdapter = new SearchFragmentAdapter(getContext(), this);
        LinearLayoutManager llmNew = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.searchResultRecyclerView.setAdapter(searchFragmentAdapter);
        binding.searchResultRecyclerView.setLayoutManager(llmNew);
    }

    private void initRecommendRecylerView() {
        recommendAdapter = new RecommendAdapter(getContext());
        // The filter works on a copy so that removeIf does not change the mainItemObservableList
        // shared with the caller.
        ObservableList<MainItem> subMainItemList = new ObservableArrayList<>();
        subMainItemList.clear();
        subMainItemList.addAll(mainItemObservableList);
        // Drops items whose title is null or empty and items not set to VISIBLE. For example, from
        // three items where one is GONE and one has an empty title, only one is left.
        Iterables.removeIf(subMainItemList, i -> i.getWebtoon().getTitle() == null || Strings.isNullOrEmpty(i.getWebtoon().getTitle()) || i.getVisibility() != View.VISIBLE);

        // If nothing is left, no adapter is attached and the recommend row stays empty.
        if (subMainItemList.size() > 0) {
            recommendAdapter.setList(subMainItemList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.recommendWebtoonRecyclerView.setAdapter(recommendAdapter);
            binding.recommendWebtoonRecyclerView.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Needs onCreateView to have run first, because searchFragmentAdapter is created there. An
     * empty result list shows the no-result message for keyword.
     */
    public void setRecyclerViewItemList(ObservableList<SearchItem> items, String keyword) {
        searchFragmentAdapter.setList(items);
        if (items.size() == 0) {
            showNoResult(keyword);
        } else {
            hideNoResult();
        }
    }

    /**
     * A null list is ignored. Each history string becomes a SearchItem with id 0 and
     * isSearchHistory 1. Before the view exists the adapter is null, so nothing is drawn, and
     * onCreateView calls this again.
     */
    public void setRecyclerSearchHistoryViewItemList(ObservableList<String> searchHistories) {
        if (searchHistories != null) {
            ObservableList<SearchItem> searchItems = new ObservableArrayList<>();
            for (String history : searchHistories) {
                searchItems.add(new SearchItem(history, 0, 1));
            }
            if (searchFragmentAdapter != null) {
                searchFragmentAdapter.setList(searchItems);
                hideNoResult();
                isShownSearchResult = false;
            }

        }
    }

    private void showNoResult(String userInput) {
        // Replaces the literal text "Keyword" in the string resource with the quoted input. For
        // input abc, the message shows "abc" in quotes where Keyword was.
        String replacedString = getString(R.string.search_not_result_data).replace("Keyword", "\"" + userInput + "\"");
        binding.message.setText(replacedString);
        binding.searchNoResultFragmentLayout.setVisibility(View.VISIBLE);
    }

    private void hideNoResult() {
        binding.searchNoResultFragmentLayout.setVisibility(View.GONE);
    }

    /**
     * Returns null when the host is not MainActivity, so callers check the result before using it.
     */
    private MainViewModel getMainViewModel() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getMainViewModel();
        }
        return null;
    }

    /**
     * True after a row tap, false after history is shown again. Code outside this class can also
     * set it.
     */
    private boolean isShownSearchResult = false;

    public void setShownSearchResult(boolean isShownSearchResult) {
        this.isShownSearchResult = isShownSearchResult;
    }

    public boolean isShownSearchResult() {
        return isShownSearchResult;
    }

    @Override
    public void onItemClicked(SearchItem item) {
        isShownSearchResult = true;
        Log.e("TEST", "onItemClicked " + item.getTitle());
        ((MainActivity) getActivity()).setSearchEditText(item.getTitle());
    }

    @Override
    public void onSearchHistoryRemoveClicked(SearchItem item) {
        Log.e("TIVI", "onSearchHistoryRemoveClicked::::" + item.getTitle());

        if (getMainViewModel() != null) {
            // deleteSearchHistory returns the remaining history, which is redrawn at once.
            setRecyclerSearchHistoryViewItemList(getMainViewModel().deleteSearchHistory(item.getTitle()));
        }
    }
}
