/*
 * Holds a user's account data parsed by Gson from the JSON keys on its fields, and carries it
 * between Android components as a Parcelable. Besides the Lombok accessors, it turns raw fields
 * into display values: a formatted point balance, a UserStateType and a profile image URL. The
 * parcel writer and the parcel constructor must keep one shared field order.
 */
package tivi.vina.thecomics.network.api.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Locale;

import lombok.Data;
import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;

@Data
public class User implements Parcelable {

    @SerializedName("is_join")
    private int isJoin;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("email")
    private String email;
    @SerializedName("state")
    private int state;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("profile_image_domain")
    private String profileImageDomain;
    @SerializedName("profile_image_path")
    private String profileImagePath;
    @SerializedName("cash_point")
    private int cashPoint;

    public User(int isJoin, String accessToken, String email, int state, String nickname, String profileImageDomain, String profileImagePath, int cashPoint) {
        this.isJoin = isJoin;
        this.accessToken = accessToken;
        this.email = email;
        this.state = state;
        this.nickname = nickname;
        this.profileImageDomain = profileImageDomain;
        this.profileImagePath = profileImagePath;
        this.cashPoint = cashPoint;
    }

    /**
     * Only the value 1 counts as joined; 0 or any other number gives false.
     */
    public boolean isJoin() {return isJoin == 1;}

    /**
     * 포인트 텍스트 반환
     */
    public String getCashNumberFormat() {
        final String moneyText = ApplicationClass.getContext().getString(R.string.episode_money_text);
        // Groups digits for the default locale, then turns every comma into a dot; with comma
        // grouping, 1234567 becomes "1,234,567", then "1.234.567", followed by the string-resource
        // suffix.
        return NumberFormat.getInstance(Locale.getDefault())
                .format(cashPoint)
                .replace(',', '.') + moneyText;
    }

    /**
     * Matches the numeric state code against each constant's value in turn, so 10 gives PAUSE.
     */
    public UserStateType userStateType() {
        if (state == UserStateType.WAIT.getValue()) {
            return UserStateType.WAIT;
        } else if (state == UserStateType.OK.getValue()) {
            return UserStateType.OK;
        } else if (state == UserStateType.PAUSE.getValue()) {
            return UserStateType.PAUSE;
        } else if (state == UserStateType.INACTIVE.getValue()) {
            return UserStateType.INACTIVE;
        } else if (state == UserStateType.SIGN_OUT_AUTH.getValue()) {
            return UserStateType.SIGN_OUT_AUTH;
        } else if (state == UserStateType.SIGN_OUT_USER.getValue()) {
            return UserStateType.SIGN_OUT_USER;
        }

        // Codes other than 0, 1, 10, 80, 98 and 99 give null, so callers must handle a missing
        // state.
        return null;
    }


    public String getImageUrl() {

        // Stays empty when either field is null or empty, or when one holds only commas and so
        // splits to no entries.
        String imageUrl = "";

        if (!Strings.isNullOrEmpty(profileImageDomain) && !Strings.isNullOrEmpty(profileImagePath)) {

            String[] domains = profileImageDomain.split(",");
            String[] paths = profileImagePath.split(",");

            if (domains.length > 0 && paths.length > 0) {

                imageUrl = "http://" + domains[0];
                imageUrl += paths[0];
            }
        }

        return imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in exactly the order User(Parcel) reads them; reordering either side alone would
        // shift every later value.
        dest.writeInt(this.isJoin);
        dest.writeString(this.accessToken);
        dest.writeString(this.email);
        dest.writeInt(this.state);
        dest.writeString(this.nickname);
        dest.writeString(this.profileImageDomain);
        dest.writeString(this.profileImagePath);
        dest.writeInt(this.cashPoint);
    }

    protected User(Parcel in) {
        this.isJoin = in.readInt();
        this.accessToken = in.readString();
        this.email = in.readString();
        this.state = in.readInt();
        this.nickname = in.readString();
        this.profileImageDomain = in.readString();
        this.profileImagePath = in.readString();
        this.cashPoint = in.readInt();
    }

    /**
     * Android uses this to rebuild users and user arrays from parcels through the parcel
     * constructor.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
