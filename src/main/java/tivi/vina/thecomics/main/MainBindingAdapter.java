/*
 * Data binding adapters that push lists from layout attributes into a RecyclerView's existing
 * adapter. Both read the currently attached adapter and do nothing when there is none, so the
 * adapter must be set before the binding runs or the value is dropped.
 */
package tivi.vina.thecomics.main;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import tivi.vina.thecomics.main.fragment.MainFragmentAdapter;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.navigation.top.NavigationTopBarAdapter;
import tivi.vina.thecomics.navigation.top.NavigationTopItem;

public class MainBindingAdapter
{
    /* ----------------------------------------   Top Navigation ---------------------------------------- */
    @BindingAdapter("topNavigationItem")
    public static void topNavigationItemSet(RecyclerView recyclerView, List<NavigationTopItem> list)
    {
        // A different adapter type here throws ClassCastException, and a null list is passed
        // through unchanged.
        NavigationTopBarAdapter adapter = (NavigationTopBarAdapter)recyclerView.getAdapter();
        if (adapter != null)
        {
            adapter.setList(list);
        }
    }

    /* ----------------------------------------   Main Fragment Adapter ---------------------------------------- */
    @BindingAdapter("mainItem")
    public static void mainItemSet(RecyclerView recyclerView, List<MainItem> list)
    {
        MainFragmentAdapter adapter = (MainFragmentAdapter)recyclerView.getAdapter();
        if (adapter != null && list != null)
        {
            // Items are copied into a new observable list, so later changes to the bound list are
            // not seen by the adapter. A null list is skipped.
            ObservableList<MainItem> fragmentList = new ObservableArrayList<>();
            fragmentList.clear();
            fragmentList.addAll(list);
            adapter.setList(fragmentList);
        }
    }
}
