/*
 * Request body naming one webtoon by id, which Gson sends under the key "webtoon_info_id".
 */
package tivi.vina.thecomics.network.api.request.purchase;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PurchaseDeleteRequest {

    @SerializedName("webtoon_info_id")
    String webtoonInfoId;

    public PurchaseDeleteRequest(String webtoonInfoId) {
        this.webtoonInfoId = webtoonInfoId;
    }
}
