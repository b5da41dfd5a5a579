/*
 * Holds one webtoon id, which Gson writes under the JSON key webtoon_info_id; Lombok supplies the
 * constructor, accessors and toString.
 */
package tivi.vina.thecomics.network.api.request.user.favorite;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * * 서버에 post DeleteFavoriteRequest Class
 * <p>
 * * 파라메터
 * * webtoon_info_id - 웹툰아이디
 */
@AllArgsConstructor
@ToString
@Data
@Getter
@Setter
public class DeleteFavoriteRequest {
    /**
     * Typed String here, while FavoriteRequest types the same key as int.
     */
    @SerializedName("webtoon_info_id")
    String webtoonInfoId;
}
