/*
 * Holds one purchased chapter record as Gson parses it from JSON. Lombok generates the accessors
 * and a constructor that takes every field in declaration order. free turns the stored charge code
 * into an enum, and toWebtoonChapterInfo copies the chapter into the general chapter model.
 */
package tivi.vina.thecomics.network.api.model.purchase;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Data;
import tivi.vina.thecomics.network.api.model.FreeType;
import tivi.vina.thecomics.network.api.model.contents.WebtoonChapterInfo;

@Data
@AllArgsConstructor
public class PurchaseWebtoonChapter {

    @SerializedName("webtoon_chapter_purchase_id") private int webtoonChapterPurchaseId;
    @SerializedName("webtoon_info_id") private int webtoonInfoId;
    @SerializedName("webtoon_chapter_info_id") private int webtoonChapterInfoId;
    @SerializedName("sort") private int sort;
    @SerializedName("title") private String title;
    @SerializedName("descript") private String descript;
    @SerializedName("writer") private String writer;
    @SerializedName("genre") private int genre;
    @SerializedName("free") private int free;
    @SerializedName("viewer") private int viewer;
    /**
     * Marked nullable; Gson leaves it null when the key is missing from the JSON.
     */
    @SerializedName("free_datetime") @Nullable private String freeDateTime;
    @SerializedName("purchase_price") private int purchasePrice;
    @SerializedName("image_type") private String imageType;
    @SerializedName("image_domain") private String imageDomain;
    @SerializedName("image_path") private String imagePath;
    @SerializedName("update_datetime") private String updateDateTime;

    /**
     * Returns null for any code that matches none of the three enum values.
     */
    public FreeType free() {
        if(free == FreeType.FREE.getValue()) {
            return FreeType.FREE;
        }else if(free == FreeType.CHARGE.getValue()) {
            return FreeType.CHARGE;
        }else if(free == FreeType.WAIT_FREE.getValue()) {
            return FreeType.WAIT_FREE;
        }else {
            return null;
        }
    }

    /**
     * The arguments are positional, so they must follow the constructor's parameter order. The
     * seven trailing arguments, for which this class holds no data, are filled with empty strings,
     * and the purchase id is not carried over.
     */
    public WebtoonChapterInfo toWebtoonChapterInfo() {
        return new WebtoonChapterInfo(webtoonChapterInfoId, webtoonInfoId, sort, title, descript, writer, genre, free, viewer, freeDateTime, purchasePrice, imageType, imageDomain, imagePath, updateDateTime, "", "","","","", "","");
    }
}
