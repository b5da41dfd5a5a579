/*
 * Holds a list of webtoons from the server. The nested data object pairs the parsed Webtoon rows
 * with a total_row count, next to the response code and message.
 */
package tivi.vina.thecomics.network.api.response.contents;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;

@AllArgsConstructor
@Data
public class WebtoonListResponse {

    @SerializedName("data")
    private WebtoonListData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @AllArgsConstructor
    @Data
    public class WebtoonListData {

        /**
         * Taken from the JSON as given rather than counted from the rows list.
         */
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<Webtoon> rows;
    }

}
