/*
 * Request body holding three push-receive settings, each stored as an int flag that Gson
 * serializes under its snake_case key.
 */
package tivi.vina.thecomics.network.api.request.user.push;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PushReceiveSettingRequest {

    @SerializedName("episode_update")
    private int episodeUpdate;

    @SerializedName("recommend_webtoon")
    private int recommendWebtoon;

    @SerializedName("event_notification")
    private int eventNotification;

    /**
     * Converts a boolean to the 1 or 0 int these fields hold: true gives 1 and false gives 0.
     */
    public static int parseInt(boolean val) {
        return val ? 1 : 0;
    }

    public PushReceiveSettingRequest(int episodeUpdate, int recommendWebtoon, int eventNotification) {
        this.episodeUpdate = episodeUpdate;
        this.recommendWebtoon = recommendWebtoon;
        this.eventNotification = eventNotification;
    }
}
