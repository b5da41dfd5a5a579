/*
 * Backs the app's main screen. It asks the injected remote data sources for webtoon lists,
 * chapters, purchase rights, favourites, timelines, adverts and push settings. Results reach the
 * views either as observable lists that bound views read, or as events the views observe. Shared
 * data such as the weekend and genre item maps and the favourite ids lives in the MainActivityData
 * singleton; login state and default settings come from ApplicationClass. The constructor opens a
 * Realm for search history and registers a weekend map callback, and onCleared undoes both. The
 * read flows chain requests: startReadContinueAction may fall back to startReadFirstAction or
 * trigger a point purchase through requestPurchaseWebtoon.
 */
package tivi.vina.thecomics.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.SingleLiveEvent;
import tivi.vina.thecomics.data.realm.RealmGenerator;
import tivi.vina.thecomics.data.realm.dao.SearchHistoryDao;
import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.main.fragment.my.recently.EpisodeRecentlyItem;
import tivi.vina.thecomics.main.fragment.search.SearchItem;
import tivi.vina.thecomics.navigation.top.NavigationTopItem;
import tivi.vina.thecomics.network.IpAddressUtils;
import tivi.vina.thecomics.network.api.data.source.AdvertDataSource;
import tivi.vina.thecomics.network.api.data.source.ConfigDataSource;
import tivi.vina.thecomics.network.api.data.source.ContentsDataSource;
import tivi.vina.thecomics.network.api.data.source.FavoriteDataSource;
import tivi.vina.thecomics.network.api.data.source.PurchaseDataSource;
import tivi.vina.thecomics.network.api.data.source.PushDataSource;
import tivi.vina.thecomics.network.api.data.source.TimelineDataSource;
import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.network.api.model.advert.AdvertConfigType;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoon;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseRequest;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseType;
import tivi.vina.thecomics.network.api.request.user.favorite.FavoriteRequest;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;
import tivi.vina.thecomics.splash.MainActivityData;

/**
 * Results come back in subscribe callbacks. Depending on the call, most of them accept a response
 * only when response.isSuccessful is true, the body message is empty, the body code is 200, or
 * some mix of these; otherwise they do nothing or post only clickedRefreshEvent.
 */
public class MainViewModel extends AndroidViewModel {

    /**
     * Supplied once by the constructor and used for every network call; none of them is replaced
     * later.
     */
    private ConfigDataSource configDataSource;
    private ContentsDataSource contentsDataSource;
    private PurchaseDataSource purchaseDataSource;
    private AdvertDataSource advertDataSource;
    private FavoriteDataSource favoriteDataSource;
    private PushDataSource pushDataSource;
    private TimelineDataSource timelineDataSource;

    /**
     * Written only through setBottomMenuType; it is public so layouts can bind to it directly.
     */
    public ObservableField<BottomMenuType> bottomMenuType = new ObservableField<>();

    private SingleLiveEvent<Integer> navigationTopClickEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<String> navigationTopSelectedEvent = new SingleLiveEvent<>();

    /**
     * Posted with true only after both search result holders below have been updated, so observers
     * can read them when it fires.
     */
    private SingleLiveEvent<Boolean> completeSearchEvent = new SingleLiveEvent<>();
    /**
     * Unlike the other result lists, a new instance replaces this one on each successful search,
     * so a view must fetch it again through getSearchResultList after completeSearchEvent rather
     * than keep the old reference.
     */
    private ObservableList<SearchItem> searchResultList = new ObservableArrayList<>();
    /**
     * Cleared and refilled in place, so views bound to this same instance see each new search.
     */
    private ObservableList<MainItem> searchResultMainItems = new ObservableArrayList<>();

    /**
     * Refilled in place by getLikesBest10ListFromServer; it starts empty until that response
     * arrives.
     */
    private ObservableList<MainItem> likesBest10List = new ObservableArrayList<>();
    /**
     * Refilled in place by getRecentlyWebtoonWebtoonList with the same padded layout as the other
     * main lists.
     */
    private ArrayList<MainItem> recentlyWebtoonList = Lists.newArrayList();

