/*
 * Response envelope for a list of adverts: Gson fills the status code, the message and a nested
 * data object that holds the total_row count and the Advert entries under rows.
 */
package tivi.vina.thecomics.network.api.response.advert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.advert.Advert;

@Data
@AllArgsConstructor
public class AdvertListResponse {

    @SerializedName("data")
    private AdvertListData data;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @Data
    @AllArgsConstructor
    public class AdvertListData {

        @SerializedName("total_row")
        private int totalRow;

        @SerializedName("rows")
        private List<Advert> rows;

    }

}
