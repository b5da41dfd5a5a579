/*
 * Response envelope that keeps data as an untyped Object, next to the numeric code and message
 * Gson reads.
 */
package tivi.vina.thecomics.network.api.response;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class EmptyResponse {

    @SerializedName("data")
    private Object data;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;
}
