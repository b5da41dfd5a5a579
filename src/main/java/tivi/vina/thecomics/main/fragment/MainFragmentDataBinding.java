/*
 * Data-binding handler for a "setMainItem" attribute on a RecyclerView: when the bound list
 * changes, it hands the list to the view's MainFragmentAdapter.
 */
package tivi.vina.thecomics.main.fragment;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public class MainFragmentDataBinding {

    @BindingAdapter("setMainItem")
    public static void mainItemSet(RecyclerView recyclerView, ObservableList<MainItem> itemList) {

        // The cast assumes the RecyclerView's adapter is a MainFragmentAdapter; a null adapter or
        // a null list is skipped.
        MainFragmentAdapter adapter = (MainFragmentAdapter) recyclerView.getAdapter();

        if (adapter != null && itemList != null) {
            adapter.setList(itemList);
        }
    }
}