    private SingleLiveEvent<List<Webtoon>> favoriteListEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> likesEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Integer> unlikeEvent = new SingleLiveEvent<>();
    /**
     * Carries a two-element list: webtoonInfoId first, then webtoonChapterInfoId, as built in
     * requestPurchaseWebtoon.
     */
    public SingleLiveEvent<List<Integer>> shortageMoneyEvent = new SingleLiveEvent<>();
    /**
     * Carries the webtoonInfoId whose chapter purchase the server answered with code 200.
     */
    public SingleLiveEvent<Integer> completePurchasedWebtoonEvent = new SingleLiveEvent<>();
    /**
     * A signal with no payload, so it is always posted with null; the read and purchase flows post
     * it once a request settles, whether it succeeded or failed.
     */
    public MutableLiveData<Void> clickedRefreshEvent = new MutableLiveData<>();
    /**
     * Posted when a user who is not logged in asks to read a first chapter that is not currently
     * free.
     */
    public SingleLiveEvent<MainItem> readFirstNeedLoginEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<ObservableList<EpisodeRecentlyItem>> episodeRecentlyActionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ObservableList<Timeline>> myTimelineActionEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ObservableList<Timeline>> guestTimelineActionEvent = new SingleLiveEvent<>();

    /**
     * Despite its name, this holds the webtoonChapterInfoId of every row in the chosen webtoon's
     * chapter list, in server order; it is cleared and refilled just before
     * completedReadCountineActionEvent is posted.
     */
    private ArrayList<Integer> completedReadWebtoonInfoIdList = Lists.newArrayList();
    private SingleLiveEvent<MainItem> completedReadCountineActionEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<WebtoonChapterInfo> webtoonChapterAuthorityNotPurchasedTypeEvent = new SingleLiveEvent<>();
    /**
     * The chapter the reader should open, set by the read flows as soon as the authority check
     * succeeds, before any branch on login or purchase state.
     */
    private int completedReadCountineWebtoonChapterId;

    /**
     * Package-private and filled with setValue instead of postValue; LiveData allows setValue only
     * on the main thread, so the advert response must be delivered there.
     */
    SingleLiveEvent<ArrayList<Advert>> mainPromotionAdvertEvent= new SingleLiveEvent<>();

    private int viewer;

    public int getViewer() {
        return viewer;
    }

    /**
     * Both opened in initRealm from the constructor; the realm is closed in onCleared, after which
     * the dao must not be used.
     */
    Realm realm;
    SearchHistoryDao searchHistoryDao;

    /**
     * A one-time snapshot taken at construction; findRecentlySearchHistory reads the dao again
     * instead of using this list.
     */
    private ArrayList<String> recentlySearchHistoryTitle = Lists.newArrayList();
    private SingleLiveEvent<Integer> viewerEvent = new SingleLiveEvent<>();
    /**
     * Kept as a field because the same instance must be passed to removeOnMapChangedCallback in
     * onCleared; its body does nothing on map changes.
     */
    private ObservableMap.OnMapChangedCallback<ObservableMap<Integer, ObservableList<MainItem>>, Integer, ObservableList<MainItem>> weekendMapChangedCallback;

    /**
     * All data sources are stored before initRealm runs, and the callback is registered last, so a
     * ViewModel that throws while opening the Realm never registers on the singleton map.
     */
    public MainViewModel(@NonNull Application application,
                         ConfigDataSource configDataSource,
                         ContentsDataSource contentsDataSource,
                         PurchaseDataSource purchaseDataSource,
                         AdvertDataSource advertDataSource,
                         FavoriteDataSource favoriteDataSource,
                         PushDataSource pushDataSource,
                         TimelineDataSource timelineDataSource) {
        super(application);
        this.configDataSource = configDataSource;
        this.contentsDataSource = contentsDataSource;
        this.purchaseDataSource = purchaseDataSource;
        this.advertDataSource = advertDataSource;
        this.favoriteDataSource = favoriteDataSource;
        this.pushDataSource = pushDataSource;
        this.timelineDataSource = timelineDataSource;

        initRealm();

        weekendMapChangedCallback = new ObservableMap.OnMapChangedCallback<ObservableMap<Integer, ObservableList<MainItem>>, Integer, ObservableList<MainItem>>() {
            @Override
            public void onMapChanged(ObservableMap<Integer, ObservableList<MainItem>> sender, Integer key) {

            }
        };
        // MainActivityData is a singleton that outlives this ViewModel, so without the matching
        // removal in onCleared the map would keep a reference to the callback.
        MainActivityData.getInstance().getWeekendMainMaps().addOnMapChangedCallback(weekendMapChangedCallback);
    }

    public void setBottomMenuType(BottomMenuType type) {
        bottomMenuType.set(type);
    }

    public SingleLiveEvent<Integer> getNavigationTopClickEvent() {
        return navigationTopClickEvent;
    }

