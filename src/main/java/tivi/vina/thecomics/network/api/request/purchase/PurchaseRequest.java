/*
 * Request body carrying a chapter id, an integer purchase type code and an IP string; Gson writes
 * each field under its snake_case key, and Lombok adds accessors.
 */
package tivi.vina.thecomics.network.api.request.purchase;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PurchaseRequest {
    @SerializedName("webtoon_chapter_info_id")
    private int webtoonChapterInfoId;
    @SerializedName("purchase_type")
    private int purchaseType;
    @SerializedName("user_ip")
    private String userIp;

    public PurchaseRequest(int webtoonChapterInfoId, int purchaseType, String userIp) {
        this.webtoonChapterInfoId = webtoonChapterInfoId;
        this.purchaseType = purchaseType;
        this.userIp = userIp;
    }
}
