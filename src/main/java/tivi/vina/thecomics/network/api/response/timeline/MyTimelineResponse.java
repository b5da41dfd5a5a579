/*
 * Models the current user's timeline reply as Gson reads it: a status code and message, plus a
 * data object holding total_row and a list of Timeline rows.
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
public class MyTimelineResponse {

    /**
     * The Lombok constructor takes (data, code, message) in declared order, while JSON key order
     * does not matter to Gson.
     */
    @SerializedName("data")
    private MyTimelineListData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Getter
    @Data
    @AllArgsConstructor
    public class MyTimelineListData{
        /**
         * The count is read as sent, separately from the rows list.
         */
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<Timeline> rows;
    }


}