    public SingleLiveEvent<String> getNavigationTopSelectedEvent() {
        return navigationTopSelectedEvent;
    }

    /**
     * Builds one navigation item per weekend in getWeekends order, then rotates the list so that
     * the default weekend id leads. For example, with ids 1 to 7 and a default of 3, the result is
     * 3,4,5,6,7,1,2. Within each half, the original order is kept. A new list is returned on each
     * call.
     */
    public ObservableList<NavigationTopItem> getWeeklyList() {
        ObservableList<NavigationTopItem> originWeeklyList = new ObservableArrayList<>();
        ObservableList<NavigationTopItem> targetWeeklyList = new ObservableArrayList<>();
        for (InfoResponse.Weekend weekend : MainActivityData.getInstance().getWeekends()) {
            originWeeklyList.add(new NavigationTopItem(weekend.getName(), weekend, false));
        }
        // Days from the default weekend onwards come first, the earlier ones wrap to the end
        final int DEFAULT_WEEKEND_ID = ApplicationClass.getInstance()
                .getInfoResponse().getDefaultSetting().getWeekendId();
        // The first pass takes ids at or above the default; the second pass appends the rest, so
        // every item appears exactly once.
        for (NavigationTopItem weekendItem : originWeeklyList) {
            if (weekendItem.getWeekend().getId() >= DEFAULT_WEEKEND_ID) {
                targetWeeklyList.add(weekendItem);
            }
        }
        for (NavigationTopItem weekendItem : originWeeklyList) {
            if (weekendItem.getWeekend().getId() < DEFAULT_WEEKEND_ID) {
                targetWeeklyList.add(weekendItem);
            }
        }
        return targetWeeklyList;
    }

