/*
 * Holds one search row: a title, an id and an int flag for history rows, which SearchFragment sets
 * to 1 with id 0 for each saved search. It can be passed between components as a Parcelable.
 * equals and hashCode compare all three fields.
 */
package tivi.vina.thecomics.main.fragment.search;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchItem implements Parcelable {

    /**
     * search item 의 title 필드가 되고  list의 각 아이템들이 띄워줄 값
     */
    private String title;

    private int id;

    /**
     * search history 인지 아닌지 체크할 필드
     */
    private int isSearchHistory;

    public SearchItem(String title, int id, int isSearchHistory) {
        this.title = title;
        this.id = id;
        this.isSearchHistory = isSearchHistory;
    }

    @Override
    public String toString() {
        return "SearchItem(title=" + this.getTitle() + ", id=" + this.getId() + ", isSearchHistory=" + this.getIsSearchHistory() + ")";
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getIsSearchHistory() {
        return isSearchHistory;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, title then id then
     * isSearchHistory. Reordering either side would mix up the values.
     */
    protected SearchItem(Parcel in) {
        title = in.readString();
        id = in.readInt();
        isSearchHistory = in.readInt();
    }

    public static final Creator<SearchItem> CREATOR = new Creator<SearchItem>() {
        @Override
        public SearchItem createFromParcel(Parcel in) {
            return new SearchItem(in);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeInt(id);
        parcel.writeInt(isSearchHistory);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSearchHistory(int isSearchHistory) {
        this.isSearchHistory = isSearchHistory;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SearchItem)) return false;
        final SearchItem other = (SearchItem) o;
        // canEqual lets a subclass that overrides it refuse to be equal to a plain SearchItem,
        // which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        if (this.getId() != other.getId()) return false;
        if (this.getIsSearchHistory() != other.getIsSearchHistory()) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SearchItem;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 59, and a null title counts as 43. For a null
        // title, id 0 and isSearchHistory 1: 1*59+43=102, 102*59+0=6018, 6018*59+1=355063.
        final int PRIME = 59;
        int result = 1;
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        result = result * PRIME + this.getId();
        result = result * PRIME + this.getIsSearchHistory();
        return result;
    }
}
