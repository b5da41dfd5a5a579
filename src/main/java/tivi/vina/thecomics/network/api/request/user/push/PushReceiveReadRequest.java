/*
 * Request body that names one push history entry by its id, which Gson sends as "push_history_id".
 */
package tivi.vina.thecomics.network.api.request.user.push;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PushReceiveReadRequest {

    @SerializedName("push_history_id")
    private int pushHistoryId;

    public PushReceiveReadRequest(int pushHistoryId) {
        this.pushHistoryId = pushHistoryId;
    }
}