    /**
     * Requests page 1 with the genre id as a filter and stores the rows, padded with an invisible
     * item at each end, into the singleton under genreId. A response with a non-empty message
     * leaves the stored map unchanged, and errors are only logged.
     */
    public void initMainGenreItem(int genreId) {
        contentsDataSource.searchWebtoonList(1, 0,
                ImmutableMap.of("genre", String.valueOf(genreId)))
                .subscribe(genreMapResponse -> {
                            if (genreMapResponse.body().getMessage().isEmpty()) {
                                List<MainItem> genreItems = Lists.newArrayList();
                                // The invisible items at both ends are placeholders the list
                                // layouts expect; real webtoons sit at indexes 1 to size-2.
                                genreItems.add(MainItem.dumyInvisibleInstance());
                                for (Webtoon webtoon : genreMapResponse.body().getData().getRows()) {
                                    MainItem item = new MainItem(webtoon.getTitle(), 0, 0);
                                    item.setWebtoon(webtoon);
                                    genreItems.add(item);
                                }
                                genreItems.add(MainItem.dumyInvisibleInstance());
                                MainActivityData.getInstance().setGenreMainMaps(genreId, genreItems);
                            }
                        },
                        throwable -> Log.e("TIVI", "SplashViewModel::GetMainItem::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public ObservableList<NavigationTopItem> getGenreList() {
        ObservableList<NavigationTopItem> targetGenreList = new ObservableArrayList<>();
        for (InfoResponse.Genre genre : MainActivityData.getInstance().getGenres()) {
            targetGenreList.add(new NavigationTopItem(genre.getName(), genre, false));
        }
        return targetGenreList;
    }

    /**
     * Returns the padded items for one page of the weekly pager. Weekend ids are ordered the same
     * way as in getWeeklyList, but taken from the key iteration order of getWeekendMainMaps. For
     * example, with keys 1 to 7 iterated in ascending order and a default of 3, saveWeekendId is
     * 3,4,5,6,7,1,2. Position 8 becomes index 1, which is weekend 4. A position outside 0 to 8, or
     * past the number of stored weekends, makes saveWeekendId.get throw.
     */
    public ObservableList<MainItem> getWeeklySubList(int position) {
        ObservableList<MainItem> weekendItems = new ObservableArrayList<>();
        int currentPosition = position;

        // Positions past the last page map back to the first pages
        if (position == 7) {
            currentPosition = 0;
        } else if (position == 8) {
            currentPosition = 1;
        }
        ArrayList<Integer> saveWeekendId = Lists.newArrayList();
        // A hash map is enough here because it is only used to look up items by weekend id; the
        // page order comes from saveWeekendId.
        Map<Integer, ObservableList<MainItem>> temp = Maps.newHashMap();

        final int DEFAULT_WEEKEND_ID = ApplicationClass.getInstance()
                    .getInfoResponse().getDefaultSetting().getWeekendId();
        for (int weekendId : MainActivityData.getInstance().getWeekendMainMaps().keySet()) {
            if (weekendId >= DEFAULT_WEEKEND_ID) {
                saveWeekendId.add(weekendId);
                temp.put(weekendId, MainActivityData.getInstance().getWeekendMainMaps().get(weekendId));
            }
        }
        for (int weekendId : MainActivityData.getInstance().getWeekendMainMaps().keySet()) {
            if (weekendId < DEFAULT_WEEKEND_ID) {
                saveWeekendId.add(weekendId);
                temp.put(weekendId, MainActivityData.getInstance().getWeekendMainMaps().get(weekendId));
            }
        }
        weekendItems.add(MainItem.dumyInvisibleInstance());
        // The stored items are copied into a new list, so adding the padding items does not change
        // the lists held in MainActivityData.
        for (MainItem item : temp.get(saveWeekendId.get(currentPosition))) weekendItems.add(item);
        weekendItems.add(MainItem.dumyInvisibleInstance());
        return weekendItems;
    }

    /**
     * Like getWeeklySubList, but the wrap-around depends on the genre count and there is no
     * rotation. With 5 stored genres, position 5 reads index 0 and position 6 reads index 1. The
     * genre order is the key iteration order of getGenreMainMaps. Any position above size+1 makes
     * saveGenres.get throw.
     */
    public ArrayList<MainItem> getGenreSubList(int position) {
        ArrayList<MainItem> genreSubItems = Lists.newArrayList();
        ArrayList<Integer> saveGenres = Lists.newArrayList(MainActivityData.getInstance().getGenreMainMaps().keySet());
        int currentIndex = position;
        if (position == saveGenres.size()) {
            currentIndex = 0;
        } else if (position == saveGenres.size() + 1) {
            currentIndex = 1;
        }
        genreSubItems.add(MainItem.dumyInvisibleInstance());
        for (MainItem item : MainActivityData.getInstance().getGenreMainMaps().get(saveGenres.get(currentIndex))) {
            genreSubItems.add(item);
        }
        genreSubItems.add(MainItem.dumyInvisibleInstance());
        return genreSubItems;
    }

    @SuppressLint("CheckResult")
    public void searchFromServer(String keyword) {
        contentsDataSource.searchWebtoonList(0, 0,
                ImmutableMap.of("srch_value", keyword))
                .subscribe(response -> {
                            if (response.body().getMessage().isEmpty()) {
                                ObservableList<SearchItem> saveList = new ObservableArrayList<>();
                                ArrayList<MainItem> saveMainItems = Lists.newArrayList();
                                saveMainItems.add(MainItem.dumyInvisibleInstance());
                                for (Webtoon webtoon : response.body().getData().getRows()) {
                                    saveList.add(new SearchItem(webtoon.getTitle(), webtoon.getInfoId(), 0));
                                    MainItem item = new MainItem(webtoon.getTitle(), 0, 0);
                                    // The like flag is set as in getLikesBest10ListFromServer.
                                    if (MainActivityData.getInstance().isContainsFavoriteWebtoonId(webtoon.getInfoId()))
                                        item.getIsLike().set(true);
                                    item.setWebtoon(webtoon);
                                    saveMainItems.add(item);
                                }
                                saveMainItems.add(MainItem.dumyInvisibleInstance());
                                Log.e("TEST", "searchFromServer list" + saveList.toString());
                                // Both holders are updated before the event is posted below; if
                                // that order were reversed, an observer could read the previous
                                // search's results.
                                searchResultList = saveList;
                                searchResultMainItems.clear();
                                searchResultMainItems.addAll(saveMainItems);
                                completeSearchEvent.postValue(true);
                            }
                        },
                        throwable -> Log.e("TIVI", "MainViewModel::searchFromServer::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public SingleLiveEvent<Boolean> getCompleteSearchEvent() {
        return completeSearchEvent;
    }

    public ObservableList<SearchItem> getSearchResultList() {
        return searchResultList;
    }

    public ObservableList<MainItem> getMainItems() {
        return searchResultMainItems;
    }

    @SuppressLint("CheckResult")
    public void getLikesBest10ListFromServer() {
        contentsDataSource.searchWebtoonList(1, 10,
                ImmutableMap.of("order_type", "1"))
                .subscribe(response -> {
                            if (response.body().getMessage().isEmpty()) {
                                ObservableList<MainItem> saveList = new ObservableArrayList<>();
                                saveList.add(MainItem.dumyInvisibleInstance());
                                for (Webtoon webtoon : response.body().getData().getRows()) {
                                    MainItem item = new MainItem(webtoon.getTitle(), 0, 0);
                                    if (MainActivityData.getInstance().isContainsFavoriteWebtoonId(webtoon.getInfoId()))
                                        item.getIsLike().set(true);
                                    item.setWebtoon(webtoon);
                                    saveList.add(item);
                                }
                                saveList.add(MainItem.dumyInvisibleInstance());
                                // Clearing and refilling keeps the same list instance that views
                                // obtained from getLikesBest10List.
                                likesBest10List.clear();
                                likesBest10List.addAll(saveList);
                            }
                        },
                        throwable -> Log.e("TIVI", "MainViewModel::getLikesBest10List::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public ObservableList<MainItem> getLikesBest10List() {
        return likesBest10List;
    }

    /**
     * Unlike the searches above, this one accepts a response by its body code of 200 rather than
     * by an empty message, and it sets no like flags.
     */
    public void getRecentlyWebtoonWebtoonList() {
        contentsDataSource.searchWebtoonList(1, 0,
                ImmutableMap.of("order_type", "0"))
                .subscribe(response -> {
                            if (response.body().getCode() == HttpsURLConnection.HTTP_OK) {
                                ArrayList<MainItem> saveList = Lists.newArrayList();
                                saveList.add(MainItem.dumyInvisibleInstance());
                                for (Webtoon webtoon : response.body().getData().getRows()) {
                                    MainItem item = new MainItem(webtoon.getTitle(), 0, 0);
                                    item.setWebtoon(webtoon);
                                    saveList.add(item);
                                }
                                saveList.add(MainItem.dumyInvisibleInstance());
                                recentlyWebtoonList.clear();
                                recentlyWebtoonList.addAll(saveList);
                            }
                        },
                        throwable -> Log.e("TIVI", "MainViewModel::getLikesBest10List::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public ArrayList<Integer> getCompletedReadWebtoonInfoIdList() {
        return completedReadWebtoonInfoIdList;
    }

    public int getCompletedReadWebtoonChapterId() {
        return completedReadCountineWebtoonChapterId;
    }

    public SingleLiveEvent<MainItem> getCompletedReadCountineActionEvent() {
        return completedReadCountineActionEvent;
    }

    public SingleLiveEvent<WebtoonChapterInfo> getWebtoonChapterAuthorityNotPurchasedTypeEvent() {
        return webtoonChapterAuthorityNotPurchasedTypeEvent;
    }

    @SuppressLint("CheckResult")
    public void startReadFirstAction(MainItem item) {

        contentsDataSource.getWebtoonChapterList(item.getWebtoon().getInfoId(), 1, 0)
                .subscribe(response -> {
                            if (response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {

                                // The first row is taken as the first chapter, so this relies on
                                // the chapter list being non-empty and in reading order.
                                WebtoonChapterInfo firstChapterInfo = response.body().getData().getRows().get(0);
                                contentsDataSource.getWebtoonChapterAuthority(firstChapterInfo.getWebtoonChapterInfoId())
                                        .subscribe(authorityResponse -> {
                                            // Posted before any check so that the refresh signal
                                            // fires whether or not the authority response is
                                            // usable.
                                            clickedRefreshEvent.postValue(null);
                                            if (authorityResponse.isSuccessful()) {
                                                completedReadCountineWebtoonChapterId = firstChapterInfo.getWebtoonChapterInfoId();
                                                if (!ApplicationClass.getInstance().isLogin()) {

                                                    if (firstChapterInfo.isCurrentFree()) {
                                                        // The ids come from the chapter list response
                                                        // captured by the outer callback, not from the
                                                        // authority response.
                                                        completedReadWebtoonInfoIdList.clear();
                                                        for (WebtoonChapterInfo episode : response.body().getData().getRows())
                                                            completedReadWebtoonInfoIdList.add(episode.getWebtoonChapterInfoId());
                                                        completedReadCountineActionEvent.postValue(item);
                                                    } else {
                                                        readFirstNeedLoginEvent.postValue(item);
                                                    }

                                                } else {

                                                    // Authority values other than the two handled cases
                                                    // fall through with nothing posted beyond the
                                                    // refresh signal above.
                                                    switch (authorityResponse.body().getData().isAuthority()) {
                                                        case NOT_PURCHASED:
                                                            // not purchased
                                                            webtoonChapterAuthorityNotPurchasedTypeEvent.postValue(firstChapterInfo);
                                                            break;
                                                        case PURCHASED:
                                                            // purchased
                                                            if (response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {
                                                                completedReadWebtoonInfoIdList.clear();
                                                                for (WebtoonChapterInfo episode : response.body().getData().getRows())
                                                                    completedReadWebtoonInfoIdList.add(episode.getWebtoonChapterInfoId());
                                                                completedReadCountineActionEvent.postValue(item);
                                                            }
                                                            break;
                                                    }

                                                }
                                            }
                                        }, throwable -> {
                                            clickedRefreshEvent.postValue(null);
                                            Log.e("TIVI", "EpisodeFragmentViewModel::startReadFirstAction::checkWebtoonChapterAuthority::ERROR::" + Throwables.getStackTraceAsString(throwable));
                                        });


                            } else clickedRefreshEvent.postValue(null);
                        },
                        throwable -> {
                            clickedRefreshEvent.postValue(null);
                            Log.e("TIVI", "MainViewModel::startReadFirstAction::purchaseWebtoonList::ERROR::" + Throwables.getStackTraceAsString(throwable));
                        });
    }

    public void startRecentlyWebtoonAction() {
        // Wraps each purchased webtoon from page 1 in an EpisodeRecentlyItem with its own
        // unchecked ObservableBoolean and posts the list. On error, nothing is posted.
        purchaseDataSource.getPurchaseWebtoonList(1, 0).subscribe(response -> {
            if (response.body().getMessage().isEmpty()) {
                ObservableList<EpisodeRecentlyItem> recentlyWebtoonItems = new ObservableArrayList<>();
                for (PurchaseWebtoon webtoon : response.body().getData().getRows()) {
                    recentlyWebtoonItems.add(new EpisodeRecentlyItem(webtoon, new ObservableBoolean(false), 0));
                }
                episodeRecentlyActionEvent.postValue(recentlyWebtoonItems);
                Log.e("TIVI", "startRecentlyWebtoonAction:::::" + recentlyWebtoonItems.size());
            }
        }, throwable -> {
        });
    }

    public void startMyTimelineAction() {
        // Accepts a response only when both the HTTP status and the body code are successful, then
        // copies the rows into a new observable list for myTimelineActionEvent.
        timelineDataSource.myTimeline(1, 0).subscribe(response -> {
            if(response.isSuccessful() && response.body().getCode() == HttpsURLConnection.HTTP_OK){
                ObservableList<Timeline> timelines = new ObservableArrayList<>();
                for(Timeline timeline : response.body().getData().getRows())
                    timelines.add(timeline);

                myTimelineActionEvent.postValue(timelines);
            }
        }, throwable -> {
            Log.e("TIVI", "MyTimeViewModel::fetchMyTimeline::ERROR::" + Throwables.getStackTraceAsString(throwable));
        });
    }

    public void startGuestTimelineAction(int memberId) {
        // Same as startMyTimelineAction, but for another member's timeline, with page and size
        // both 0.
        timelineDataSource.guestTimeline(memberId, 0, 0).subscribe(response -> {
            if(response.isSuccessful() && response.body().getCode() == HttpsURLConnection.HTTP_OK){
                ObservableList<Timeline> timelines = new ObservableArrayList<>();
                for(Timeline timeline : response.body().getData().getRows())
                    timelines.add(timeline);

                guestTimelineActionEvent.postValue(timelines);
            }
        }, throwable -> {
            Log.e("TIVI", "GuestTimeViewModel::fetchGuestTimeline::ERROR::" + Throwables.getStackTraceAsString(throwable));
        });
    }

    public void startReadContinueAction(MainItem item) {
        // Resumes a webtoon at its last viewed chapter. A successful last-view response with a
        // non-empty message is treated as having no history, and it hands over to
        // startReadFirstAction. Otherwise the last chapter's authority decides the next step:
        // PURCHASED goes on to load the chapter list, NOT_PURCHASED first calls
        // requestPurchaseWebtoon and then also loads it, and any other value stops.
        contentsDataSource.getWebtoonChapterLastView(item.getWebtoon().getInfoId())
                .subscribe(lastViewer -> {
                            if (lastViewer.isSuccessful()) {
                                if (lastViewer.body().getMessage().isEmpty()) {
                                    contentsDataSource.getWebtoonChapterAuthority(lastViewer.body().getData().getWebtoonChapterInfoId())
                                            .subscribe(authorityResponse -> {
                                                clickedRefreshEvent.postValue(null);
                                                if (authorityResponse.isSuccessful()) {
                                                    completedReadCountineWebtoonChapterId = lastViewer.body().getData().getWebtoonChapterInfoId();
                                                    switch (authorityResponse.body().getData().isAuthority()) {
                                                        case NOT_PURCHASED:
                                                            // The purchase request is only sent here; the
                                                            // chapter list below is requested straight after,
                                                            // without waiting for the purchase result, whose
                                                            // outcome arrives through shortageMoneyEvent or
                                                            // completePurchasedWebtoonEvent.
                                                            requestPurchaseWebtoon(lastViewer.body().getData().getWebtoonInfoId(), lastViewer.body().getData().getWebtoonChapterInfoId());
                                                            break;
                                                        case PURCHASED:
                                                            break;
                                                        default:
                                                            // Returns from this callback only, so no chapter
                                                            // list is fetched and
                                                            // completedReadCountineActionEvent is not posted.
                                                            return;
                                                    }

                                                    // The ids are filled just before the event is
                                                    // posted, so an observer reacting to
                                                    // completedReadCountineActionEvent finds them
                                                    // already set.
                                                    contentsDataSource.getWebtoonChapterList(item.getWebtoon().getInfoId(), 1, 0)
                                                            .subscribe(response -> {
                                                                if (response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {
                                                                    completedReadWebtoonInfoIdList.clear();
                                                                    for (WebtoonChapterInfo episode : response.body().getData().getRows())
                                                                        completedReadWebtoonInfoIdList.add(episode.getWebtoonChapterInfoId());
                                                                    completedReadCountineActionEvent.postValue(item);
                                                                }
                                                            }, throwable -> Log.e("TIVI", "EpisodeFragmentViewModel::startReadCountineAction::getWebtoonChapterList::ERROR::" + Throwables.getStackTraceAsString(throwable)));
                                                }
                                            }, throwable -> {
                                                clickedRefreshEvent.postValue(null);
                                                Log.e("TIVI", "EpisodeFragmentViewModel::startReadFirstAction::checkWebtoonChapterAuthority::ERROR::" + Throwables.getStackTraceAsString(throwable));
                                            });
                                } else startReadFirstAction(item);
                            } else clickedRefreshEvent.postValue(null);
                        },
                        throwable -> clickedRefreshEvent.postValue(null));
    }

    public void requestPurchaseWebtoon(int webtoonInfoId, int webtoonChapterInfoId) {

        PurchaseRequest request = new PurchaseRequest(webtoonChapterInfoId,
                PurchaseType.POINT.getValue(),
                IpAddressUtils.getInstance().getIpAddress());

        purchaseDataSource.requestPurchaseWebtoon(request)
                .subscribe(purchaseResponse -> {
                    // 1202: not enough money to buy the chapter
                    if (purchaseResponse.body().getCode() == 1202) {
                        shortageMoneyEvent.postValue(Lists.newArrayList(webtoonInfoId, webtoonChapterInfoId));
                    } else if (purchaseResponse.body().getCode() == HttpsURLConnection.HTTP_OK) {
                        completePurchasedWebtoonEvent.postValue(webtoonInfoId);
                    }
                    clickedRefreshEvent.postValue(null);
                }, throwable -> Log.e("TIVI", "EpisodeFragmentViewModel::requestPurchaseWebtoon::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public void getMainPromotionAdvertList() {

        advertDataSource.getAdvertList(1, 0, AdvertConfigType.MAIN_POPUP.getValue())
                .subscribe(response -> {
                    if (response.isSuccessful() && Strings.isNullOrEmpty(response.body().getMessage())) {
                        mainPromotionAdvertEvent.setValue(Lists.newArrayList(response.body().getData().getRows()));
                    }
                }, throwable -> Log.e("TIVI", "MainViewModel::getMainPromotionAdvertList::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public void getFavoriteListFromServer() {
        // Stores the rows of page 1 of the user's favourites in MainActivityData;
        // favoriteListEvent is not posted here.
        favoriteDataSource.getFavoriteList(1, 0).subscribe(response -> {
            if (Strings.isNullOrEmpty(response.body().getMessage())) {
                MainActivityData.getInstance().setFavoriteWebtoonIdList(response.body().getData().getRows());
            }
        }, throwable -> Log.e("TIVI", "MainViewModel::getFavoriteListFromServer::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    /**
     * The server's like is a toggle, so a webtoon already among the user's favourites is not
     * posted again.
     */
    @SuppressLint("CheckResult")
    public void postFavoriteToServerUnlessLiked(int webtoonInfoId) {
        // Only page 1 of the favourite list is searched. For example, with favourites 12 and 40,
        // an id of 40 returns without a request and an id of 7 is posted. A non-empty message also
        // stops here, so nothing is posted.
        favoriteDataSource.getFavoriteList(1, 0).subscribe(response -> {
            if (Strings.isNullOrEmpty(response.body().getMessage())) {
                for (Webtoon webtoon : response.body().getData().getRows()) {
                    if (webtoon.getInfoId() == webtoonInfoId) {
                        return;
                    }
                }
                postFavoriteToServer(webtoonInfoId);
            }
        }, throwable -> Log.e("TIVI", "MainViewModel::postFavoriteToServerUnlessLiked::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    @SuppressLint("CheckResult")
    public void postFavoriteToServer(int webtoonInfoId) {
        if (!ApplicationClass.getInstance().isLogin()) {
            return;
        }

        FavoriteRequest request = new FavoriteRequest(webtoonInfoId, IpAddressUtils.getInstance().getIpAddress());
        favoriteDataSource.postFavoriteList(request).subscribe(response -> {
            if (response.body().getData().getIsLike() == 1)
                likesEvent.postValue(webtoonInfoId);
            else unlikeEvent.postValue(webtoonInfoId);
        }, throwable -> Log.e("TIVI", "MainViewModel::getFavoriteListFromServer::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public SingleLiveEvent<List<Webtoon>> getFavoriteListEvent() {
        return favoriteListEvent;
    }

    public SingleLiveEvent<Integer> getLikesEvent() {
        return likesEvent;
    }

    public SingleLiveEvent<Integer> getUnlikeEvent() {
        return unlikeEvent;
    }

    @Override
    protected void onCleared() {
        MainActivityData.getInstance().getWeekendMainMaps().removeOnMapChangedCallback(weekendMapChangedCallback);
        closeRealm();
        super.onCleared();
    }

    /**
     * The dao is built on this same Realm instance, and setupLiveRealmDatas needs the dao, so the
     * three steps must run in this order.
     */
    private void initRealm() {
        realm = RealmGenerator.getInstance();
        searchHistoryDao = new SearchHistoryDao(realm);
        setupLiveRealmDatas();
    }

    private void closeRealm() {
        // The isClosed check leaves an already closed instance untouched.
        if (!realm.isClosed())
            realm.close();
    }

    public void createSearchHistory(String title) {
        // Writes through the Realm opened in the constructor, so it is only valid before
        // onCleared.
        searchHistoryDao.create(title);
    }

    private void setupLiveRealmDatas() {
        recentlySearchHistoryTitle = searchHistoryDao.findRecentlySearchHistory();
    }

    public ObservableList<String> deleteSearchHistory(String title) {
        // The history is queried twice, once for the log and once for the result; both queries run
        // after the delete, so the returned list no longer contains title.
        searchHistoryDao.delete(title);
        Log.e("TIVI", "deleteSearchHistory::::" + findRecentlySearchHistory());
        return findRecentlySearchHistory();
    }

    public ObservableList<String> findRecentlySearchHistory() {
        // Copies the dao's results into a new observable list on each call, so later inserts or
        // deletes do not show up in a list already returned.
        ObservableList<String> results = new ObservableArrayList<>();
        for (String searchTitle : searchHistoryDao.findRecentlySearchHistory()) {
            results.add(searchTitle);
        }
        return results;
    }

    public SingleLiveEvent<Integer> getViewerEvent() {
        return viewerEvent;
    }

    @SuppressLint("CheckResult")
    public void getWebtoonInfoViewerFromServer(int webtoonInfoId) {

        contentsDataSource.getWebtoon(webtoonInfoId).subscribe(response -> {
            if (Strings.isNullOrEmpty(response.body().getMessage())) {
                viewerEvent.postValue(response.body().getData().getViewer());
            }
        }, throwable -> Log.e("TIVI", "MainViewModel::getWebtoonInfoFromServer::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

    public void postPushReceiveSetting(boolean isReceive) {
        // Sends the same flag for all three settings; the response is checked, but nothing is
        // posted to the views.
        pushDataSource.postPushReceiveSetting(isReceive, isReceive, isReceive).subscribe(response -> {
            if (response.isSuccessful() && response.body().getMessage().isEmpty()) {
                response.body().getCode();
            }
        }, throwable -> Log.e("TIVI", "AccountFragmentViewModel::postPushReceiveSetting::ERROR::" + Throwables.getStackTraceAsString(throwable)));
    }

}
