/*
 * Models a JSON reply for Gson whose data holds only the integer is_like value, beside the status
 * code and message.
 */
package tivi.vina.thecomics.network.api.response.favorite;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class FavoriteResponse {
    @SerializedName("data")
    private Favorite data;

    @SerializedName("code")
    private int Code;

    @SerializedName("message")
    private String message;

    @AllArgsConstructor
    @Data
    public class Favorite {
        @SerializedName("is_like")
        private int isLike;
    }
}
