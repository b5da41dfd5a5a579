/*
 * Wraps one chapter's details, which Gson parses from the data key into a WebtoonChapterInfo,
 * together with the server's numeric code and message text.
 */
package tivi.vina.thecomics.network.api.response.contents;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;

@AllArgsConstructor
@Data
public class WebtoonChapterInfoResponse {

    @SerializedName("data")
    private WebtoonChapterInfo data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
}
