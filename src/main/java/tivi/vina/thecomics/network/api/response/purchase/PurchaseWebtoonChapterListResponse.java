/*
 * Holds Gson's decoded reply for a list of purchased webtoon chapters: the "code" and "message"
 * keys fill the outer object, and the "data" key fills the nested holder with a total count and
 * the chapter rows.
 */
package tivi.vina.thecomics.network.api.response.purchase;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoonChapter;

@Data
@AllArgsConstructor
public class PurchaseWebtoonChapterListResponse {
    @SerializedName("data")
    private PurchaseWebtoonChapterListData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Data
    @AllArgsConstructor
    public class PurchaseWebtoonChapterListData {
        /**
         * Read from the "total_row" key on its own, so its value is not derived from the size of
         * rows.
         */
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<PurchaseWebtoonChapter> rows;
    }
}
