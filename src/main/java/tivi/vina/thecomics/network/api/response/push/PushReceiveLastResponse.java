/*
 * Holds the decoded reply for a single latest push message. The "data" key maps straight to one
 * Push object, not a list, alongside the usual "code" and "message".
 */
package tivi.vina.thecomics.network.api.response.push;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import tivi.vina.thecomics.network.api.model.push.Push;

@Data
public class PushReceiveLastResponse {
    @SerializedName("data")
    private Push data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    /**
     * The arguments follow the field order: data first, then code and message.
     */
    public PushReceiveLastResponse(Push data, int code, String message) {
        this.data = data;
        this.code = code;
        this.message = message;
    }
}
