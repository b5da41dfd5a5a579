/*
 * Models a guest timeline reply as Gson reads it: a status code and message beside a data object
 * holding total_row and a list of Timeline rows.
 */
package tivi.vina.thecomics.network.api.response.timeline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import tivi.vina.thecomics.network.api.model.timeline.Timeline;

@Data
@AllArgsConstructor
@Getter
public class GuestTimelineResponse {

    /**
     * Declared first, so the Lombok constructor takes (data, code, message); Gson matches JSON
     * keys by name, not order.
     */
    @SerializedName("data")
    private GuestTimelineListData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Getter
    @Data
    @AllArgsConstructor
    public class GuestTimelineListData{
        /**
         * Nothing here ties totalRow to rows.size(); both come straight from the reply.
         */
        @SerializedName("total_row")
        private int totalRow;
        @SerializedName("rows")
        private List<Timeline> rows;
    }

}
