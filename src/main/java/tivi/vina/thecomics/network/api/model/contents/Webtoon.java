/*
 * Holds one comic's listing data as decoded by Gson, including counts, genre and weekday codes, a
 * completion state and an optional next chapter. Lombok generates the getters that getImageUrl and
 * the name helpers read. complete() maps the raw completion code to a WebtoonCompleteType, and the
 * name helpers pass raw codes to TiviUtil to get display text. Parcelable support lets instances
 * pass between Android components, with writeToParcel and the Parcel constructor kept in the same
 * field order.
 */
package tivi.vina.thecomics.network.api.model.contents;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

import lombok.Data;
import tivi.vina.thecomics.common.TiviUtil;

@Data
public class Webtoon implements Parcelable{

    /**
     * int webtoon_info_id
     * string title
     * string descript
     * string writer
     * string publisher
     * string image_type
     * string image_domain
     * string image_path
     * int like_cnt
     * int genre
     * int weekend
     * int complete
     * int adult
     * int viewer
     * int free_chapter
     * int total_chapter
     */

    @SerializedName("webtoon_info_id")
    private int     infoId;
    @SerializedName("title")
    private String  title;
    @SerializedName("descript")
    private String  descript;
    @SerializedName("writer")
    private String writer;
    @SerializedName("publisher")
    private String publisher;
    @SerializedName("image_type")
    private String  imageType;
    @SerializedName("image_domain")
    private String  imageDomain;
    @SerializedName("image_path")
    private String  imagePath;
    @SerializedName("like_cnt")
    private int     likeCount;
    @SerializedName("genre")
    private int     genre;
    @SerializedName("weekend")
    private int     wekend;
    @SerializedName("complete")
    private int     complete;
    @SerializedName("adult")
    private int     adult; // 성인물 - 0:allages / 1:adult
    @SerializedName("viewer")
    private int     viewer; // 오른쪽 왼쪽 - 0: right to left / 1: left to right
    @SerializedName("free_chapter")
    private int     freeChapter; // 해당웹툰의 무료 회차
    @SerializedName("total_chapter")
    private int     totalChapter; // 해당웹툰의 총 회차

    /**
     * createDate may be null; dumyInstance sets it to an empty string rather than null.
     */
    @SerializedName("create_date")
    @Nullable
    private String createDate;

    /**
     * nextChapter may be null, so callers must check it before reading chapter data from it.
     */
    @SerializedName("next_chapter")
    @Nullable
    private WebtoonChapterInfo nextChapter;



    public Webtoon(int infoId, String title, String descript, String writer, String publisher, String imageType, String imageDomain, String imagePath, int likeCount, int genre, int wekend, int complete, int adult, int viewer, int freeChapter, int totalChapter, @Nullable String createDate, @Nullable WebtoonChapterInfo nextChapter) {
        this.infoId = infoId;
        this.title = title;
        this.descript = descript;
        this.writer = writer;
        this.publisher = publisher;
        this.imageType = imageType;
        this.imageDomain = imageDomain;
        this.imagePath = imagePath;
        this.likeCount = likeCount;
        this.genre = genre;
        this.wekend = wekend;
        this.complete = complete;
        this.adult = adult;
        this.viewer = viewer;
        this.freeChapter = freeChapter;
        this.totalChapter = totalChapter;
        this.createDate = createDate;
        this.nextChapter = nextChapter;
    }

    public static Webtoon dumyInstance() {
        return new Webtoon(0, "", "", "", "", "", "", "", 0,  0, 0, 0, 0, 0, 0, 0, "", null);
    }

    /**
     * Checks the raw code against three WebtoonCompleteType codes in turn and returns null for any
     * other code, so callers must handle null.
     */
    public WebtoonCompleteType complete() {
        if (complete == WebtoonCompleteType.PUBLISHING.getValue()) {
            return WebtoonCompleteType.PUBLISHING;
        } else if (complete == WebtoonCompleteType.COMPLETE.getValue()) {
            return WebtoonCompleteType.COMPLETE;
        } else if (complete == WebtoonCompleteType.STOP.getValue() ) {
            return WebtoonCompleteType.STOP;
        }

        return null;
    }


    /**
     * Reads the fields in the order writeToParcel writes them, so a new field must be added at the
     * same position in both methods.
     */
    protected Webtoon(Parcel in) {
        infoId = in.readInt();
        title = in.readString();
        descript = in.readString();
        writer = in.readString();
        publisher = in.readString();
        imageType = in.readString();
        imageDomain = in.readString();
        imagePath = in.readString();
        likeCount = in.readInt();
        genre = in.readInt();
        wekend = in.readInt();
        complete = in.readInt();
        adult = in.readInt();
        viewer = in.readInt();
        freeChapter = in.readInt();
        totalChapter = in.readInt();
        createDate = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single Webtoon objects and arrays of them from a Parcel.
     */
    public static final Creator<Webtoon> CREATOR = new Creator<Webtoon>() {
        @Override
        public Webtoon createFromParcel(Parcel in) {
            return new Webtoon(in);
        }

        @Override
        public Webtoon[] newArray(int size) {
            return new Webtoon[size];
        }
    };

    /**
     * Returns 0 because writeToParcel writes only ints and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(infoId);
        dest.writeString(title);
        dest.writeString(descript);
        dest.writeString(writer);
        dest.writeString(publisher);
        dest.writeString(imageType);
        dest.writeString(imageDomain);
        dest.writeString(imagePath);
        dest.writeInt(likeCount);
        dest.writeInt(genre);
        dest.writeInt(wekend);
        dest.writeInt(complete);
        dest.writeInt(adult);
        dest.writeInt(viewer);
        dest.writeInt(freeChapter);
        dest.writeInt(totalChapter);
        dest.writeString(createDate);
    }

    /**
     * Passes the raw genre code and the separator to TiviUtil, which builds the display string.
     */
    public String getGenreNameWithSeparator(String separator) {
        return TiviUtil.getGenreNameWithSeparator(getGenre(), separator);
    }

    /**
     * Does the same for the weekday code, which it reads through the Lombok getter getWekend.
     */
    public String getWeekendNameWithSeparator(String separator) {
        return TiviUtil.getWeekendNameWithSeparator(getWekend(), separator);
    }

    /**
     * Works like Advert.getUrl, but it reads through the getters and returns an empty string
     * instead of null. Both image fields must be non-null.
     */
    public String getImageUrl() {
        // Builds the URL from the first entry of the comma-separated domain and path lists
        String[] imageDomainSplit = getImageDomain().split(",");
        String[] imagePathSplit = getImagePath().split(",");
        if (imageDomainSplit.length > 0 && imagePathSplit.length > 0) {
            String url ="http://"+imageDomainSplit[0];
            url += imagePathSplit[0];
            return url;
        } else {
            return "";
        }
    }
}
