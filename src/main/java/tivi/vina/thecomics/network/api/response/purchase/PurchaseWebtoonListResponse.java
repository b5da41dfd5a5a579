/*
 * Holds Gson's decoded reply for a list of purchased webtoons: the "code" and "message" keys fill
 * the outer object, and the "data" key fills the nested holder with a total count and the webtoon
 * rows.
 */
package tivi.vina.thecomics.network.api.response.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoon;

@Data
@AllArgsConstructor
public class PurchaseWebtoonListResponse {
    @SerializedName("data")
    private PurchaseWebtoonListData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Data
    @AllArgsConstructor
    public class PurchaseWebtoonListData {
        /**
         * Read from the "total_row" key on its own, so its value is not computed from the rows
         * list.
         */
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<PurchaseWebtoon> rows;
    }
}
