/*
 * Wraps one webtoon's details, which Gson parses from the data key into a Webtoon model, alongside
 * the server's numeric code and message.
 */
package tivi.vina.thecomics.network.api.response.contents;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;

@AllArgsConstructor
@Data
public class WebtoonDataResponse {

    @SerializedName("data")
    private Webtoon data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
}
