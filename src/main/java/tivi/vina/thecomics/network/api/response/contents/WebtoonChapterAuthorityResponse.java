/*
 * Holds the server's reply on whether the user may open a webtoon chapter. Gson fills the code,
 * the message and the raw is_authority integer, and the nested data object turns that integer into
 * a WebtoonChapterAuthorityType.
 */
package tivi.vina.thecomics.network.api.response.contents;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterAuthorityType;

@Data
public class WebtoonChapterAuthorityResponse {
    @SerializedName("data")
    private WebtoonChatperAuthorityData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Data
    public class WebtoonChatperAuthorityData {

        @SerializedName("is_authority")
        private int isAuthority;

        /**
         * Compares the raw integer with each constant's getValue() in turn. A value that matches
         * neither PURCHASED nor NOT_PURCHASED returns null, so callers must handle null.
         */
        public WebtoonChapterAuthorityType isAuthority() {
            if(isAuthority == WebtoonChapterAuthorityType.PURCHASED.getValue()) {
                return WebtoonChapterAuthorityType.PURCHASED;
            } else if(isAuthority == WebtoonChapterAuthorityType.NOT_PURCHASED.getValue()) {
                return WebtoonChapterAuthorityType.NOT_PURCHASED;
            } else {
                return null;
            }
        }
    }
}
