/*
 * Models a JSON notice list reply for Gson: a status code and message wrap data holding a total
 * row count and notice entries, each with id, title, contents and creation time. Lombok generates
 * accessors and an all-field constructor.
 */
package tivi.vina.thecomics.network.api.response.notice;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class NoticeResponse {
    @SerializedName("data")
    private NoticeData data;

    @SerializedName("code")
    private int Code;

    @SerializedName("message")
    private String message;

    @AllArgsConstructor
    @Data
    public class NoticeData {
        @SerializedName("total_row")
        private int totalRow;

        @SerializedName("rows")
        private List<Notice> rows;
    }

    @AllArgsConstructor
    @Data
    public class Notice {
        @SerializedName("notice_id")
        private int noticeId;

        @SerializedName("title")
        private String title;

        @SerializedName("contents")
        private String contents;

        @SerializedName("create_datetime")
        private String createDatetime;
    }
}
