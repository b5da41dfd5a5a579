/*
 * Full-screen editor for selecting and deleting entries from one of three lists: recent purchases,
 * favorites or timeline items. The list is chosen by which extra the launching intent carries.
 * onCreate binds the layout, then gets the view model and registers callbacks on its lists, then
 * creates the adapter, and only then fills the lists from the intent. The callbacks push every
 * filled list to the adapter, so the adapter must exist before getIntentData runs. Taps flip
 * per-item selected flags and delete sends the selected ids to the view model. A non-empty delete
 * result goes back to the caller as RESULT_OK with those ids, and the screen closes.
 */
package tivi.vina.thecomics.popup.myedit;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.databinding.ActivityMyeditBinding;
import tivi.vina.thecomics.main.fragment.my.favorite.EpisodeFavoriteItem;
import tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem;
import tivi.vina.thecomics.main.fragment.my.time.MyTimelineEditItem;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoon;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

public class MyEditActivity extends TiviActivity implements MyEditUserActionListener {

    public static final int ACTIVITY_REQUEST_CODE = 200;

    public static final String EXTRA_FAVORITE_LIST = "favoritelist";
    public static final String EXTRA_RECENTLY_LIST = "recentlylist";
    /**
     * Key of the result extra that holds the deleted ids as an Integer ArrayList. It is set only
     * together with RESULT_OK.
     */
    public static final String EXTRA_DELETED_ID_LIST_RESULT_OK = "deletedlist";
    public static final String EXTRA_MY_TIME_LIST = "myTimelist";

