/*
 * Models a timeline search reply parsed by Gson: a message and status code, plus a data object
 * carrying total_row and the matched Timeline rows.
 */
package tivi.vina.thecomics.network.api.response.timeline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

@AllArgsConstructor
@Data
@Getter
public class SearchTimelineResponse {

    /**
     * Unlike the guest and own-timeline replies, message comes first here, so the constructor
     * takes (message, code, data).
     */
    @SerializedName("message")
    private String message;
    @SerializedName("code")
    private int code;
    @SerializedName("data")
    private SearchTimelineListData data;

    @Getter
    @Data
    @AllArgsConstructor
    public class SearchTimelineListData{
        /**
         * The count is read as sent, separately from the rows list.
         */
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<Timeline> rows;
    }

}
