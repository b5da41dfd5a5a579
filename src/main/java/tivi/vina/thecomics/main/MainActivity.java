/*
 * Runs the main screen, which has two looping ViewPagers of MainFragment pages (weekly and genre),
 * each paired with a horizontal top strip, plus MY, time and search screens shown in overlay
 * frames chosen from the bottom bar. onCreate builds the binding, gets MainViewModel and observes
 * its events, then builds both pagers from the shared MainActivityData singleton, which must
 * already hold the splash data. A tap on a strip comes back from the view model as a target index
 * and becomes the shortest relative move on the looping pager; selecting a pager page in turn
 * moves the strip highlight. Like and unlike events update matching items on every page, and a
 * callback on the shared favorite id list refreshes all pages; both singleton callbacks are
 * removed in onDestroy. The first enter animation centers the strips and pagers, handles launch
 * extras and may request a home-screen shortcut.
 */
package tivi.vina.thecomics.main;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.pm.Signature;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarSearchUserActionListener;
import tivi.vina.thecomics.common.TopBarWithBackUserActionListener;
import tivi.vina.thecomics.data.SharedPreferenceUtil;
import tivi.vina.thecomics.databinding.ActivityMainBinding;
import tivi.vina.thecomics.episode.EpisodeActivity;
import tivi.vina.thecomics.etc.login.EtcLoginActivity;
import tivi.vina.thecomics.main.fragment.MainFragment;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.main.fragment.my.MyFragment;
import tivi.vina.thecomics.main.fragment.my.MyTopBarUserActionListener;
import tivi.vina.thecomics.main.fragment.my.account.AccountFragment;
import tivi.vina.thecomics.main.fragment.my.favorite.FavoriteFragment;
import tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem;
import tivi.vina.thecomics.main.fragment.my.recently.RecentlyFragment;
import tivi.vina.thecomics.main.fragment.my.time.MyTimeFragment;
import tivi.vina.thecomics.main.fragment.search.PreSearchFragment;
import tivi.vina.thecomics.main.fragment.search.SearchFragment;
import tivi.vina.thecomics.main.fragment.time.TimeFragment;
import tivi.vina.thecomics.main.fragment.time.TimeTopBarUserActionListener;
import tivi.vina.thecomics.main.fragment.time.time.GuestTimeFragment;
import tivi.vina.thecomics.main.viewpager.MainViewPagerAdapter;
import tivi.vina.thecomics.navigation.bottom.BottomNavigationBarUserActionsListener;
import tivi.vina.thecomics.navigation.top.NavigationTopBarAdapter;
import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;
import tivi.vina.thecomics.popup.PopupDialog;
import tivi.vina.thecomics.popup.main.MainPopupActivity;
import tivi.vina.thecomics.splash.MainActivityData;
import tivi.vina.thecomics.splash.SplashActivity;

/**
 * The bottom bar and each top bar binding call back into this activity through these interfaces;
 * some of the top bar callbacks are left empty.
 */
