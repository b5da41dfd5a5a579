/*
 * One row of the main list. Lombok generates its accessors, toString, equals and hashCode, and a
 * constructor taking all five fields in declaration order. The shorter constructors leave
 * visibility at 0, which is View.VISIBLE, and leave webtoon null, so the adapter shows the item's
 * own title.
 */
package tivi.vina.thecomics.main.fragment;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;

@Getter
@Setter
@ToString
@AllArgsConstructor
@EqualsAndHashCode
public class MainItem implements Parcelable {
    private String title;
    private int visibility;
    private int isFirstOrLast;
    /**
     * Not written to the parcel, so an item rebuilt from a parcel starts with a fresh false value
     * from this initializer.
     */
    private ObservableBoolean isLike = new ObservableBoolean(false);
    private Webtoon webtoon;

    public MainItem(String title) {
        this.title = title;
    }

    public MainItem(String title, int visibility) {
        this.title = title;
        this.visibility = visibility;
    }

    public MainItem(String title, int visibility, int isFirstOrLast) {
        this.title = title;
        this.visibility = visibility;
        this.isFirstOrLast = isFirstOrLast;
    }

    /**
     * Builds an INVISIBLE item with an empty title, which the adapter draws as a 10dp spacer
     * strip; isFirstOrLast is set to 1.
     */
    public static MainItem dumyInvisibleInstance() {
        return new MainItem("", View.INVISIBLE, 1, new ObservableBoolean(false), Webtoon.dumyInstance());
    }

    public static final Creator<MainItem> CREATOR = new Creator<MainItem>() {
        @Override
        public MainItem createFromParcel(Parcel in) {
            return new MainItem(in);
        }

        @Override
        public MainItem[] newArray(int size) {
            return new MainItem[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel writes them: title, visibility,
     * isFirstOrLast, webtoon. Changing one order without the other would mix up the values.
     */
    protected MainItem(Parcel in) {
        title = in.readString();
        visibility = in.readInt();
        isFirstOrLast = in.readInt();
        webtoon = in.readParcelable(Webtoon.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(visibility);
        dest.writeInt(isFirstOrLast);
        dest.writeParcelable(webtoon, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
