package tivi.vina.thecomics.network.api.response.user;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.user.User;

/**
 * Answer of sign-in and user info: the user, with access_token after a sign-in.
 */
@Data
@AllArgsConstructor
public class UserResponse {
    @SerializedName("data")
    private User data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
}
