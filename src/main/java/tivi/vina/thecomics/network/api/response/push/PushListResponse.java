/*
 * Holds the decoded reply for a paged list of push messages. Gson maps "code", "message" and
 * "data", and the nested class pairs the reported "total_row" count with the Push rows.
 */
package tivi.vina.thecomics.network.api.response.push;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import tivi.vina.thecomics.network.api.model.push.Push;

@Data
public class PushListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private PushListData data;

    /**
     * Fills all three fields in the same order as the declarations above, not in the JSON key
     * order.
     */
    public PushListResponse(int code, String message, PushListData data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
    @Data
    public class PushListData {
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<Push> rows;

        /**
         * Stores the count and the list as they are given, with no check that totalRow matches
         * rows.size().
         */
        public PushListData(int totalRow, List<Push> rows) {
            this.totalRow = totalRow;
            this.rows = rows;
        }
    }
}
