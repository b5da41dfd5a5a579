/*
 * Gson-mapped reply for cash calls whose data payload stays untyped as Object, beside the code and
 * message.
 */
package tivi.vina.thecomics.network.api.response.cash;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CashResponse {
    @SerializedName("data")
    private Object data;
    @SerializedName("code")
    private int Code;
    @SerializedName("message")
    private String message;
}
