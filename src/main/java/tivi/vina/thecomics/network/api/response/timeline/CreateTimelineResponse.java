/*
 * Models the JSON reply to creating a timeline, which Gson fills through the @SerializedName keys:
 * a status code, a message, and a nested object holding the new webtoon timeline info id.
 */
package tivi.vina.thecomics.network.api.response.timeline;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

@Data
@AllArgsConstructor
@Getter
public class CreateTimelineResponse {

    /**
     * The Lombok all-args constructor takes code, message and data, in the order the fields are
     * declared.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private CreateTimelineResponseDate data;

    @Getter
    @AllArgsConstructor
    @Data
    public class CreateTimelineResponseDate {
        @SerializedName("webtoon_timeline_info_id")
        private int webtoonTimelineInfoId;
    }
}