    private MyEditAdapter adapter;
    private ActivityMyeditBinding binding;
    private MyEditViewModel viewModel;
    /**
     * Set from whichever intent extra is present. If none is present it stays null, and then item
     * clicks and delete do nothing because no branch matches.
     */
    private MyEditType myEditType;
    /**
     * State of the select-all button. 0 means the next press selects everything, and 1 means the
     * next press clears everything.
     */
    private int selectAll;
    /**
     * These are kept so onDestroy can remove the exact same instances from the view model lists.
     * The view model can outlive this activity.
     */
    private ObservableList.OnListChangedCallback<ObservableList<EpisodeRecentlyItem>> recentlyCallback;
    private ObservableList.OnListChangedCallback<ObservableList<EpisodeFavoriteItem>> favoriteCallback;
    private ObservableList.OnListChangedCallback<ObservableList<MyTimelineEditItem>> timelineCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initBinding();
        initViewModel();
        initRecyclerView();
        getIntentData();
        // Reset after loading, so the first select-all press always selects.
        selectAll = 0;
    }

    private void getIntentData() {
        final ArrayList<PurchaseWebtoon> purChaseWebtoonList = getIntent().getParcelableArrayListExtra(EXTRA_RECENTLY_LIST);
        final ArrayList<Webtoon> webtoonList = getIntent().getParcelableArrayListExtra(EXTRA_FAVORITE_LIST);
        final ArrayList<Timeline> timelineList = getIntent().getParcelableArrayListExtra(EXTRA_MY_TIME_LIST);

        if (this.viewModel != null) {
            // When several extras are present, every matching block runs and the last one wins for
            // myEditType, in the order recently, favorite, timeline.
            if (purChaseWebtoonList != null) {
                myEditType = MyEditType.RECENTLY;
                // Clearing first stops a view model kept across a configuration change from
                // doubling its items. Each add that follows fires onItemRangeInserted, which hands
                // the whole list to the adapter.
                this.viewModel.episodeRecentlyItems.clear();
                for (PurchaseWebtoon purchaseWebtoon : purChaseWebtoonList) {
                    // Every item starts out unselected.
                    EpisodeRecentlyItem episodeRecentlyItem = new EpisodeRecentlyItem(purchaseWebtoon, new ObservableBoolean(false), 0);
                    this.viewModel.episodeRecentlyItems.add(episodeRecentlyItem);
                }


            }
            if (webtoonList != null) {
                myEditType = MyEditType.FAVORITE;

                this.viewModel.episodeFavoriteItems.clear();
                for (Webtoon webtoon : webtoonList) {
                    EpisodeFavoriteItem episodeFavoriteItem = new EpisodeFavoriteItem(webtoon, new ObservableBoolean(false), 0);
                    this.viewModel.episodeFavoriteItems.add(episodeFavoriteItem);
                }
            }
            if (timelineList != null) {
                myEditType = MyEditType.MY_TIME;
                this.viewModel.myTimelineEditItems.clear();
                for (Timeline timeline : timelineList) {
                    MyTimelineEditItem myTimelineEditItem = new MyTimelineEditItem(timeline, new ObservableBoolean(false));
                    this.viewModel.myTimelineEditItems.add(myTimelineEditItem);
                }
            }
            // Gives the layout the chosen type, which is null when no list extra was found.
            binding.setMyEditType(myEditType);
        }
    }

    private void initBinding() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_myedit);
        this.binding.setListener(this);
    }

    private void initViewModel() {
        // The null check means the callbacks and the delete observer are registered only once for
        // each activity instance.
        if (this.viewModel == null) {
            this.viewModel = ViewModelProviders.of(MyEditActivity.this, ViewModelFactory.getInstance(getApplication())).get(MyEditViewModel.class);
            // Only insert and remove notices are forwarded, and each passes the whole list so the
            // adapter redraws everything. A change to an item's selected flag is not a list change
            // and does not arrive here.
            this.viewModel.episodeRecentlyItems.addOnListChangedCallback(recentlyCallback = new ObservableList.OnListChangedCallback<ObservableList<EpisodeRecentlyItem>>() {
                @Override
                public void onChanged(ObservableList<EpisodeRecentlyItem> sender) {

                }

                @Override
                public void onItemRangeChanged(ObservableList<EpisodeRecentlyItem> sender, int positionStart, int itemCount) {

                }

                @Override
                public void onItemRangeInserted(ObservableList<EpisodeRecentlyItem> sender, int positionStart, int itemCount) {
                    // The adapter is created after this registration, in initRecyclerView. That is
                    // fine because items are first added later, in getIntentData.
                    MyEditActivity.this.adapter.setRecentlyList(sender);
                }

                @Override
                public void onItemRangeMoved(ObservableList<EpisodeRecentlyItem> sender, int fromPosition, int toPosition, int itemCount) {
                }

                @Override
                public void onItemRangeRemoved(ObservableList<EpisodeRecentlyItem> sender, int positionStart, int itemCount) {
                    MyEditActivity.this.adapter.setRecentlyList(sender);
                }
            });

            this.viewModel.episodeFavoriteItems.addOnListChangedCallback(favoriteCallback = new ObservableList.OnListChangedCallback<ObservableList<EpisodeFavoriteItem>>() {
                @Override
                public void onChanged(ObservableList<EpisodeFavoriteItem> sender) {

                }

                @Override
                public void onItemRangeChanged(ObservableList<EpisodeFavoriteItem> sender, int positionStart, int itemCount) {

                }

                @Override
                public void onItemRangeInserted(ObservableList<EpisodeFavoriteItem> sender, int positionStart, int itemCount) {
                    MyEditActivity.this.adapter.setFavoriteList(sender);
                }

                @Override
                public void onItemRangeMoved(ObservableList<EpisodeFavoriteItem> sender, int fromPosition, int toPosition, int itemCount) {

                }

                @Override
                public void onItemRangeRemoved(ObservableList<EpisodeFavoriteItem> sender, int positionStart, int itemCount) {
                    MyEditActivity.this.adapter.setFavoriteList(sender);
                }
            });

            this.viewModel.myTimelineEditItems.addOnListChangedCallback(timelineCallback = new ObservableList.OnListChangedCallback<ObservableList<MyTimelineEditItem>>() {
                @Override
                public void onChanged(ObservableList<MyTimelineEditItem> sender) {

                }

                @Override
                public void onItemRangeChanged(ObservableList<MyTimelineEditItem> sender, int positionStart, int itemCount) {

                }

                @Override
                public void onItemRangeInserted(ObservableList<MyTimelineEditItem> sender, int positionStart, int itemCount) {
                    MyEditActivity.this.adapter.setMyTimelineList(sender);
                }

                @Override
                public void onItemRangeMoved(ObservableList<MyTimelineEditItem> sender, int fromPosition, int toPosition, int itemCount) {

                }

                @Override
                public void onItemRangeRemoved(ObservableList<MyTimelineEditItem> sender, int positionStart, int itemCount) {
                    MyEditActivity.this.adapter.setMyTimelineList(sender);
                }
            });

            // An empty result leaves the screen open. A non-empty result is copied into an
            // ArrayList, because the Intent extra needs that type, and is returned as RESULT_OK
            // before the screen closes.
            this.viewModel.isSuccessDeleteEvent.observe(MyEditActivity.this, result -> {

                if (result.size() > 0) {
                    List<Integer> listInt = result;
                    ArrayList<Integer> deletedList = Lists.newArrayList(listInt);

                    Intent intent = new Intent();
                    intent.putIntegerArrayListExtra(EXTRA_DELETED_ID_LIST_RESULT_OK, deletedList);

                    MyEditActivity.this.setResult(RESULT_OK, intent);
                    MyEditActivity.this.finish();
                }
            });
        }
    }

    private void initRecyclerView() {
        this.adapter = new MyEditAdapter(this);
        // An orientation of 1 is LinearLayoutManager.VERTICAL, without reversed layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.binding.myEditRecyclerView.setAdapter(this.adapter);
        this.binding.myEditRecyclerView.setLayoutManager(linearLayoutManager);
        this.binding.myEditRecyclerView.smoothScrollToPosition(1);
    }

    @Override
    protected void onDestroy() {
        if (this.viewModel != null) {
            // Removes the callbacks so a view model that outlives the activity no longer holds
            // this activity's adapter through them.
            this.viewModel.episodeRecentlyItems.removeOnListChangedCallback(recentlyCallback);
            this.viewModel.episodeFavoriteItems.removeOnListChangedCallback(favoriteCallback);
            this.viewModel.myTimelineEditItems.removeOnListChangedCallback(timelineCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onTopBarCloseButtonClicked() {
        this.finish();
    }

    @Override
    public void onItemClicked(int position) {
        // The position comes from the row binding and indexes the same view model list that the
        // adapter shows. Flipping the ObservableBoolean fires the row callback that swaps the
        // check images.
        if (myEditType == MyEditType.RECENTLY) {
            EpisodeRecentlyItem episodeRecentlyItem = this.viewModel.episodeRecentlyItems.get(position);
            episodeRecentlyItem.getSelected().set(!episodeRecentlyItem.getSelected().get());
        } else if (myEditType == MyEditType.FAVORITE) {
            EpisodeFavoriteItem episodeFavoriteItem = this.viewModel.episodeFavoriteItems.get(position);
            episodeFavoriteItem.getSelected().set(!episodeFavoriteItem.getSelected().get());
        } else if (myEditType == MyEditType.MY_TIME) {
            MyTimelineEditItem myTimelineEditItem = this.viewModel.myTimelineEditItems.get(position);
            myTimelineEditItem.getSelected().set(!myTimelineEditItem.getSelected().get());
        }
    }

    @Override
    public void onSelectedAllButtonClicked() {
        // Acts on all three lists, not only the current type; the other two are empty unless the
        // intent carried more than one extra. For example, the first press moves selectAll from 0
        // to 1 and marks every item true, and the second press moves it back to 0 and clears them.
        // Single taps never change selectAll, so after one item is unselected the next press still
        // clears everything.
        if (selectAll == 0) {
            selectAll = 1;
            for (EpisodeRecentlyItem episodeRecentlyItem : viewModel.episodeRecentlyItems) {
                episodeRecentlyItem.getSelected().set(true);
            }
            for (EpisodeFavoriteItem episodeFavoriteItem : viewModel.episodeFavoriteItems) {
                episodeFavoriteItem.getSelected().set(true);
            }
            for (MyTimelineEditItem myTimelineEditItem : viewModel.myTimelineEditItems) {
                myTimelineEditItem.getSelected().set(true);
            }
        } else {
            selectAll = 0;
            for (EpisodeRecentlyItem episodeRecentlyItem : viewModel.episodeRecentlyItems) {
                episodeRecentlyItem.getSelected().set(false);
            }
            for (EpisodeFavoriteItem episodeFavoriteItem : viewModel.episodeFavoriteItems) {
                episodeFavoriteItem.getSelected().set(false);
            }
            for (MyTimelineEditItem myTimelineEditItem : viewModel.myTimelineEditItems) {
                myTimelineEditItem.getSelected().set(false);
            }

        }
    }

    @Override
    public void onCancelButtonClicked() {
        this.finish();
    }

    @Override
    public void onDeleteButtonClicked() {
        // One id list is shared by whichever type is active, and each type takes its id from a
        // different getter.
        List<Integer> selectedIdsWebtoon = Lists.newArrayList();

        if (myEditType == MyEditType.RECENTLY) {
            for (EpisodeRecentlyItem episodeRecentlyItem : this.viewModel.episodeRecentlyItems) {
                if (episodeRecentlyItem.getSelected().get()) {
                    selectedIdsWebtoon.add(episodeRecentlyItem.getPurchaseWebtoon().getWebtoonInfoId());
                }
            }
            // When nothing is selected, no request is made and the screen stays open.
            if (selectedIdsWebtoon.size() > 0) {
                this.viewModel.deletePurchaseWebtoon(selectedIdsWebtoon);
            }
        } else if (myEditType == MyEditType.FAVORITE) {
            for (EpisodeFavoriteItem episodeFavoriteItem : this.viewModel.episodeFavoriteItems) {
                if (episodeFavoriteItem.getSelected().get()) {
                    selectedIdsWebtoon.add(episodeFavoriteItem.getWebtoon().getInfoId());
                }
            }
            if (selectedIdsWebtoon.size() > 0) {
                this.viewModel.deleteFavorite(selectedIdsWebtoon);
            }
        } else if (myEditType == MyEditType.MY_TIME) {
            for (MyTimelineEditItem myTimelineEditItem : this.viewModel.myTimelineEditItems) {
                if (myTimelineEditItem.getSelected().get()) {
                    // Timeline entries are identified by their timeline info id, not by a webtoon
                    // id.
                    selectedIdsWebtoon.add(myTimelineEditItem.getTimeline().getWebtoonTimelineInfoId());
                }
            }
            if (selectedIdsWebtoon.size() > 0) {
                this.viewModel.deleteMyTimeline(selectedIdsWebtoon);
            }
        }
    }
}
