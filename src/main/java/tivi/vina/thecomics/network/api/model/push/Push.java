/*
 * Holds one push-notification record that Gson decodes from the JSON keys named in the
 * annotations, and lets it pass between Android components as a Parcelable. Besides plain
 * accessors, it builds a display image URL from the comma-separated domain and path lists. It also
 * turns the integer is_read value into a read flag and reformats the server timestamp as
 * day/month/year. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package tivi.vina.thecomics.network.api.model.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.Data;

@Data
public class Push implements Parcelable {

    @SerializedName("push_history_id")
    private String pushHistoryId;

    @SerializedName("title")
    private String title;

    @SerializedName("method")
    private int method;

    @SerializedName("body")
    private String body;

    @SerializedName("image_domain")
    private String imageDomain;

    @SerializedName("image_path")
    private String imagePath;

    @SerializedName("target")
    private String target;

    @SerializedName("is_read")
    private int read;

    @SerializedName("create_datetime")
    private String createDatetime;

    public Push(String pushHistoryId, String title, int method, String body, String imageDomain, String imagePath, String target, int read, String createDatetime) {
        this.pushHistoryId = pushHistoryId;
        this.title = title;
        this.method = method;
        this.body = body;
        this.imageDomain = imageDomain;
        this.imagePath = imagePath;
        this.target = target;
        this.read = read;
        this.createDatetime = createDatetime;
    }

    public String getPushHistoryId() {
        return pushHistoryId;
    }

    public String getTitle() {
        return title;
    }

    public int getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    public String getImageDomain() {
        return imageDomain;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getTarget() {
        return target;
    }

    public int getRead() {
        return read;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getUrl() {
        String[] listDomain = imageDomain.split(",");
        String[] listPath = imagePath.split(",");

        if (listDomain.length > 0 && listPath.length > 0) {
            String url = "http://";
            url += listDomain[0];
            url += listPath[0];
            return url;
        }

        return null;
    }

    /**
     * Only the value 1 counts as read; 0 or any other number is unread.
     */
    public boolean isRead() {
        return read == 1;
    }

    /**
     * Reformats the yyyy-MM-dd HH:mm:ss timestamp to dd/MM/yyyy using the device's default locale
     * and time zone, and returns an empty string when parsing fails. Its body is the same as
     * parseCreateDate.
     */
    public String parseDefaultCreateDate() {
        try {
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sf1.parse(createDatetime);

            SimpleDateFormat sf2 = new SimpleDateFormat("dd/MM/yyyy");
            String createTime = sf2.format(date);
            return createTime;
        } catch (ParseException e) {
        }

        return "";
    }

    public String parseCreateDate() {
        try {
            SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sf1.parse(createDatetime);

            SimpleDateFormat sf2 = new SimpleDateFormat("dd/MM/yyyy");
            String createTime = sf2.format(date);
            return createTime;
        } catch (ParseException e) {
        }

        return "";
    }

    public static final Creator<Push> CREATOR = new Creator<Push>() {
        @Override
        public Push createFromParcel(Parcel in) {
            return new Push(in);
        }

        @Override
        public Push[] newArray(int size) {
            return new Push[size];
        }
    };

    /**
     * Reads fields in the same order and types that writeToParcel writes them; reordering either
     * side shifts every later value.
     */
    protected Push(Parcel in) {
        pushHistoryId = in.readString();
        title = in.readString();
        method = in.readInt();
        body = in.readString();
        imageDomain = in.readString();
        imagePath = in.readString();
        target = in.readString();
        read = in.readInt();
        createDatetime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushHistoryId);
        dest.writeString(title);
        dest.writeInt(method);
        dest.writeString(body);
        dest.writeString(imageDomain);
        dest.writeString(imagePath);
        dest.writeString(target);
        dest.writeInt(read);
        dest.writeString(createDatetime);
    }
}
