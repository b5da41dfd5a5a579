/*
 * Models a JSON FAQ list reply for Gson: a status code and message wrap data holding a total row
 * count and the FAQ entries. Lombok generates accessors and an all-field constructor.
 */
package tivi.vina.thecomics.network.api.response.faq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class FaqResponse {
    @SerializedName("data")
    private FaqData data;

    @SerializedName("code")
    private int Code;

    @SerializedName("message")
    private String message;

    @AllArgsConstructor
    @Data
    public class FaqData {
        @SerializedName("total_row")
        private int totalRow;

        @SerializedName("rows")
        private List<Faq> rows;
    }

    @AllArgsConstructor
    @Data
    public class Faq {
        @SerializedName("faq_id")
        private int faqId;

        @SerializedName("title")
        private String title;

        @SerializedName("contents")
        private String contents;
    }
}
