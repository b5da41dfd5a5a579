/*
 * Maps the app configuration reply, which Gson fills by the SerializedName keys. A version,
 * default settings and lists of genres and weekends sit inside the data block. Genre and Weekend
 * can be written to a Parcel, for example to place them in a Bundle.
 */
package tivi.vina.thecomics.network.api.response.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;

// Lombok's @Data is written out in full because the nested class Data shadows it.
@lombok.Data
@AllArgsConstructor
public class InfoResponse {
    @SerializedName("data")
    private Data Data;
    @SerializedName("code")
    private int Code;
    @SerializedName("message")
    private String message;

    @lombok.Data
    @AllArgsConstructor
    public class Data{
        @SerializedName("version")
        private String version;
        /**
         * The JSON key default is a Java keyword, so it maps to defaultSetting.
         */
        @SerializedName("default")
        private DefaultSetting defaultSetting;
        @SerializedName("genre")
        private List<Genre> genre;
        @SerializedName("weekend")
        private List<Weekend> weekend;
    }

    @lombok.Data
    @AllArgsConstructor
    public class DefaultSetting{
        @SerializedName("weekend_id")
        private int weekendId;
        @SerializedName("privacy_url")
        private String privacyUrl;
        @SerializedName("terms_url")
        private String termsUrl;
        @SerializedName("company_site_url")
        private String companySiteUrl;
        @SerializedName("receive_email")
        private String receiveEmail;
    }

    @lombok.Data
    @AllArgsConstructor
    public static class Genre implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        /**
         * Reads fields in the order writeToParcel writes them, id then name; changing one order
         * without the other swaps or corrupts values.
         */
        protected Genre(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            // Zero because only an int and a String are written, no file descriptors.
            return 0;
        }

        /**
         * Android reads this static CREATOR field to rebuild Genre objects from a Parcel; newArray
         * makes typed arrays of the given size.
         */
        public static final Creator<Genre> CREATOR = new Creator<Genre>() {
            @Override
            public Genre createFromParcel(Parcel in) {
                return new Genre(in);
            }

            @Override
            public Genre[] newArray(int size) {
                return new Genre[size];
            }
        };
    }

    @lombok.Data
    @AllArgsConstructor
    public static class Weekend implements Parcelable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        /**
         * The read order must stay in step with writeToParcel below: id first, then name.
         */
        protected Weekend(Parcel in) {
            id = in.readInt();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Weekend> CREATOR = new Creator<Weekend>() {
            @Override
            public Weekend createFromParcel(Parcel in) {
                return new Weekend(in);
            }

            @Override
            public Weekend[] newArray(int size) {
                return new Weekend[size];
            }
        };
    }
}
