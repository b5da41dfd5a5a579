package tivi.vina.thecomics.data.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One searched text, stored per user. userId is the Facebook user id, or "" without a valid
 * access token.
 */
public class SearchHistory extends RealmObject {
    @PrimaryKey
    private int id;

    private String userId;

    private String text;

    public SearchHistory() {
    }

    public SearchHistory(int id, String userId, String text) {
        this.id = id;
        this.userId = userId;
        this.text = text;
    }

    @Override
    public String toString() {
        return "SearchHistory(id=" + this.id + ", userId=" + this.userId + ", text=" + this.getText() + ")";
    }

    public String getText() {
        return text;
    }
}
