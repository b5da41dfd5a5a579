/*
 * Carries one advert record decoded by Gson from snake_case keys, with Lombok generating the
 * accessors. adType() turns the stored integer code into an AdvertType, and getUrl() builds an
 * image address from the comma-separated domain and path fields. Parcelable support lets an Advert
 * pass between Android components, so writeToParcel and the Parcel constructor must handle the
 * same fields in the same order.
 */
package tivi.vina.thecomics.network.api.model.advert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Advert implements Parcelable{

    @SerializedName("advert_info_id")
    private int advertInfoId;
    @SerializedName("title")
    private String  title;
    @SerializedName("ad_type")
    private int     adType;
    @SerializedName("ad_indent")
    private String  adIndent;
    @SerializedName("start_datetime")
    private String  startDateTime;
    @SerializedName("end_datetime")
    private String  endDateTime;
    @SerializedName("image_type")
    private String imageType;
    @SerializedName("image_domain")
    private String imageDomain;
    @SerializedName("image_path")
    private String imagePath;

    public Advert(int advertInfoId, String title, int adType, String adIndent,
                  String startDateTime, String endDateTime,
                  String imageType, String imageDomain, String imagePath) {
        this.advertInfoId = advertInfoId;
        this.title = title;
        this.adType = adType;
        this.adIndent = adIndent;
        this.startDateTime =startDateTime;
        this.endDateTime = endDateTime;
        this.imageType = imageType;
        this.imageDomain = imageDomain;
        this.imagePath= imagePath;
    }

    /**
     * Compares the raw code against each AdvertType code in turn. Any code not listed, such as 3,
     * yields null, so callers must check the result.
     */
    public AdvertType adType() {
        if (adType == AdvertType.PRIVATE_WEBTOON.getValue()) {
            return AdvertType.PRIVATE_WEBTOON;
        } else if (adType == AdvertType.NOTICE.getValue()) {
            return AdvertType.NOTICE;
        } else if (adType == AdvertType.FAQ.getValue()) {
            return AdvertType.FAQ;
        } else if (adType == AdvertType.EXTERNAL_LINK.getValue()) {
            return AdvertType.EXTERNAL_LINK;
        }

        return null;
    }

    /**
     * imageDomain and imagePath must be non-null, since split is called on both directly.
     */
    public String getUrl() {
        // Builds the URL from the first entry of the comma-separated domain and path lists
        String[] imageDomainSplit = imageDomain.split(",");
        String[] imagePathSplit = imagePath.split(",");
        // split drops trailing empty strings, so either array is empty only when its field holds
        // nothing but commas. An empty field still gives one empty entry.
        if (imageDomainSplit.length > 0 && imagePathSplit.length > 0) {
            String url ="http://"+imageDomainSplit[0];
            url += imagePathSplit[0];
            return url;
        } else {
            return null;
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If the int and string reads
     * fall out of step, every later field is misread.
     */
    protected Advert(Parcel in) {
        advertInfoId = in.readInt();
        title = in.readString();
        adType = in.readInt();
        adIndent = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        imageType = in.readString();
        imageDomain = in.readString();
        imagePath = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single Advert objects and arrays of them from a Parcel.
     */
    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel in) {
            return new Advert(in);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(advertInfoId);
        dest.writeString(title);
        dest.writeInt(adType);
        dest.writeString(adIndent);
        dest.writeString(startDateTime);
        dest.writeString(endDateTime);
        dest.writeString(imageType);
        dest.writeString(imageDomain);
        dest.writeString(imagePath);
    }

}
