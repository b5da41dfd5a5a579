/*
 * Holds one timeline post that Gson decodes from the JSON keys in the annotations, and lets it
 * travel between Android components as a Parcelable. A post carries the poster's nickname and
 * profile image, the linked webtoon and chapter ids, a tag string, text contents and a set of
 * poster images. Helper methods split the comma-separated tag and poster fields to pick out the
 * two tags and one poster URL, and reformat the server timestamp for display. Parcel reading and
 * writing must keep the same field order.
 */
package tivi.vina.thecomics.network.api.model.timeline;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.Data;

@Data
public class Timeline implements Parcelable {
    @SerializedName("webtoon_timeline_info_id")
    private int webtoonTimelineInfoId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("profile_image_domain")
    private String profileImageDomain;

    @SerializedName("profile_image_path")
    private String profileImagePath;

    @SerializedName("webtoon_chapter_info_id")
    private int webtoonChapterInfoId;

    @SerializedName("webtoon_info_id")
    private int webtoonInfoId;

    @SerializedName("tag")
    private String tag;

    @SerializedName("contents")
    private String contents;

    @SerializedName("poster_type")
    private String posterType;

    @SerializedName("poster_domain")
    private String posterDomain;

    @SerializedName("poster_path")
    private String posterPath;

    @SerializedName("create_datetime")
    private String createDateTime;

    @SerializedName("user_info_id")
    private int userinfoid;

    public Timeline(int webtoonTimelineInfoId,
                    String nickname,
                    String profileImageDomain,
                    String profileImagePath,
                    int webtoonChapterInfoId,
                    int webtoonInfoId,
                    String tag,
                    String contents,
                    String posterType,
                    String posterDomain,
                    String posterPath,
                    String createDateTime,
                    int userinfoid) {
        this.webtoonTimelineInfoId = webtoonTimelineInfoId;
        this.nickname = nickname;
        this.profileImageDomain = profileImageDomain;
        this.profileImagePath = profileImagePath;
        this.webtoonChapterInfoId = webtoonChapterInfoId;
        this.webtoonInfoId = webtoonInfoId;
        this.tag = tag;
        this.contents = contents;
        this.posterType = posterType;
        this.posterDomain = posterDomain;
        this.posterPath = posterPath;
        this.createDateTime = createDateTime;
        this.userinfoid = userinfoid;
    }

    public int getWebtoonTimelineInfoId() {
        return webtoonTimelineInfoId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileImageDomain() {
        return profileImageDomain;
    }

    public String getProfileImagePath() {
        return profileImagePath;
    }

    public int getWebtoonChapterInfoId() {
        return webtoonChapterInfoId;
    }

    public int getWebtoonInfoId() {
        return webtoonInfoId;
    }

    public String getTag() {
        return tag;
    }

    public String getContents() {
        return contents;
    }

    public String getPosterType() {
        return posterType;
    }

    public String getPosterDomain() {
        return posterDomain;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public int getUserinfoid() {
        return userinfoid;
    }

    /**
     * Android uses CREATOR to rebuild Timeline objects and arrays from a Parcel through the
     * protected constructor below.
     */
    public static final Creator<Timeline> CREATOR = new Creator<Timeline>() {
        @Override
        public Timeline createFromParcel(Parcel in) {
            return new Timeline(in);
        }

        @Override
        public Timeline[] newArray(int size) {
            return new Timeline[size];
        }
    };

    /**
     * Field order and int/string types here must match writeToParcel exactly, since a Parcel
     * carries no field names.
     */
    protected Timeline(Parcel in) {
        webtoonTimelineInfoId = in.readInt();
        nickname = in.readString();
        profileImageDomain = in.readString();
        profileImagePath = in.readString();
        webtoonChapterInfoId = in.readInt();
        webtoonInfoId = in.readInt();
        tag = in.readString();
        contents = in.readString();
        posterType = in.readString();
        posterDomain = in.readString();
        posterPath = in.readString();
        createDateTime = in.readString();
        userinfoid = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(webtoonTimelineInfoId);
        dest.writeString(nickname);
        dest.writeString(profileImageDomain);
        dest.writeString(profileImagePath);
        dest.writeInt(webtoonChapterInfoId);
        dest.writeInt(webtoonInfoId);
        dest.writeString(tag);
        dest.writeString(contents);
        dest.writeString(posterType);
        dest.writeString(posterDomain);
        dest.writeString(posterPath);
        dest.writeString(createDateTime);
        dest.writeInt(userinfoid);
    }

    /**
     * Converts the yyyy-MM-dd HH:mm:ss server time to dd/MM/yyyy with the default locale and time
     * zone; a ParseException is swallowed and yields an empty string.
     */
    public String parseCreateDate() {
        try {
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sf1.parse(createDateTime);

            SimpleDateFormat sf2 = new SimpleDateFormat("dd/MM/yyyy");
            String createTime = sf2.format(date);
            return createTime;
        } catch (ParseException e) {
        }

        return "";
    }

    /**
     * Expects exactly two tags separated by a comma and a space: "a, b" gives "a", while "a",
     * "a,b" or "a, b, c" give an empty string.
     */
    public String getFirstTag() {
        String[] tags = tag.split(", ");
        if (tags.length == 2)
            return tags[0];

        return "";
    }

    /**
     * Follows the same two-tag rule as getFirstTag but returns the second entry, so "a, b" gives
     * "b".
     */
    public String getLastTag() {
        String[] tags = tag.split(", ");
        if (tags.length == 2)
            return tags[tags.length - 1];

        return "";
    }

    public String getUrl() {
        String[] listType = posterType.split(",");
        String[] listDomain = posterDomain.split(",");
        String[] listPath = posterPath.split(",");
        int position = 0;

        // Use the first poster whose path contains the first poster type
        for (int i = 0; i < listPath.length; i++) {
            if (listPath[i].contains(listType[0])) {
                position = i;
                break;
            }
        }

        String url = "http://";
        url += listDomain[position];
        url += listPath[position];

        // When the chosen domain and path pieces are both empty, for example posterDomain and
        // posterPath both empty strings, only the scheme is left, and that case returns an empty
        // string instead of a bare prefix.
        if (TextUtils.equals(url, "http://"))
            return "";
        return url;
    }

    /**
     * Returns the same nickname field as getNickname.
     */
    public String getNicname() {
        return nickname;
    }
}
