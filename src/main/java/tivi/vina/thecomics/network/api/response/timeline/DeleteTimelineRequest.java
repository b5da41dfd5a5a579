/*
 * Body for a delete-timeline call: Gson writes webtoonInfoId under the JSON key
 * webtoon_timeline_info_id.
 */
package tivi.vina.thecomics.network.api.response.timeline;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DeleteTimelineRequest {

    @SerializedName("webtoon_timeline_info_id")
    String webtoonInfoId;

}
