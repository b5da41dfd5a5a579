/*
 * Holds a list of chapters from the server. The data object carries the rows, parsed as
 * WebtoonChapterInfo, and a total count, beside the response code and message.
 */
package tivi.vina.thecomics.network.api.response.contents;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;

@AllArgsConstructor
@Data
public class WebtoonChapterListResponse {

    @SerializedName("data")
    private WebtoonChapterListData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @AllArgsConstructor
    @Data
    public class WebtoonChapterListData {
        /**
         * Read from its own total_row key rather than counted from rows.
         */
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<WebtoonChapterInfo> rows;
    }
}
