package tivi.vina.thecomics.network.api.request.user.cash;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * * 서버에 post CashRequest Class
 * <p>
 * * 파라메터
 * * app_type - 앱 타입
 * * response_code - 리턴코드
 * * order_id - 주문번호
 * * order_datetime - 주문시각
 * * product_name - 매출 상품명
 * * product_id - 상품코드
 * * purchase_token - 구매 토큰
 * * user_ip - ip
 */
@AllArgsConstructor
@RequiredArgsConstructor
@ToString
@Data
@Setter
@Getter
public class CashRequest {

    @SerializedName("app_type")
    @Nonnull
    private int appType;

    @SerializedName("response_code")
    @Nonnull
    private int responseCode;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_datetime")
    private String orderDatetime;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("purchase_token")
    private String purchaseToken;

    @SerializedName("user_ip")
    private String userIp;


    /**
     * long 시간을 "yyyy-MM-dd HH:mm:ss" 형식의 문자열로 변환
     * @param _date 밀리초 시간
     * @return 변환된 날짜 문자열
     */
    public static String parseDatelongToString(long _date) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. It uses the
        // device's default time zone and HH for 24-hour time, so 0 ms in UTC gives "1970-01-01
        // 00:00:00".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = dateFormat.format(new Date(_date));
        return dateString;

    }

    /**
     *  상품번호를 보내서 원하는 cash 가져오기
     * @return coin 개수
     */
    public int productIdToCoin(){
        int coin = 0;
        // Switching on a null productId throws NullPointerException. Any ID not listed, including
        // a case mismatch, leaves coin at 0.
        switch (productId){
            // The coin count equals the ID's numeric suffix: "tivi.vina.50000" gives 50000.
            case "tivi.vina.200000":
                coin = 200000;
                break;
            case "tivi.vina.100000":
                coin = 100000;
                break;
            case "tivi.vina.50000":
                coin = 50000;
                break;

        }
        return coin;
    }

}
