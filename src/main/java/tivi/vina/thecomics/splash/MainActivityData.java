/*
 * Keeps the main screen's data in one lazily created, process-wide instance. It holds the weekday
 * and genre lists, item lists keyed by weekday id and by genre id, and the user's favorite
 * webtoons. SplashViewModel fills it at startup, and other screens such as the edit popup change
 * favorites through the same instance. The observable collections let bound views follow changes.
 * Weekday item lists grow by appending, while genre item lists are replaced whole, and
 * addFavoriteWebtoonIdList keeps one favorite entry per info id.
 */
package tivi.vina.thecomics.splash;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.List;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import tivi.vina.thecomics.main.fragment.MainItem;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

public class MainActivityData {
    /**
     * Created on the first getInstance call. setInstance can swap it, and after setting null the
     * next getInstance builds a fresh, empty one.
     */
    private static MainActivityData instance;
    private ObservableList<InfoResponse.Weekend> weekends = new ObservableArrayList<>();
    private ObservableList<InfoResponse.Genre> genres = new ObservableArrayList<>();
    private ObservableMap<Integer, ObservableList<MainItem>> weekendMainMaps = new ObservableArrayMap<>();
    private ObservableMap<Integer, ObservableList<MainItem>> genreMainMaps = new ObservableArrayMap<>();
    private ObservableList<Webtoon> favoriteWebtoonIdList = new ObservableArrayList<>();

    private MainActivityData() {
    }

    public static MainActivityData getInstance() {
        if (instance == null) {
            instance = new MainActivityData();
        }
        return instance;
    }

    public static void setInstance(MainActivityData instance) {
        MainActivityData.instance = instance;
    }

    public ObservableList<InfoResponse.Weekend> getWeekends() {
        return weekends;
    }

    /**
     * Refills the existing list instead of replacing the field, so views bound to getWeekends keep
     * the same list and see the new contents. setGenres and setFavoriteWebtoonIdList work the same
     * way.
     */
    public void setWeekends(List<InfoResponse.Weekend> weekends) {
        this.weekends.clear();
        for (InfoResponse.Weekend weekend : weekends) {
            this.weekends.add(weekend);
        }
    }

    public ObservableList<InfoResponse.Genre> getGenres() {
        return genres;
    }

    public void setGenres(List<InfoResponse.Genre> genres) {
        this.genres.clear();
        for (InfoResponse.Genre genre : genres) {
            this.genres.add(genre);
        }
    }

    public ObservableMap<Integer, ObservableList<MainItem>> getWeekendMainMaps() {
        return weekendMainMaps;
    }

    /**
     * Appends to any list already stored under the key. For example, two calls for key 3 with 10
     * items each leave 20 items. The entry is created on first use, so the get below never returns
     * null.
     */
    public void setWeekendMainMaps(int weekendMainKey, List<MainItem> mainItems) {
        if (!weekendMainMaps.containsKey(weekendMainKey)) {
            weekendMainMaps.put(weekendMainKey, new ObservableArrayList<>());
        }

        for (MainItem mainItem : mainItems) {
            weekendMainMaps.get(weekendMainKey).add(mainItem);
        }
    }

    public ObservableMap<Integer, ObservableList<MainItem>> getGenreMainMaps() {
        return genreMainMaps;
    }

    public void setGenreMainMaps(int genreMainKey, List<MainItem> mainItems) {
        // Removing and then putting a fresh list replaces the key's items whole and gives map
        // observers a change to react to.
        genreMainMaps.remove(genreMainKey);
        ObservableList<MainItem> temp = new ObservableArrayList<>();
        temp.addAll(mainItems);
        genreMainMaps.put(genreMainKey, temp);
    }

    public ObservableList<Webtoon> getFavoriteWebtoonIdList() {
        return favoriteWebtoonIdList;
    }

    public void setFavoriteWebtoonIdList(List<Webtoon> favoriteWebtoons) {
        favoriteWebtoonIdList.clear();
        for (Webtoon favoriteWebtoon : favoriteWebtoons) {
            favoriteWebtoonIdList.add(favoriteWebtoon);
        }
    }

    /**
     * Linear scan by info id, returning false for an empty list.
     */
    public boolean isContainsFavoriteWebtoonId(int webtoonInfoId) {
        for (Webtoon webtoon : favoriteWebtoonIdList) {
            if (webtoon.getInfoId() == webtoonInfoId) {
                return true;
            }
        }

        return false;
    }

    public void addFavoriteWebtoonIdList(int webtoonInfoId) {
        // Removing first keeps a single entry per id even if this is called twice for the same id.
        removeFavoriteWebtoonList(webtoonInfoId);

        // The Webtoon is taken from the first weekday item with this id. If no weekday item has
        // it, the id is only removed and nothing is added.
        for (ObservableList<MainItem> mainItemList : weekendMainMaps.values()) {
            for (MainItem mainItem : mainItemList) {
                if (mainItem.getWebtoon().getInfoId() == webtoonInfoId) {
                    favoriteWebtoonIdList.add(mainItem.getWebtoon());
                    return;
                }
            }
        }
    }

    public void removeFavoriteWebtoonList(int webtoonInfoId) {
        // Drops every entry with the id, duplicates included. The predicate calls getInfoId on
        // each element, so a null element would throw.
        Iterables.removeIf(favoriteWebtoonIdList, new Predicate<Webtoon>() {
            @Override
            public boolean apply(@NullableDecl Webtoon webtoon) {
                return (webtoon.getInfoId() == webtoonInfoId);
            }
        });
    }
}
