package tivi.vina.thecomics.network.api.response.user;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class WebtoonLikeResponse {
    @SerializedName("data")
    private WebtoonLike data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Data
    @AllArgsConstructor
    public class WebtoonLike {
        /**
         * 1 when the user likes the webtoon; any other value means not liked.
         */
        @SerializedName("is_like")
        private int isLike;
    }
}
