/*
 * Stores and queries search terms in Realm, kept apart per logged-in user. Each method first calls
 * prepareRealmInstance. It then takes the current Facebook user id when ApplicationClass reports a
 * valid access token, and an empty string otherwise, so all logged-out searches share one bucket.
 * create skips empty or already-stored text and gives each new row the next id after the current
 * maximum. findRecentlySearchHistory returns texts newest first by that id.
 */
package tivi.vina.thecomics.data.realm.dao;

import android.util.Log;

import com.facebook.AccessToken;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.data.realm.model.SearchHistory;

public class SearchHistoryDao extends BaseRealm {

    public SearchHistoryDao(Realm realm) {
        super(realm);
    }

    public void create(String text) {
        if (Strings.isNullOrEmpty(text)) {
            return;
        }

        prepareRealmInstance();

        // The duplicate check is per user: the same text saved under another user id does not
        // block this insert.
        SearchHistory searchHistory = findSearchHistoryByText(text);
        if( searchHistory != null) {
            return;
        }

        // The maximum covers every user's rows, so ids stay unique across users. With no rows the
        // max is null and the first id is 1; with a highest id of 7 the new row gets 8.
        Number id = realm.where(SearchHistory.class).max("id");
        int authId = id == null ? 0 : id.intValue();

        String userId = "";
        if (ApplicationClass.getInstance().isValidateAccessToken()) {
            userId = AccessToken.getCurrentAccessToken().getUserId();
        }

        SearchHistory searchhistor = new SearchHistory(authId + 1, Strings.isNullOrEmpty(userId) ? "" : userId, text);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(searchhistor);
        realm.commitTransaction();
        Log.e("TIVI", "Create:::" + searchhistor);
    }

    public void update(SearchHistory searchhistory) {
        prepareRealmInstance();
        this.realm.beginTransaction();
        this.realm.insertOrUpdate(searchhistory);
        this.realm.commitTransaction();
    }

    /**
     * The object must belong to this realm, since deleteFromRealm runs inside the transaction
     * opened here.
     */
    public void delete(SearchHistory searchhistory) {
        prepareRealmInstance();
        this.realm.beginTransaction();
        searchhistory.deleteFromRealm();
        this.realm.commitTransaction();
    }

    /**
     * Removes the current user's entry with this text, if there is one; otherwise does nothing.
     */
    public void delete(String text){
        prepareRealmInstance();
        SearchHistory searchhistory = findSearchHistoryByText(text);
        if(searchhistory != null) {
            delete(searchhistory);
        }
    }

    public void deleteAll() {
        prepareRealmInstance();

        String userId = "";
        if (ApplicationClass.getInstance().isValidateAccessToken()) {
            userId = AccessToken.getCurrentAccessToken().getUserId();
        }

        this.realm.beginTransaction();
        // This removes only the current user's search history.
        this.realm.where(SearchHistory.class)
                .equalTo("userId", Strings.isNullOrEmpty(userId) ? "" : userId)
                .findAll().deleteAllFromRealm();
        this.realm.commitTransaction();
    }

    public SearchHistory findSearchHistoryByText(String text) {
        prepareRealmInstance();

        String userId = "";
        if (ApplicationClass.getInstance().isValidateAccessToken()) {
            userId = AccessToken.getCurrentAccessToken().getUserId();
        }

        // The result is a managed Realm object, so it can be used only while this realm stays
        // open.
        this.realm.beginTransaction();
        SearchHistory searchhistory = this.realm.where(SearchHistory.class)
                .equalTo("userId", Strings.isNullOrEmpty(userId) ? "" : userId)
                .equalTo("text", Strings.isNullOrEmpty(text) ? "" : text)
                .findFirst();
        this.realm.commitTransaction();

        return searchhistory;
    }

    /**
     * Sorting by id descending puts the newest entry first: ids 3, 1, 2 come back in the order 3,
     * 2, 1.
     */
    public ArrayList<String> findRecentlySearchHistory() {
        prepareRealmInstance();

        String userId = "";
        if (ApplicationClass.getInstance().isValidateAccessToken()) {
            userId = AccessToken.getCurrentAccessToken().getUserId();
        }

        this.realm.beginTransaction();
        RealmResults<SearchHistory> realmResults = this.realm.where(SearchHistory.class)
                .equalTo("userId", Strings.isNullOrEmpty(userId) ? "" : userId)
                .findAll().sort("id", Sort.DESCENDING);
        this.realm.commitTransaction();

        // The texts are copied into a plain list, so callers keep them after the Realm results are
        // gone.
        ArrayList<String> recentlyArray = Lists.newArrayList();
        for(SearchHistory searchHistory : realmResults){
            recentlyArray.add(searchHistory.getText());
        }
        return recentlyArray;
    }

}
