/*
 * Lets layouts hand a list of Push items to a RecyclerView through the pushHistoryItem attribute,
 * passing it on to the PushHistoryAdapter already set on that view.
 */
package tivi.vina.thecomics.main.fragment.my.account.push;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import tivi.vina.thecomics.network.api.model.push.Push;

public class PushListBindingAdapter {

    @BindingAdapter("pushHistoryItem")
    static public void pushHistoryItemSet(RecyclerView recyclerView, ObservableList<Push> pushList){
        // If either the adapter or the list is null, the update is skipped.
        PushHistoryAdapter adapter = (PushHistoryAdapter) recyclerView.getAdapter();
        if(adapter != null && pushList != null)
            adapter.setList(pushList);
    }
}