public class MainActivity extends TiviActivity
        implements BottomNavigationBarUserActionsListener,
        TopBarWithBackUserActionListener,
        TopBarSearchUserActionListener,
        MyTopBarUserActionListener,
        TimeTopBarUserActionListener {

    /**
     * Intent extra holding a URL string; it is read when a strip selection event arrives on the
     * weekly tab, acted on, and then overwritten with an empty string so that later selection
     * events do not open it again.
     */
    public static final String ACTIVITY_EXTRA_TARGET = "extra.target";
    /**
     * Intent extra holding a webtoon info id; a nonzero value opens the time tab after the first
     * strip centering, and initTimeView passes it to TimeFragment as the start item and resets it
     * to 0.
     */
    public static final String ACTIVITY_EXTRA_GOTO_TIMELINE_WEBTOON_INFO_ID =
            "extra.goto.timeline.webtoon.timeline.info.id";
    /**
     * Intent extra read in onCreate only when a launch flag for a dynamic link or a target webtoon
     * is set; a nonzero id opens EpisodeActivity for the matching weekly item.
     */
    public static final String ACTIVITY_EXTRA_PROMOTION_TIMELINE_WEBTOON_INFO_ID =
            "extra.promotion.timeline.webtoon.info.id";

    /**
     * Set in initBinding, which must run before setMainViewModel because that method binds the
     * bottom bar through this object.
     */
    ActivityMainBinding binding;
    private MainViewModel mainViewModel;
    /**
     * Both pagers use the same looping adapter type; a pager starts at fragment count *
     * LOOPS_COUNT / 2 so that it can be swiped far in either direction.
     */
    private MainViewPagerAdapter mainViewPagerAdapter;
    private MainViewPagerAdapter genreViewPagerAdapter;
    /**
     * getActualItemCount on these adapters is the number of real strip entries, used as the
     * modulus that maps looping positions back to a real index.
     */
    private NavigationTopBarAdapter navigationTopBarAdapter;
    private NavigationTopBarAdapter navigationGenreTopBarAdapter;
    private RecyclerView navigationTopRecyclerView;
    private RecyclerView navigationTopGenreRecyclerView;

    /**
     * Fragment currently placed in contentFrame; onBackPressed picks its target screen from the
     * type of this fragment.
     */
    private Fragment contentFragment;
    /**
     * Fragment in searchFrame: a PreSearchFragment (landing or result page) or a SearchFragment
     * (history and live results while typing); null until search is first opened.
     */
    private Fragment searchFragment;

    /**
     * Child indexes of viewFlipper, which holds one top bar per screen; updateView uses the
     * literals 0 and 1, which match the first two.
     */
    static final int INDEX_NAVIGATION_TOP = 0;
    static final int INDEX_NAVIGATION_GENRE_TOP = 1;
    static final int INDEX_MY_TOP = 2;
    static final int INDEX_SEARCH_TOP = 3;
    static final int INDEX_WITH_BACK_TOP = 4;
    static final int INDEX_TIME_TOP = 5;

    /**
     * Vertical position shared by neighbouring pages while swiping, so the page sliding in shows
     * the same row as the one leaving; it is captured from the current page when a drag starts and
     * reset to 1 when a strip entry is tapped.
     */
    private int currentFragmentPage = 1;
    private int currentGenreFragmentPage = 1;

    /**
     * Weekly pages in adapter order; the like, unlike and favorite callbacks walk this list to
     * update every page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Genre pages, cleared and rebuilt by initGenreMainData each time the genre map becomes
     * complete.
     */
    private List<Fragment> genreFragmentList = new ArrayList<>();

    /**
     * Last non-empty search text; it is sent with the results to SearchFragment so that it can use
     * the query.
     */
    private String keyword;
    private TextWatcher searchTopTextWatcher;
    /**
     * Which pager tab is shown; null while MY, time or search is shown, so that the next tap on
     * weekly or genre rebuilds the pager view instead of scrolling a page to the top.
     */
    private ItemType mainType = ItemType.WEKEEND;
    /**
     * Set from the size of each completed search; processSearch leaves the search frame as it is
     * when this is true.
     */
    private boolean noSearchResult = false;
    /**
     * Makes the setup in onEnterAnimationComplete run once per onCreate and not on later enter
     * animations.
     */
    private boolean calledOnCreated = false;
    /**
     * Set by setSearchEditText before it writes a history entry into the field, and read once by
     * the search result observer.
     */
    private boolean isClickedAction = false;
    /**
     * Kept so that onDestroy can unregister it; otherwise the shared singleton would keep calling
     * into a destroyed activity.
     */
    private ObservableMap.OnMapChangedCallback genreMapCallback;
    private ObservableList.OnListChangedCallback favoriteWebtoonListCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs a Base64 SHA digest of each signing certificate of the installed package under the
        // "sns" tag; a missing package or digest algorithm is caught and ignored, so startup
        // always continues.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                        "tivi.vina.thecomics",
                        PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i("sns", "key : " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }


        // Set before initBinding calls setContentView, so the layout is created in full-screen
        // mode.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Order matters: every later step uses binding, and setMainViewModel must come before
        // initMainView because the strip adapters and weekly sublists are taken from the view
        // model.
        initBinding();
        setMainViewModel();
        initMainView();
        initGenreView();
        // Checked and cleared in onEnterAnimationComplete.
        calledOnCreated = true;

        // Searches every weekly list for the promoted id and opens its episode list; the labelled
        // break stops at the first match so only one activity starts, and with no match nothing
        // happens.
        if (getIntent().getBooleanExtra("app.start.from.dynamic.link", false)
                || getIntent().getBooleanExtra("app.start.from.target.tivi.webtoon", false)) {
            int currentWebtoon = getIntent().getIntExtra(ACTIVITY_EXTRA_PROMOTION_TIMELINE_WEBTOON_INFO_ID, 0);
            if (currentWebtoon != 0) {
                outer:
                for (List<MainItem> mainItem : MainActivityData.getInstance().getWeekendMainMaps().values()) {
                    for (MainItem item : mainItem) {
                        if (item.getWebtoon().getInfoId() == currentWebtoon) {
                            Intent intent = new Intent(ApplicationClass.getContext(), EpisodeActivity.class);
                            intent.putExtra("title", item.getWebtoon().getTitle());
                            intent.putExtra("webtoon_info_id", item.getWebtoon().getInfoId());
                            startActivity(intent);
                            break outer;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so favorites are fetched again after login whenever the local list
        // is still empty.
        checkFavoriteWebtoon();
    }

    @Override
    protected void onDestroy() {
        // Callbacks are removed before the map is cleared, so the clear does not fire onMapChanged
        // into this activity; the empty map then makes the next updateView for genre request every
        // genre again.
        MainActivityData.getInstance().getGenreMainMaps().removeOnMapChangedCallback(genreMapCallback);
        MainActivityData.getInstance().getFavoriteWebtoonIdList().removeOnListChangedCallback(favoriteWebtoonListCallback);
        MainActivityData.getInstance().getGenreMainMaps().clear();
        Log.e("TIVI", "onDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroyonDestroy");
        super.onDestroy();
    }

    private void initBinding() {
        // Inflates activity_main and sets it as the content view through data binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.topBarWithBack.title.setText("");
        // Both strips use the same included layout, so each RecyclerView is reached through its
        // own include binding.
        navigationTopRecyclerView = binding.navigationTop.navigationTopRecyclerView;
        navigationTopGenreRecyclerView = binding.navigationGenreTop.navigationTopRecyclerView;
    }

    /**
     * bind main view
     * before you need MainActivtyData from SplashActivity
     */
    private void initMainView() {
        // The strip must exist first because page selection calls into its adapter; the page
        // listener is added last, so the initial jump to the middle page triggers no page
        // callbacks.
        Log.e("TIVI", "initMainView:::::::::::");
        initTopNavigationBar();
        initMainViewPagerAdapter();
        initMainViewPager();
        setMainViewPager();
    }

    private void initGenreView() {
        Log.e("TIVI", "initGenreView:::::::::::");
        // The genre strip comes first because initGenreViewPager calls its adapter when pages
        // already exist.
        initTopGenreNavigationBar();
        initGenreMainView();
    }

    /**
     * Switches the drawer area between the two pagers and their top bars. For genre, when the map
     * is empty or holds fewer or more keys than there are genres, items are requested for every
     * genre id and the map callback builds the pages once all have arrived; otherwise the existing
     * pages are kept.
     */
    public void updateView(ItemType currentMainType) {
        updateTopNavigationBar(currentMainType);
        binding.drawerLayout.setVisibility(View.VISIBLE);
        binding.contentFrame.setVisibility(View.INVISIBLE);
        updateTimeView(false);
        if (currentMainType == ItemType.GENRE) {
            // Child 1 is the genre strip bar (INDEX_NAVIGATION_GENRE_TOP); the weekly branch shows
            // child 0.
            binding.viewFlipper.setDisplayedChild(1);
            binding.genreViewPager.setVisibility(View.VISIBLE);
            binding.mainViewPager.setVisibility(View.INVISIBLE);
            getMainViewModel().setBottomMenuType(BottomMenuType.GENRE);
            if (MainActivityData.getInstance().getGenreMainMaps().size() == 0
                    || MainActivityData.getInstance().getGenreMainMaps().keySet().size()
                    != MainActivityData.getInstance().getGenres().size()) {
                for (InfoResponse.Genre genre : MainActivityData.getInstance().getGenres()) {
                    getMainViewModel().initMainGenreItem(genre.getId());
                }
                Log.e("tivi", "init genre::::" + navigationGenreTopBarAdapter.getSelectedPosition() + "::::::::::position::" + (binding.drawerLayout.getVisibility() == View.VISIBLE ? true : false));
            } else {
                Log.e("tivi", navigationGenreTopBarAdapter.getSelectedPosition() + "::::::::::position::" + (binding.drawerLayout.getVisibility() == View.VISIBLE ? true : false));
            }

        } else {
            binding.viewFlipper.setDisplayedChild(0);
            binding.genreViewPager.setVisibility(View.INVISIBLE);
            binding.mainViewPager.setVisibility(View.VISIBLE);
            mainViewModel.setBottomMenuType(BottomMenuType.WEEKLY);
        }
    }

    /**
     * Runs only on the first run; the flag is cleared before the API level check, so devices below
     * Android O are not asked again. On O and later, when the launcher supports pinning, it
     * requests a pinned shortcut that starts SplashActivity with ACTION_MAIN, using the app name
     * as both id and label, and passes a broadcast PendingIntent built from the result intent as
     * the success callback.
     */
    private void generateShortcut() {
        if (SharedPreferenceUtil.isFirstRun()) {
            SharedPreferenceUtil.setFirstRun(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent shortcutIntent = new Intent(this, SplashActivity.class);
                shortcutIntent.setAction(Intent.ACTION_MAIN);

                ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);

                if (shortcutManager.isRequestPinShortcutSupported()) {
                    String appName = ApplicationClass.getContext().getResources().getString(R.string.app_name);
                    ShortcutInfo pinShortcutInfo =
                            new ShortcutInfo.Builder(this, appName).setShortLabel(appName)
                                    .setIcon(Icon.createWithResource(this, R.mipmap.ic_launcher))
                                    .setIntent(shortcutIntent)
                                    .build();

                    Intent pinnedShortcutCallbackIntent =
                            shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                            pinnedShortcutCallbackIntent, 0);
                    shortcutManager.requestPinShortcut(pinShortcutInfo,
                            successCallback.getIntentSender());
                }
            }
        }
    }

    /**
     * The weekly strip is a horizontal looping list. When the first visible position reaches half
     * the real entry count, the list jumps to Integer.MAX_VALUE / 2; for 7 entries that is first
     * visible position 3 (integer division), and the jump goes to 1073741823.
     */
    private void initTopNavigationBar() {
        navigationTopBarAdapter = new NavigationTopBarAdapter(mainViewModel);
        navigationTopBarAdapter.setList(mainViewModel.getWeeklyList());
        binding.navigationTop.setTopNavigationItem(mainViewModel.getWeeklyList());
        navigationTopRecyclerView.setAdapter(navigationTopBarAdapter);
        navigationTopRecyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false));
        navigationTopRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition =
                        ((LinearLayoutManager) binding.navigationTop.navigationTopRecyclerView.getLayoutManager())
                                .findFirstVisibleItemPosition();
                if (firstVisiblePosition == navigationTopBarAdapter.getActualItemCount() / 2) {
                    Log.e("TEST", "on scrolled " + mainType);
                    binding.navigationTop.navigationTopRecyclerView.getLayoutManager()
                            .scrollToPosition(Integer.MAX_VALUE / 2);
                }
            }
        });
    }

    private void initTopGenreNavigationBar() {
        navigationGenreTopBarAdapter = new NavigationTopBarAdapter(mainViewModel);
        navigationGenreTopBarAdapter.setList(mainViewModel.getGenreList());
        // Starts hidden; updateTopNavigationBar shows it when the genre tab is chosen.
        binding.navigationGenreTop.navigationTop.setVisibility(View.GONE);
        binding.navigationGenreTop.setTopNavigationItem(mainViewModel.getGenreList());
        navigationTopGenreRecyclerView.setAdapter(navigationGenreTopBarAdapter);
        navigationTopGenreRecyclerView.setLayoutManager(
                new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false));
        navigationTopGenreRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = ((LinearLayoutManager) binding.navigationGenreTop.navigationTopRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisiblePosition == navigationGenreTopBarAdapter.getActualItemCount() / 2) {
                    Log.e("TEST", "on GENRE scrolled " + mainType);
                    binding.navigationGenreTop.navigationTopRecyclerView.getLayoutManager().scrollToPosition(Integer.MAX_VALUE / 2);
                }
            }
        });
    }

    private void initGenreMainView() {
        initGenreViewPagerAdapter();
        initGenreViewPager();
        setGenreViewPager();

        // onMapChanged fires on each key change, but pages are built only when the key count
        // equals the genre count; with 5 genres, the changes that leave 1 to 4 keys do nothing and
        // the one that completes the map builds all pages. Later changes while the map still has 5
        // keys rebuild them again.
        ObservableMap.OnMapChangedCallback callback = new ObservableMap.OnMapChangedCallback<ObservableMap<Integer, ObservableList<MainItem>>, Integer, ObservableList<MainItem>>() {
            @Override
            public void onMapChanged(ObservableMap<Integer, ObservableList<MainItem>> sender, Integer key) {
                if (sender.size() == MainActivityData.getInstance().getGenres().size()) {
                    initGenreMainData(sender);
                }
            }
        };

        genreMapCallback = callback;
        MainActivityData.getInstance().getGenreMainMaps().addOnMapChangedCallback(callback);
    }

    /**
     * Clears both the page list and the adapter first, so a rebuild does not duplicate pages; page
     * i is paired with the i-th key in the map's iteration order and that key's item list.
     */
    private void initGenreMainData(Map<Integer, ObservableList<MainItem>> genreMaps) {
        genreFragmentList.clear();
        genreViewPagerAdapter.clearFragment();
        List<Integer> keySet = Lists.newArrayList(genreMaps.keySet());
        for (int i = 0; i < genreMaps.values().size(); i++) {
            MainFragment mainFragment = MainFragment.newInstance(genreMaps.get(keySet.get(i)), i);
            genreFragmentList.add(mainFragment);
            genreViewPagerAdapter.addFragmentItem(i, mainFragment);
        }
        binding.genreViewPager.setAdapter(genreViewPagerAdapter);
        // Starts in the middle of the loop, cast to int; for example 5 pages and a LOOPS_COUNT of
        // 100 give 250, and 250 % 5 is 0, so the first genre is shown whenever LOOPS_COUNT is
        // even.
        binding.genreViewPager.setCurrentItem((int) (genreFragmentList.size()
                * MainViewPagerAdapter.LOOPS_COUNT * 0.5));
        genreViewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Any other type, including null, leaves both strips as they are.
     */
    private void updateTopNavigationBar(ItemType currentMainType) {
        if (currentMainType == ItemType.WEKEEND) {
            binding.navigationTop.navigationTop.setVisibility(View.VISIBLE);
            binding.navigationGenreTop.navigationTop.setVisibility(View.GONE);
        } else if (currentMainType == ItemType.GENRE) {
            binding.navigationTop.navigationTop.setVisibility(View.GONE);
            binding.navigationGenreTop.navigationTop.setVisibility(View.VISIBLE);
        }
    }

    private void setMainViewModel() {
        // The view model comes from the app's factory and is scoped to this activity through
        // ViewModelProviders.
        mainViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
        // The event value is the tapped real index. The current real index is the pager position
        // modulo the entry count, and getDestPosition turns the difference into the shortest
        // signed step; for 7 entries, current 6 and tapped 1, the difference -5 becomes +2, so the
        // pager animates forward through index 0 to 1.
        mainViewModel.getNavigationTopClickEvent().observe(this, integer -> {
            switch (mainType) {
                case WEKEEND:
                    // Resetting to 1 makes the pages passed during the animated move scroll to
                    // position 1 instead of copying the old page's row.
                    currentFragmentPage = 1;
                    int toPage = integer;
                    int currentItem = binding.mainViewPager.getCurrentItem() % navigationTopBarAdapter.getActualItemCount();
                    int rotation = toPage - currentItem;
                    binding.mainViewPager.setCurrentItem(binding.mainViewPager.getCurrentItem()
                            + getDestPosition(mainType, rotation), true);
                    break;
                case GENRE:
                    currentGenreFragmentPage = 1;

                    int genrePage = integer;
                    int genreCurrentPosition = binding.genreViewPager.getCurrentItem() % navigationGenreTopBarAdapter.getActualItemCount();
                    int moveGap = genrePage - genreCurrentPosition;
                    binding.genreViewPager.setCurrentItem(binding.genreViewPager.getCurrentItem()
                                    + getDestPosition(mainType, moveGap),
                            true);
                    break;
            }
        });

        // The bottom bar reports clicks to this activity and reads its selected menu from the view
        // model; WEEKLY matches the pager shown first.
        binding.navigationBottom.setListener(this);
        binding.navigationBottom.setViewModel(mainViewModel);
        mainViewModel.setBottomMenuType(BottomMenuType.WEEKLY);

        // Opens the promotion popup with the advert list as a parcelable extra, but only when the
        // user has accepted promotion adverts.
        mainViewModel.mainPromotionAdvertEvent.observe(this, new Observer<ArrayList<Advert>>() {
            @Override
            public void onChanged(ArrayList<Advert> popupAdvertArrayList) {
                if (SharedPreferenceUtil.isAcceptPromotionAdvert()) {
                    Intent intent = new Intent(MainActivity.this, MainPopupActivity.class);
                    intent.putParcelableArrayListExtra("list", popupAdvertArrayList);
                    startActivity(intent);
                }
            }
        });
        // Starts the fetch whose result reaches the observer above.
        mainViewModel.getMainPromotionAdvertList();

        // Registered before the like and unlike observers, which add ids to and remove ids from
        // the list this callback watches.
        setMainActivityDataFavoriteListChangeCallback();

        // Raises the like count and sets the liked flag on every matching item in both the weekly
        // and genre pages. Writing the item back with set makes the observable list report a
        // change at that index. The cards in the search frame get the count too. The id is then
        // added to the shared favorite list, which fires the list callback set up earlier.
        // Each like arrives here once: the event is a SingleLiveEvent with this one observer.
        mainViewModel.getLikesEvent().observe(this, infoId -> {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) fragment;
                    for (int i = 0; i < mainFragment.mainItems.size(); i++) {
                        MainItem item = mainFragment.mainItems.get(i);
                        if (item.getWebtoon().getInfoId() == infoId) {
                            item.getWebtoon().setLikeCount(item.getWebtoon().getLikeCount() + 1);
                            item.getIsLike().set(true);
                            mainFragment.mainItems.set(i, item);
                        }
                    }
                }
            }

            for (Fragment fragment : genreFragmentList) {
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) fragment;
                    for (int i = 0; i < mainFragment.mainItems.size(); i++) {
                        MainItem item = mainFragment.mainItems.get(i);
                        if (item.getWebtoon().getInfoId() == infoId) {
                            item.getWebtoon().setLikeCount(item.getWebtoon().getLikeCount() + 1);
                            item.getIsLike().set(true);
                            mainFragment.mainItems.set(i, item);
                        }
                    }
                }
            }
            if (searchFragment instanceof PreSearchFragment)
                ((PreSearchFragment) searchFragment).updateLikeCount(infoId, 1);
            MainActivityData.getInstance().addFavoriteWebtoonIdList(infoId);
        });

        // Mirrors the like handler: matching items get their count lowered by one and their liked
        // flag cleared. Every item is written back with set, not only the matches, so the list
        // reports a change at each index. Removing the id from the shared list fires the favorite
        // callback's removal branch.
        mainViewModel.getUnlikeEvent().observe(this, infoId -> {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) fragment;
                    for (int i = 0; i < mainFragment.mainItems.size(); i++) {
                        MainItem item = mainFragment.mainItems.get(i);
                        if (item.getWebtoon().getInfoId() == infoId) {
                            item.getWebtoon().setLikeCount(item.getWebtoon().getLikeCount() - 1);
                            item.getIsLike().set(false);
                        }
                        mainFragment.mainItems.set(i, item);
                    }
                }
            }

            for (Fragment fragment : genreFragmentList) {
                if (fragment instanceof MainFragment) {
                    MainFragment mainFragment = (MainFragment) fragment;
                    for (int i = 0; i < mainFragment.mainItems.size(); i++) {
                        MainItem item = mainFragment.mainItems.get(i);
                        if (item.getWebtoon().getInfoId() == infoId) {
                            item.getWebtoon().setLikeCount(item.getWebtoon().getLikeCount() - 1);
                            item.getIsLike().set(false);
                        }
                        mainFragment.mainItems.set(i, item);
                    }
                }
            }

            if (searchFragment instanceof PreSearchFragment)
                ((PreSearchFragment) searchFragment).updateLikeCount(infoId, -1);
            MainActivityData.getInstance().removeFavoriteWebtoonList(infoId);
        });
    }

    /**
     * Fetches favorites only for a logged-in user whose local list is empty; a non-empty list is
     * never fetched again here.
     */
    public void checkFavoriteWebtoon() {
        if (ApplicationClass.getInstance().isLogin()) {
            if (MainActivityData.getInstance().getFavoriteWebtoonIdList().size() == 0) {
                getMainViewModel().getFavoriteListFromServer();
            }
        }
    }

    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    /**
     * Maps a raw difference to the shortest move around a loop of n entries: a negative value gets
     * n added once, a non-negative one is taken modulo n, and results above n / 2 become negative.
     * With n = 7, 5 becomes -2; with n = 6, 3 stays +3 because 3 > 3.0 is false. Any other type
     * returns 0, so the pager does not move.
     */
    private int getDestPosition(ItemType itemType, int destPosition) {
        if (itemType == ItemType.WEKEEND) {
            destPosition = destPosition < 0 ? destPosition + navigationTopBarAdapter.getActualItemCount()
                    : destPosition % navigationTopBarAdapter.getActualItemCount();
            destPosition = (destPosition > navigationTopBarAdapter.getActualItemCount() * 0.5)
                    ? destPosition - navigationTopBarAdapter.getActualItemCount() : destPosition;
            return destPosition;
        } else if (itemType == ItemType.GENRE) {
            destPosition = destPosition < 0 ? destPosition + navigationGenreTopBarAdapter.getActualItemCount()
                    : destPosition % navigationGenreTopBarAdapter.getActualItemCount();
            destPosition = (destPosition > navigationGenreTopBarAdapter.getActualItemCount() * 0.5)
                    ? destPosition - navigationGenreTopBarAdapter.getActualItemCount() : destPosition;
            return destPosition;
        } else {
            return 0;
        }
    }

    /**
     * Both adapters use the activity's support FragmentManager.
     */
    private void initMainViewPagerAdapter() {
        mainViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager());
    }

    private void initGenreViewPagerAdapter() {
        genreViewPagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager());
    }

    /**
     * Ready that data to MainRecyclerView.
     *
     * It enable to verticalRecyclerView Items per fragment.
     */
    private void initMainViewPager() {
        // Weekly is the tab shown first, so the type is set before the pages are built.
        mainType = ItemType.WEKEEND;
        // One page per weekend entry, each built from a new list copied from weekly sublist i,
        // added to the adapter at the same index i.
        for (int i = 0; i < MainActivityData.getInstance().getWeekends().size(); i++) {
            // Create MainFragment in viewPager
            MainFragment mainFragment = MainFragment.newInstance(Lists.newArrayList(mainViewModel.getWeeklySubList(i)), i);
            fragmentList.add(mainFragment);
            mainViewPagerAdapter.addFragmentItem(i, fragmentList.get(i));
        }

        // Allows swiping in both directions on the custom pager.
        binding.mainViewPager.setEnableScroll(true);
        binding.mainViewPager.setEnableScrollToLeft(true);
        binding.mainViewPager.setEnableScrollToRight(true);
        binding.mainViewPager.setAdapter(mainViewPagerAdapter);
        // Starts in the middle of the loop so the pager can be swiped far in either direction from
        // the first page.
        binding.mainViewPager.setCurrentItem((int) (fragmentList.size()
                * MainViewPagerAdapter.LOOPS_COUNT * 0.5));
    }

    private void initGenreViewPager() {
        binding.genreViewPager.setEnableScroll(true);
        binding.genreViewPager.setEnableScrollToLeft(true);
        binding.genreViewPager.setEnableScrollToRight(true);
        // Pages are built here only when the genre map already has entries; otherwise the map
        // callback builds them when the data arrives.
        if (MainActivityData.getInstance().getGenreMainMaps().size() != 0) {
            initGenreMainData(MainActivityData.getInstance().getGenreMainMaps());
            navigationGenreTopBarAdapter.onScrolled(Integer.MAX_VALUE / 2);
            navigationTopGenreRecyclerView.scrollToPosition(12);
        }
    }

    private void setMainViewPager() {
        // The page callbacks forward to the handlers below; only scroll state changes pass the tab
        // type.
        binding.mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onMainViewPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("TEST", "onPageSelected " + position);
                onMainViewPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("TEST", "onPageScrollStateChanged");
                onViewPageScrollStateChanged(ItemType.WEKEEND, state);
            }
        });
    }

    private void setGenreViewPager() {
        binding.genreViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                onGenreViewPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                onGenreViewPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                onViewPageScrollStateChanged(ItemType.GENRE, state);
            }
        });
    }

    /**
     * Called repeatedly during a swipe; it sets the current page and both neighbours to
     * currentFragmentPage and scrolls them there, so the page sliding in lines up with the one
     * leaving. Neighbour indexes are clamped to 0 and count - 1, so at either end one fragment is
     * simply updated twice.
     */
    private void onMainViewPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MainFragment currentFragment = ((MainFragment) mainViewPagerAdapter.getItem(position));
        MainFragment leftFragment = (MainFragment) mainViewPagerAdapter.getItem(position - 1 < 0 ? 0 : position - 1);
        MainFragment rightFragment = ((MainFragment) mainViewPagerAdapter.getItem(position + 1
                >= mainViewPagerAdapter.getCount() ? mainViewPagerAdapter.getCount() - 1 : position + 1));

        currentFragment.setCurrentPosition(currentFragmentPage);
        currentFragment.scrollToCurrentPosition();
        leftFragment.setCurrentPosition(currentFragmentPage);
        rightFragment.setCurrentPosition(currentFragmentPage);
        leftFragment.scrollToCurrentPosition();
        rightFragment.scrollToCurrentPosition();


    }

    /**
     * Same alignment as the weekly handler, using the genre adapter and currentGenreFragmentPage.
     */
    private void onGenreViewPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        MainFragment currentFragment = ((MainFragment) genreViewPagerAdapter.getItem(position));
        MainFragment leftFragment = (MainFragment) genreViewPagerAdapter.getItem(position - 1 < 0 ? 0 : position - 1);
        MainFragment rightFragment = (MainFragment) genreViewPagerAdapter.getItem(position + 1
                >= genreViewPagerAdapter.getCount() ? genreViewPagerAdapter.getCount() - 1 : position + 1);

        currentFragment.setCurrentPosition(currentGenreFragmentPage);
        currentFragment.scrollToCurrentPosition();
        leftFragment.setCurrentPosition(currentGenreFragmentPage);
        rightFragment.setCurrentPosition(currentGenreFragmentPage);
        leftFragment.scrollToCurrentPosition();
        rightFragment.scrollToCurrentPosition();
    }

    /**
     * Moves the strip highlight to the real index; for 7 entries, pager position 352 gives 352 % 7
     * = 2. The neighbouring pages are then aligned as during scrolling.
     */
    private void onMainViewPageSelected(int position) {
        int currentPosition = position % navigationTopBarAdapter.getActualItemCount();
        ((NavigationTopBarAdapter) binding.navigationTop.navigationTopRecyclerView.getAdapter())
                .onScrolled(currentPosition);

        MainFragment currentFragment = ((MainFragment) mainViewPagerAdapter.getItem(position));
        MainFragment leftFragment = (MainFragment) mainViewPagerAdapter.getItem(position - 1 < 0 ? 0 : position - 1);
        MainFragment rightFragment = ((MainFragment) mainViewPagerAdapter.getItem(
                position + 1 >= mainViewPagerAdapter.getCount() ? mainViewPagerAdapter.getCount() - 1 : position + 1));

        currentFragment.setCurrentPosition(currentFragmentPage);
        currentFragment.scrollToCurrentPosition();
        leftFragment.setCurrentPosition(currentFragmentPage);
        rightFragment.setCurrentPosition(currentFragmentPage);
        leftFragment.scrollToCurrentPosition();
        rightFragment.scrollToCurrentPosition();

    }

    /**
     * Same as the weekly handler for the genre pager and strip.
     */
    private void onGenreViewPageSelected(int position) {
        int currentPosition = position % navigationGenreTopBarAdapter.getActualItemCount();
        ((NavigationTopBarAdapter) binding.navigationGenreTop.navigationTopRecyclerView.getAdapter())
                .onScrolled(currentPosition);

        MainFragment currentFragment = ((MainFragment) genreViewPagerAdapter.getItem(position));
        MainFragment leftFragment = (MainFragment) genreViewPagerAdapter.getItem(position - 1 < 0 ? 0 : position - 1);
        MainFragment rightFragment = ((MainFragment) genreViewPagerAdapter.getItem(
                position + 1 >= genreViewPagerAdapter.getCount() ? genreViewPagerAdapter.getCount() - 1 : position + 1));

        currentFragment.setCurrentPosition(currentGenreFragmentPage);
        currentFragment.scrollToCurrentPosition();
        leftFragment.setCurrentPosition(currentGenreFragmentPage);
        rightFragment.setCurrentPosition(currentGenreFragmentPage);
        leftFragment.scrollToCurrentPosition();
        rightFragment.scrollToCurrentPosition();
    }

    /**
     * Only the start of a drag matters: the row of the current page is stored so that the
     * neighbours follow it during the swipe; settling and idle states are ignored.
     */
    private void onViewPageScrollStateChanged(ItemType itemType, int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            switch (itemType) {
                case WEKEEND:
                    currentFragmentPage = ((MainFragment)
                            mainViewPagerAdapter.getItem(binding.mainViewPager.getCurrentItem())).getCurrentPosition();
                    break;
                case GENRE:
                    currentGenreFragmentPage = ((MainFragment)
                            genreViewPagerAdapter.getItem(binding.genreViewPager.getCurrentItem())).getCurrentPosition();
                    break;
            }
        }
    }

    /**
     * Insert and remove events on the shared favorite id list refresh favorite data on every
     * weekly and genre page; other kinds of change are ignored. The callback is stored so that
     * onDestroy can remove it.
     */
    private void setMainActivityDataFavoriteListChangeCallback() {
        ObservableList.OnListChangedCallback favoriteListCallback = new ObservableList.OnListChangedCallback<ObservableList<Webtoon>>() {
            @Override
            public void onChanged(ObservableList<Webtoon> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<Webtoon> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<Webtoon> sender, int positionStart, int itemCount) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof MainFragment) {
                        ((MainFragment) fragment).updateFavoriteWebtoonData();
                    }
                }
                for (Fragment fragment : genreFragmentList) {
                    if (fragment instanceof MainFragment) {
                        ((MainFragment) fragment).updateFavoriteWebtoonData();
                    }
                }
            }

            @Override
            public void onItemRangeMoved(ObservableList<Webtoon> sender, int fromPosition, int toPosition, int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Webtoon> sender, int positionStart, int itemCount) {
                for (Fragment fragment : fragmentList) {
                    if (fragment instanceof MainFragment) {
                        ((MainFragment) fragment).updateFavoriteWebtoonData();
                    }
                }

                for (Fragment fragment : genreFragmentList) {
                    if (fragment instanceof MainFragment) {
                        ((MainFragment) fragment).updateFavoriteWebtoonData();
                    }
                }
            }
        };

        favoriteWebtoonListCallback = favoriteListCallback;
        MainActivityData.getInstance().getFavoriteWebtoonIdList().addOnListChangedCallback(favoriteListCallback);
    }

    /**
     * A repeated tap on weekly scrolls the current page to the top; coming from another screen, it
     * restores the weekly pager and its top bar.
     */
    @Override
    public void onWeeklyClicked() {
        if (mainType == ItemType.WEKEEND) {
            MainFragment currentFragment = (MainFragment)
                    mainViewPagerAdapter.getItem(binding.mainViewPager.getCurrentItem());
            currentFragment.scrollToTop();
        } else {
            mainType = ItemType.WEKEEND;
            updateView(ItemType.WEKEEND);
            mainViewModel.setBottomMenuType(BottomMenuType.WEEKLY);
        }
    }

    @Override
    public void onGenreClicked() {
        Log.i("TIVI", "onGenreClicked");
        if (mainType == ItemType.GENRE) {
            if (genreViewPagerAdapter.getItem(binding.genreViewPager.getCurrentItem()) instanceof MainFragment) {
                MainFragment mainFragment = (MainFragment) genreViewPagerAdapter.getItem(binding.genreViewPager.getCurrentItem());
                mainFragment.scrollToTop();
                return;
            }
        }
        mainType = ItemType.GENRE;
        updateView(ItemType.GENRE);
        mainViewModel.setBottomMenuType(BottomMenuType.GENRE);
    }

    @Override
    public void onTimeClicked() {
        initTimeView();
    }

    @Override
    public void onSearchClicked() {
        initSearchView();
    }

    @Override
    public void onMyClicked() {
        initMyView();
    }

    // Keeps the top bar flipper visible; the flag is not used
    private void updateTimeView(boolean isWithBack) {
        binding.viewFlipper.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the MY top bar and content frame, hides the pagers and puts a MyFragment in
     * contentFrame; mainType becomes null, so the next weekly or genre tap rebuilds the pager
     * view.
     */
    private void initMyView() {
        binding.viewFlipper.setDisplayedChild(INDEX_MY_TOP);
        binding.drawerLayout.setVisibility(View.GONE);
        binding.contentFrame.setVisibility(View.VISIBLE);
        binding.myTop.setListener(this);
        updateTimeView(false);
        mainViewModel.setBottomMenuType(BottomMenuType.MY);
        String my = ApplicationClass.getContext().getString(R.string.my_my_text);
        replaceContentFragment(MainContentFragmentType.MY, my);
        mainType = null;
    }

    /**
     * Shows the time top bar and a new TimeFragment in contentFrame. The timeline extra is read
     * and reset to 0, so only the first visit after a launch with that extra starts at the given
     * item; the start item is set only when it is nonzero.
     */
    public void initTimeView() {
        binding.viewFlipper.setDisplayedChild(INDEX_TIME_TOP);
        binding.drawerLayout.setVisibility(View.GONE);
        binding.contentFrame.setVisibility(View.VISIBLE);
        binding.timeTop.setListener(this);
        updateTimeView(true);
        mainViewModel.setBottomMenuType(BottomMenuType.TIME);
        String time = ApplicationClass.getContext().getString(R.string.time_timeline_text);
        replaceContentFragment(MainContentFragmentType.TIME, time);
        mainType = null;
        int currentStartPosition = getIntent().getIntExtra(
                ACTIVITY_EXTRA_GOTO_TIMELINE_WEBTOON_INFO_ID, 0);
        getIntent().putExtra(ACTIVITY_EXTRA_GOTO_TIMELINE_WEBTOON_INFO_ID, 0);
        if (contentFragment instanceof TimeFragment && currentStartPosition != 0) {
            ((TimeFragment) contentFragment).startTimelineRecyclerItem = currentStartPosition;
        }
    }

    /**
     * Hides the pagers and contentFrame; setContentFragment shows searchFrame. Focus is cleared
     * before the listeners are attached, and each call replaces the click, focus and key
     * listeners. The text watcher is created once and removed before it is added, so repeated
     * visits do not stack it.
     */
    private void initSearchView() {
        binding.viewFlipper.setDisplayedChild(INDEX_SEARCH_TOP);
        binding.drawerLayout.setVisibility(View.GONE);
        updateTimeView(false);
        binding.contentFrame.setVisibility(View.INVISIBLE);
        mainViewModel.setBottomMenuType(BottomMenuType.SEARCH);
        replaceContentFragment(MainContentFragmentType.SEARCH, "");
        mainType = null;

        if (binding.searchTop.searchEditText.hasFocus()) {
            binding.searchTop.searchEditText.clearFocus();
        }

        binding.searchTop.searchEditText.setOnClickListener(v -> onSearchEditTextClicked());
        binding.searchTop.searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                onSearchEditTextClicked();
            }
        });

        if (searchTopTextWatcher == null) {

            searchTopTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text restores the search icon and refreshes the history list;
                    // non-empty text shows the close icon, stores the keyword, sends a server
                    // search on every change and marks the results as not yet shown.
                    if (s.toString().length() == 0) {
                        binding.searchTop.rightButton.setImageDrawable(ContextCompat.getDrawable(ApplicationClass.getContext(), R.drawable.icon_search_line));
                        if (!(searchFragment instanceof SearchFragment)) {
                            SearchFragment.getInstance(mainViewModel.getLikesBest10List(), mainViewModel.findRecentlySearchHistory())
                                   .setRecyclerSearchHistoryViewItemList(mainViewModel.findRecentlySearchHistory());
                        } else {
                            ((SearchFragment) searchFragment).setRecyclerSearchHistoryViewItemList(mainViewModel.findRecentlySearchHistory());
                        }

                    } else {
                        binding.searchTop.rightButton.setImageDrawable(ContextCompat.getDrawable(ApplicationClass.getContext(), R.drawable.close));
                        keyword = s.toString();
                        mainViewModel.searchFromServer(keyword);
                        if (searchFragment instanceof SearchFragment) {
                            ((SearchFragment) searchFragment).setShownSearchResult(false);
                        }
                        Log.e("TIVI", "afterTextChanged");
                    }
                }
            };
        }

        binding.searchTop.searchEditText.removeTextChangedListener(searchTopTextWatcher);
        binding.searchTop.searchEditText.addTextChangedListener(searchTopTextWatcher);
        // Back clears focus and shows the bottom bar, then either goes through
        // replaceContentFragment with SEARCH or, from a PreSearchFragment, runs onBackPressed;
        // Enter only hides the keyboard. Both are consumed, and other keys return false so they
        // are handled normally.
        binding.searchTop.searchEditText.setOnKeyListener((v, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                binding.searchTop.searchEditText.clearFocus();
                binding.navigationBottom.navigationBottom.setVisibility(View.VISIBLE);
                if (!(searchFragment instanceof PreSearchFragment)) {
                    replaceContentFragment(MainContentFragmentType.SEARCH, "");
                } else {
                    onBackPressed();
                }
                return true;
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                removeKeyboardAndFocusClear();
                return true;
            } else {
                return false;
            }
        });
        binding.searchTop.setListener(this);
        observeSearchResultEvent();
    }

    // 검색 페이지 초기진입시
    private void onSearchEditTextClicked() {
        // The text is read before it is cleared, and clearing it runs the watcher's empty-text
        // branch; a new SearchFragment with the best-10 list and recent history replaces the
        // search frame, and the keyboard is requested only when the field held text before.
        String searchRequest = binding.searchTop.searchEditText.getText().toString();
        binding.searchTop.searchEditText.setText("");
        binding.searchTop.rightButton.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_search_line));
        searchFragment = SearchFragment.getInstance(mainViewModel.getLikesBest10List(),
                mainViewModel.findRecentlySearchHistory());

        replaceFragmentInActivity(searchFragment, R.id.searchFrame);
        if (!(searchFragment instanceof PreSearchFragment) && !Strings.isNullOrEmpty(searchRequest)) {
            showKeyboad();
        }
    }

    private void observeSearchResultEvent() {

        // Incomplete events are ignored. A completed search updates noSearchResult from the result
        // count, and the results with the current keyword go to the search frame only when it
        // holds a SearchFragment.
        mainViewModel.getCompleteSearchEvent().observe(this, complete -> {
            Log.e("TEST", "observeSearchResultEvent " + searchFragment.getClass().getName());
            if (complete) {
                if (mainViewModel.getSearchResultList().size() == 0) {
                    noSearchResult = true;
                } else {
                    noSearchResult = false;
                }

                // After a history pick, exactly one result skips the list and goes straight to
                // processSearch. Every answer clears the flag, so later typing doesn't do the same.
                boolean clickedAction = isClickedAction;
                isClickedAction = false;
                if (clickedAction && mainViewModel.getSearchResultList().size() == 1) {
                    processSearch();
                    return;
                }

                if (searchFragment instanceof SearchFragment) {
                    ((SearchFragment) searchFragment).setRecyclerViewItemList(mainViewModel.getSearchResultList(), keyword);
                }
            }
        });
    }

    /**
     * The keyboard is shown only when some view in the window has focus, and the field then
     * requests focus if it does not hold it already.
     */
    private void showKeyboad() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (MainActivity.this.getCurrentFocus() != null) {
            imm.showSoftInput(binding.searchTop.searchEditText, 0);
            if (!binding.searchTop.searchEditText.hasFocus()) {
                binding.searchTop.searchEditText.requestFocus();
            }
        }
    }

    /**
     * Hides the keyboard through the focused view's window token and clears the field's focus;
     * with no focused view, nothing happens.
     */
    private void removeKeyboardAndFocusClear() {
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (MainActivity.this.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(MainActivity.this.getCurrentFocus().getWindowToken(), 0);
            binding.searchTop.searchEditText.clearFocus();
        }
    }

    /**
     * Called with a history entry: the current text is saved as history, and the flag is set
     * before setText because the watcher starts the search that the result observer will check it
     * against.
     */
    public void setSearchEditText(String recentlySearchValue) {
        removeKeyboardAndFocusClear();
        mainViewModel.createSearchHistory(binding.searchTop.searchEditText.getText().toString());
        isClickedAction = true;
        binding.searchTop.searchEditText.setText(recentlySearchValue);
    }

    /**
     * Each of these public replacers sets the top bar titles and back arrows through
     * setContentFragment, then places a new fragment of its own in contentFrame.
     */
    public void replaceContentRecentlyFragment(ObservableList<EpisodeRecentlyItem>
            EpisodeRecentlyItemList) {
        String title = ApplicationClass.getInstance().getResources().getString(R.string.my_recently_title);
        setContentFragment(MainContentFragmentType.RECENTLY, title);
        contentFragment = RecentlyFragment.getInstance(EpisodeRecentlyItemList);
        replaceFragmentInActivity(contentFragment, R.id.contentFrame);
    }

    public void replaceContentFavofiteFragment() {
        String title = ApplicationClass.getInstance().getResources().getString(R.string.my_favorite_title);
        setContentFragment(MainContentFragmentType.FAVORITE, title);
        contentFragment = FavoriteFragment.getInstance();
        replaceFragmentInActivity(contentFragment, R.id.contentFrame);
    }

    public void replaceContentMyTimelineFragment(ObservableList<Timeline> timelineList) {
        String title = ApplicationClass.getInstance().getResources().getString(R.string.my_mytime_title);
        setContentFragment(MainContentFragmentType.MY_TIMELINE, title);
        contentFragment = MyTimeFragment.getInstance(timelineList);
        replaceFragmentInActivity(contentFragment, R.id.contentFrame);
    }

    public void replaceContentGuestTimelineFragment(ObservableList<Timeline> guestTimelineList) {
        // The title uses the first entry's nickname; an empty list or empty nickname gives
        // "Guest's  timeline".
        String nicname = guestTimelineList.size() > 0 ? guestTimelineList.get(0).getNicname() : "";
        String title = Strings.isNullOrEmpty(nicname) ? "Guest's  timeline" : nicname + "'s  timeline";
        setContentFragment(MainContentFragmentType.GUEST_TIMELINE, title);
        contentFragment = GuestTimeFragment.getInstance(guestTimelineList);
        replaceFragmentInActivity(contentFragment, R.id.contentFrame);
    }

    public void replaceContentAccountFragment() {
        String title = ApplicationClass.getInstance().getResources().getString(R.string.my_account_title);
        setContentFragment(MainContentFragmentType.ACCOUNT, title);
        contentFragment = AccountFragment.getInstance();
        replaceFragmentInActivity(contentFragment, R.id.contentFrame);
    }

    public void replaceContentFragment(MainContentFragmentType contentType, String title) {
        setContentFragment(contentType, title);
    }

    /**
     * For SEARCH, the first visit requests the best-10 list and places a PreSearchFragment; later
     * visits scroll a PreSearchFragment back to the top; searchFrame is shown over contentFrame.
     * For other types, a SearchFragment that has not shown results is replaced by a new
     * PreSearchFragment and the text is cleared, so the next search visit starts from the landing
     * page.
     */
    private void setContentFragment(MainContentFragmentType contentType, String title) {
        if (contentType == MainContentFragmentType.SEARCH) {
            if (searchFragment == null) {
                mainViewModel.getLikesBest10ListFromServer();
                searchFragment = PreSearchFragment.newInstance(mainViewModel.getLikesBest10List(), 0);
                replaceFragmentInActivity(searchFragment, R.id.searchFrame);
                removeKeyboardAndFocusClear();
            } else if (searchFragment instanceof PreSearchFragment) {
                ((PreSearchFragment) searchFragment).scrollToTop();
            }
            binding.contentFrame.setVisibility(View.INVISIBLE);
            binding.searchFrame.setVisibility(View.VISIBLE);
        } else {
            if (searchFragment != null && searchFragment instanceof SearchFragment) {
                if (!((SearchFragment) searchFragment).isShownSearchResult()) {
                    getSupportFragmentManager().beginTransaction().remove(searchFragment);
                    searchFragment = PreSearchFragment.newInstance(mainViewModel.getLikesBest10List(), 0);
                    replaceFragmentInActivity(searchFragment, R.id.searchFrame);
                    removeKeyboardAndFocusClear();
                    binding.searchTop.searchEditText.setText("");
                }
            }

            binding.contentFrame.setVisibility(View.VISIBLE);
            binding.searchFrame.setVisibility(View.INVISIBLE);
        }
        // Defaults to whatever is in contentFrame; MY and TIME place new fragments here, while
        // RECENTLY, ACCOUNT and the timelines are placed by their public callers right after this
        // returns.
        contentFragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        switch (contentType) {
            case MY:
                contentFragment = MyFragment.getInstance();
                replaceFragmentInActivity(contentFragment, R.id.contentFrame);
                break;
            case RECENTLY:
                break;
            case ACCOUNT:
                break;
            case TIME:
                contentFragment = TimeFragment.newInstance();
                replaceFragmentInActivity(contentFragment, R.id.contentFrame);
                break;
            case MY_TIMELINE:
                break;
            case GUEST_TIMELINE:
                break;
        }
        // MY subpages show a back arrow on the MY bar and the guest timeline on the time bar;
        // every other type hides both. Both bars get the same title.
        switch (contentType) {
            case RECENTLY:
            case FAVORITE:
            case ACCOUNT:
            case MY_TIMELINE:
                binding.timeTop.setIsVisibleBack(false);
                binding.myTop.setIsVisibleBack(true);
                break;
            case GUEST_TIMELINE:
                binding.myTop.setIsVisibleBack(false);
                binding.timeTop.setIsVisibleBack(true);
                break;
            default:
                binding.myTop.setIsVisibleBack(false);
                binding.timeTop.setIsVisibleBack(false);
        }
        binding.timeTop.title.setText(title);
        binding.myTop.title.setText(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reopens the time tab only when the login screen started from the time tab returns OK and
        // the user is now logged in.
        if (resultCode == RESULT_OK) {
            if (requestCode == EtcLoginActivity.ACTIVITY_REQUEST_CODE_FROM_TIME_CLICKED) {
                if (ApplicationClass.getInstance().isLogin()) {
                    initTimeView();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEnterAnimationComplete() {
        Log.e("TIvI", "onEnterAnimationComplete::::" + calledOnCreated);
        super.onEnterAnimationComplete();
        // Runs once after onCreate; the observer set up here reads the strip width, which is 0
        // until the view has been laid out.
        if (calledOnCreated) {
            Log.e("TIvI", "onEnterAnimationComplete::::");
            calledOnCreated = false;
            scrollNavigationTopSelectedItemToCenter();
            scrollMainViewPagerToCenter();
            generateShortcut();
        }
    }

    private void scrollNavigationTopSelectedItemToCenter() {
        // Centers the selected strip entry on each selection event: the target is the selected
        // index plus twice the entry count, and the offset is half the strip width minus the label
        // length times 6sp. For a 1080 px strip, a 3-character label and 3 px per sp, the offset
        // is 540 - 54 = 486. On the weekly tab, a notice or faq URL extra opens the URL and
        // switches to MY, a webtoon URL only opens it, and the extra is then cleared; without one,
        // a nonzero timeline extra opens the time tab.
        mainViewModel.getNavigationTopSelectedEvent().observe(this, selectedPosition -> {
            if (mainType == ItemType.WEKEEND) {
                int destPosition = navigationTopBarAdapter.getSelectedPosition()
                        + navigationTopBarAdapter.getActualItemCount() * 2;
                Log.e("TEST", selectedPosition + "::scrollNavigationTopSelectedItemToCenter " + destPosition);
                int offset = (int) (navigationTopRecyclerView.getWidth() * 0.5 -
                        (selectedPosition.length() *
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics())));
                ((LinearLayoutManager) binding.navigationTop.navigationTopRecyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(destPosition, offset);
                if (!Strings.isNullOrEmpty(getIntent().getStringExtra(ACTIVITY_EXTRA_TARGET))) {
                    String url = getIntent().getStringExtra(ACTIVITY_EXTRA_TARGET);
                    Uri uri = Uri.parse(url);
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                    if (url.contains("notice")) {
                        startActivity(sendIntent);
                        onMyClicked();
                    } else if (url.contains("faq")) {
                        startActivity(sendIntent);
                        onMyClicked();
                    } else if (url.contains("webtoon")) {
                        startActivity(sendIntent);
                    }
                    getIntent().putExtra(ACTIVITY_EXTRA_TARGET, "");
                } else {
                    if (getIntent().getIntExtra(ACTIVITY_EXTRA_GOTO_TIMELINE_WEBTOON_INFO_ID, 0) != 0) {
                        onTimeClicked();
                    }
                }
            } else if (mainType == ItemType.GENRE) {
                int destPosition = navigationGenreTopBarAdapter.getSelectedPosition()
                        + navigationGenreTopBarAdapter.getActualItemCount() * 2;
                Log.e("TEST", selectedPosition + "::scrollNavigationTopSelectedItemToCenter " + destPosition);
                int offset = (int) (navigationTopGenreRecyclerView.getWidth() * 0.5 -
                        (selectedPosition.length() *
                                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, getResources().getDisplayMetrics())));
                ((LinearLayoutManager) binding.navigationGenreTop.navigationTopRecyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(destPosition, offset);
            }
        });
    }

    /**
     * Public reset of the genre tab: strip and pager jump to the middle without animation, and the
     * current page scrolls to the top when pages exist.
     */
    public void startGenrePositionAction() {
        navigationTopGenreRecyclerView.scrollToPosition(Integer.MAX_VALUE/2);
        navigationGenreTopBarAdapter.onScrolled(Integer.MAX_VALUE / 2);
        binding.genreViewPager.setCurrentItem((int) (genreFragmentList.size() * MainViewPagerAdapter.LOOPS_COUNT * 0.5), false);
        if (genreFragmentList.size() != 0) {
            MainFragment currentFragment = (MainFragment)
                    genreViewPagerAdapter.getItem(binding.genreViewPager.getCurrentItem());
            currentFragment.scrollToTop();
        }
    }

    /**
     * Resets the strip and pager of the tab shown to their middle positions without animation; the
     * weekly strip's highlight is also set to the middle index.
     */
    private void scrollMainViewPagerToCenter() {
        if (mainType == ItemType.WEKEEND) {
            Log.e("TEST", "scrollMainViewPagerToCenter ");
            navigationTopRecyclerView.scrollToPosition(Integer.MAX_VALUE / 2);
            navigationTopBarAdapter.onScrolled(Integer.MAX_VALUE / 2);
            binding.mainViewPager.setCurrentItem((int) (fragmentList.size()
                    * MainViewPagerAdapter.LOOPS_COUNT * 0.5), false);
        } else if (mainType == ItemType.GENRE) {
            navigationTopGenreRecyclerView.scrollToPosition(Integer.MAX_VALUE/2);
            navigationGenreTopBarAdapter.onScrolled(Integer.MAX_VALUE / 2);
            binding.genreViewPager.setCurrentItem((int) (genreFragmentList.size()
                    * MainViewPagerAdapter.LOOPS_COUNT * 0.5), false);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            if (contentFragment instanceof AccountFragment ||
                    contentFragment instanceof RecentlyFragment ||
                    contentFragment instanceof FavoriteFragment ||
                    contentFragment instanceof MyTimeFragment) {
                replaceContentFragment(MainContentFragmentType.MY, "MY");
            } else if (contentFragment instanceof GuestTimeFragment) {
                String time = ApplicationClass.getContext().getString(R.string.time_timeline_text);
                replaceContentFragment(MainContentFragmentType.TIME, time);
            } else {

                PopupDialog.OnPopupDialogCallback callback = new PopupDialog.OnPopupDialogCallback() {
                    @Override
                    public void onOkClicked(PopupDialog popupDialog) {
                        popupDialog.dismiss();
                        finishAffinity();
                    }

                    @Override
                    public void onCancelClicked(PopupDialog popupDialog) {
                        popupDialog.dismiss();
                    }
                };

                PopupDialog popupDialog = new PopupDialog(this, getString(R.string.popup_close_body),
                        getString(R.string.popup_dialog_button_ok_title),
                        getString(R.string.popup_dialog_button_cancel_title));
                popupDialog.setCallback(callback).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            finishAffinity();
        }
    }

    @Override
    public void onBackClicked() {

    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onSearchButtonClicked() {
        // The right button's drawable shows the state: with the search icon the typed text is
        // saved as history and processSearch runs; with the close icon the field is cleared
        // through onSearchEditTextClicked.
        if (binding.searchTop.rightButton.getDrawable()
                .equals(ContextCompat.getDrawable(ApplicationClass.getContext(), R.drawable.icon_search_line))) {
            mainViewModel.createSearchHistory(binding.searchTop.searchEditText.getText().toString());
            processSearch();
        } else {
            onSearchEditTextClicked();
        }
    }

    /**
     * Hides the keyboard first; with no results the search frame is left as it is, otherwise the
     * bottom bar is shown and a PreSearchFragment built from the view model's main items replaces
     * the search frame.
     */
    private void processSearch() {
        removeKeyboardAndFocusClear();
        if (noSearchResult) {

        } else {
            binding.navigationBottom.navigationBottom.setVisibility(View.VISIBLE);

            searchFragment = PreSearchFragment.newInstance(mainViewModel.getMainItems(), 0);
            replaceFragmentInActivity(searchFragment, R.id.searchFrame);
        }
    }

    @Override
    public void onMyTopBarBackClicked() {
        onBackPressed();
    }

    @Override
    public void onTimeTopBarBackClicked() {
        onBackPressed();
    }
}
