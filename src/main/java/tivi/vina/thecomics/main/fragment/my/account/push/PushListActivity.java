/*
 * Full-screen screen that lists the user's push history. onCreate must build the binding before
 * the view model and adapter, since each later step writes into the binding. The list is then
 * fetched again on every onResume. Clicks on a row come back here through
 * PushListUserActionListener. A click opens the push's target and sends a read mark.
 */
package tivi.vina.thecomics.main.fragment.my.account.push;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivityPushListBinding;
import tivi.vina.thecomics.network.api.model.push.Push;

public class PushListActivity extends TiviActivity implements TopBarWithCloseUserActionListener, PushListUserActionListener {
    ActivityPushListBinding binding;
    private PushListViewModel viewModel;
    private PushHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initBinding();
        initViewModel();
        initPushHistoryAdapter();
        initRecyclerView();
        // The title view comes from the top bar inside the binding, so this only works after
        // initBinding.
        setTitle(binding.topBarWithClose.title);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching in onResume rather than onCreate refreshes the list each time the user returns
        // to this screen, for example after following a push link.
        viewModel.getPushListFromServer();
    }

    private void initBinding(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_list);
        binding.topBarWithClose.setListener(this);
    }

    private void initViewModel(){
        // ViewModelProviders hands back the same view model for this activity across configuration
        // changes.
        viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);
    }

    private void initPushHistoryAdapter(){
        adapter = new PushHistoryAdapter(this);
        binding.cashHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(ApplicationClass.getContext(), RecyclerView.VERTICAL, false ));
        binding.cashHistoryRecyclerView.setAdapter(adapter);
    }

    static public PushListViewModel obtainViewModel(FragmentActivity activity){
        return ViewModelProviders.of(activity, ViewModelFactory.getInstance(activity.getApplication())).get(PushListViewModel.class);
    }

    private void initRecyclerView(){
        // With this activity as the lifecycle owner, the callback runs only while the activity is
        // at least started.
        viewModel.getListSingleLiveEvent().observe(this, list -> {
            Log.e("TEST", "initRecylcerView " + list.toString());
        });
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onPushListListClicked(Push push){
        // Rows whose target is null or empty do nothing: no read mark is sent and no screen opens.
        if(!Strings.isNullOrEmpty(push.getTarget())){
            // The read mark is sent in the background and its result is not awaited before the
            // target opens.
            viewModel.postReceiveRead(String.valueOf(push.getPushHistoryId()));
            Uri uri = Uri.parse(push.getTarget());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // ACTION_VIEW lets the system choose the app that handles the target's URI.
            startActivity(intent);
        }
    }
}
