/*
 * Holds one purchased webtoon as Gson parses it from JSON: the series details, image location,
 * counters and the reader's last viewed chapter. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString. getImageUrl builds one http address from the first
 * comma-separated domain and path, and complete turns the stored status code into an enum. The
 * Parcelable members let the object pass between Android components, and writeToParcel and the
 * Parcel constructor must agree on field order.
 */
package tivi.vina.thecomics.network.api.model.purchase;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.network.api.model.contents.WebtoonCompleteType;

@Data
public class PurchaseWebtoon implements Parcelable{

    @SerializedName("webtoon_info_id") private int webtoonInfoId;
    @SerializedName("title") private String title;
    @SerializedName("descript") private String descript;
    @SerializedName("writer") private String writer;
    @SerializedName("publisher") private String publisher;
    @SerializedName("image_type") private String imageType;
    @SerializedName("image_domain") private String imageDomain;
    @SerializedName("image_path") private String imagePath;
    @SerializedName("like_ctn") private int likeCount;
    @SerializedName("genre") private int genre;
    @SerializedName("weekend") private int weekend;
    @SerializedName("complete") private int complete;

    @SerializedName("last_view_date") private String lastViewDate;
    @SerializedName("last_view_chapter_id") private int lastViewChapterId;
    @SerializedName("last_view_chapter_title") private String lastViewChapterTitle;

    @SerializedName("episode_Watch") private String episodeWatch;
    @SerializedName("episode_Continue") private String episodeContinue;

    public String getImageUrl() {
        String[] domains = getImageDomain().split(",");
        String[] imagePaths = getImagePath().split(",");

        episodeWatch = ApplicationClass.getContext().getString(R.string.episode_continue_text);
        episodeContinue = ApplicationClass.getContext().getString(R.string.episode_watch_text);

        // String.split drops trailing empty strings, so a value made only of commas yields an
        // empty array, and the method then returns an empty string.
        if(domains.length > 0 && imagePaths.length > 0) {
            return "http://" + domains[0] + imagePaths[0];
        }else{
            return "";
        }
    }

    /**
     * Compares the raw code with each enum value's code in turn. Any code that matches none of
     * them gives null, so callers must handle null.
     */
    public WebtoonCompleteType complete() {
        if(complete == WebtoonCompleteType.PUBLISHING.getValue()) {
            return WebtoonCompleteType.PUBLISHING;
        }else if(complete == WebtoonCompleteType.COMPLETE.getValue()) {
            return WebtoonCompleteType.COMPLETE;
        }else if(complete == WebtoonCompleteType.STOP.getValue()) {
            return WebtoonCompleteType.STOP;
        }else {
            return null;
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or adding a field
     * must change both methods, or values land in the wrong fields.
     */
    protected PurchaseWebtoon(Parcel in) {
        webtoonInfoId = in.readInt();
        title = in.readString();
        descript = in.readString();
        writer = in.readString();
        publisher = in.readString();
        imageType = in.readString();
        imageDomain = in.readString();
        imagePath = in.readString();
        likeCount = in.readInt();
        genre = in.readInt();
        weekend = in.readInt();
        complete = in.readInt();
        lastViewDate = in.readString();
        lastViewChapterId = in.readInt();
        lastViewChapterTitle = in.readString();
        episodeWatch = in.readString();
        episodeContinue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(webtoonInfoId);
        dest.writeString(title);
        dest.writeString(descript);
        dest.writeString(writer);
        dest.writeString(publisher);
        dest.writeString(imageType);
        dest.writeString(imageDomain);
        dest.writeString(imagePath);
        dest.writeInt(likeCount);
        dest.writeInt(genre);
        dest.writeInt(weekend);
        dest.writeInt(complete);
        dest.writeString(lastViewDate);
        dest.writeInt(lastViewChapterId);
        dest.writeString(lastViewChapterTitle);
        dest.writeString(episodeWatch);
        dest.writeString(episodeContinue);
    }

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild single instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<PurchaseWebtoon> CREATOR = new Creator<PurchaseWebtoon>() {
        @Override
        public PurchaseWebtoon createFromParcel(Parcel in) {
            return new PurchaseWebtoon(in);
        }

        @Override
        public PurchaseWebtoon[] newArray(int size) {
            return new PurchaseWebtoon[size];
        }
    };
}
