/*
 * Carries a webtoon id and a client IP, which Gson writes as webtoon_info_id and user_ip; Lombok
 * generates the two-argument constructor and accessors.
 */
package tivi.vina.thecomics.network.api.request.user.favorite;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * * 서버에 post FavoriteRequest Class
 * <p>
 * * 파라메터
 * * webtoon_info_id - 웹툰아이디
 * * user_ip - ip
 */
@AllArgsConstructor
@ToString
@Data
@Getter
@Setter
public class FavoriteRequest {

    /**
     * Being an int, Gson emits it as a JSON number.
     */
    @SerializedName("webtoon_info_id")
    private int webtoonInfoId;

    @SerializedName("user_ip")
    private String userIp;

}
