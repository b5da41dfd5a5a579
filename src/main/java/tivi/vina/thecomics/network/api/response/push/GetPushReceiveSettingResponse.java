/*
 * Holds the decoded reply with the push-notification receive settings. The three settings arrive
 * as integer flags under "data", and the nested class converts them to and from booleans, where 1
 * means on and 0 means off. Callers can read a setting with its is-method, change it with the
 * boolean setter, and send the integers back in the same 1/0 form.
 */
package tivi.vina.thecomics.network.api.response.push;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class GetPushReceiveSettingResponse {
    @SerializedName("data")
    private GetPushReceiveSettingResponseData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Data
    public class GetPushReceiveSettingResponseData {
        /**
         * Stored as an int to match the JSON field. Only 1 counts as on, so a value such as 2
         * reads as off.
         */
        @SerializedName("episode_update")
        private int episodeUpdate;
        @SerializedName("recommend_webtoon")
        private int recommendWebtoon;
        @SerializedName("event_notification")
        private int eventNotification;

        /**
         * Takes the raw integer flags, so it accepts any int, not only 0 and 1.
         */
        public GetPushReceiveSettingResponseData(int episodeUpdate, int recommendWebtoon, int eventNotification) {
            this.episodeUpdate = episodeUpdate;
            this.recommendWebtoon = recommendWebtoon;
            this.eventNotification = eventNotification;
        }
        /**
         * Lombok does not generate a setter when a one-argument method with the same name already
         * exists. The boolean setters below therefore replace the int setters, and they only ever
         * store 1 or 0.
         */
        public void setEpisodeUpdate(boolean isOn)
        {
            if(isOn)
            {
                this.episodeUpdate = 1;
            }
            else
            {
                this.episodeUpdate = 0;
            }
        }
        public void setRecommendWebtoon(boolean isOn)
        {
            if(isOn)
            {
                this.recommendWebtoon = 1;
            }
            else
            {
                this.recommendWebtoon = 0;
            }
        }
        public void setEventNotification(boolean isOn)
        {
            if(isOn)
            {
                this.eventNotification = 1;
            }
            else
            {
                this.eventNotification = 0;
            }
        }
        /**
         * The check is for equality with 1, not for non-zero, so -1 or 2 return false.
         */
        public boolean isEpisodeUpdate()
        {
            return episodeUpdate == 1;
        }
        public boolean isRecommendWebtoon()
        {
            return recommendWebtoon == 1;
        }
        public boolean isEventNotification()
        {
            return eventNotification == 1;
        }
    }
}
