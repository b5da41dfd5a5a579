/*
 * Request body carrying a chapter id, a tag, text contents, a poster id and an IP string; Gson
 * writes each field under its annotated snake_case key, and Lombok generates accessors, equals,
 * hashCode and toString.
 */
package tivi.vina.thecomics.network.api.request.timeline;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CreateTimelineRequest {
    @SerializedName("webtoon_chapter_info_id")
    private int webtoonChapterInfoId;
    @SerializedName("tag")
    private String tag;
    @SerializedName("contents")
    private String contents;
    /**
     * A primitive int, so an unset poster id is sent as 0 rather than left out.
     */
    @SerializedName("webtoon_chapter_timeline_poster_id")
    private int webtoonChapterTimelinePosterId;
    @SerializedName("user_ip")
    private String userIp;

    public CreateTimelineRequest(int webtoonChapterInfoId, String tag, String contents, int webtoonChapterTimelinePosterId, String userIp) {
        this.webtoonChapterInfoId = webtoonChapterInfoId;
        this.tag = tag;
        this.contents = contents;
        this.webtoonChapterTimelinePosterId = webtoonChapterTimelinePosterId;
        this.userIp = userIp;
    }
}
