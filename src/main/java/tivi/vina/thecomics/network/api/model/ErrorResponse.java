/*
 * Holds an error reply decoded by Gson, with the data, code and message keys mapped onto the three
 * fields. Lombok generates its accessors, equals and toString.
 */
package tivi.vina.thecomics.network.api.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ErrorResponse {
    @SerializedName("data")
    private String Data;
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    public ErrorResponse(String data, String code, String message) {
        this.Data = data;
        this.code = code;
        this.message = message;
    }
}
