/*
 * Request body carrying a token and a kind, which Gson writes under the JSON keys "token" and
 * "kind".
 */
package tivi.vina.thecomics.network.api.request.user.profile;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SendProfileImageRequest {

    @SerializedName("token")
    String token;

    @SerializedName("kind")
    String kind;


    public SendProfileImageRequest(String token, String kind) {
        this.token = token;
        this.kind = kind;
    }
}
