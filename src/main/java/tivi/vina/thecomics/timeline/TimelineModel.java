/*
 * Holds one selectable poster: an id, an image URL and an observable selected flag. Lombok
 * generates the accessors and the all-field constructor. The Parcelable methods let a list of
 * models travel in an intent extra.
 */
package tivi.vina.thecomics.timeline;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Data
public class TimelineModel implements Parcelable {
    private int timelineId;
    private String imageUrl;

    @Setter
    private ObservableBoolean isSelected;

    /**
     * Reads the fields in the order writeToParcel writes them: id, URL, then the flag as an int.
     * Any value other than 1 reads back as not selected.
     */
    protected TimelineModel(Parcel in) {
        timelineId = in.readInt();
        imageUrl = in.readString();
        if (in.readInt() == 1) {
            isSelected = new ObservableBoolean(true);
        } else {
            isSelected = new ObservableBoolean(false);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(timelineId);
        dest.writeString(imageUrl);
        // The flag is stored as 1 or 0. For example, a selected poster with id 7 is written as 7,
        // its URL, then 1.
        if (isSelected.get()) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimelineModel> CREATOR = new Creator<TimelineModel>() {
        @Override
        public TimelineModel createFromParcel(Parcel in) {
            return new TimelineModel(in);
        }

        @Override
        public TimelineModel[] newArray(int size) {
            return new TimelineModel[size];
        }
    };

}
