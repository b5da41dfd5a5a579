/*
 * Carries a reply that names a chapter and its webtoon by id and title, along with the response
 * code and message. Gson maps each JSON key onto the field named in its SerializedName annotation.
 */
package tivi.vina.thecomics.network.api.response.contents;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class WebtoonChapterFirstLastViewResponse {

    @SerializedName("data")
    private WebtoonChapterFirstLastViewResponseData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @AllArgsConstructor
    @Data
    public class WebtoonChapterFirstLastViewResponseData {

        /**
         * Id and title of the chapter, paired with the webtoon id and title that follow.
         */
        @SerializedName("webtoon_chapter_info_id")
        private int webtoonChapterInfoId;

        @SerializedName("webtoon_chapter_title")
        private String webtoonChapterTitle;

        @SerializedName("webtoon_info_id")
        private int webtoonInfoId;

        @SerializedName("webtoon_title")
        private String webtoonTitle;
    }
}
