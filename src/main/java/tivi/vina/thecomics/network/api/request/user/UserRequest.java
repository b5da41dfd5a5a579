package tivi.vina.thecomics.network.api.request.user;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

/**
 * * 서버에 post UserRequest Class
 * <p>
 * * 파라메터
 * * external_id - 소셜로그인 연동아이디
 * * user_ip - ip
 * * email - 이메일
 * * device_id - 기기아이디
 * * phone_number - 전화번호
 * * signin_id - 발급아이디
 * * device_type - 기기타입
 */
@AllArgsConstructor
@RequiredArgsConstructor
@ToString
@Data
public class UserRequest {

    /**
     * Each SerializedName key is the parameter name the server reads, so a Java field can be
     * renamed but the key must stay the same.
     */
    @SerializedName("external_id")
    @Nonnull
    private String externalId;

    @SerializedName("user_ip")
    @Nonnull
    private String userIp;

    /**
     * Gson by default leaves null fields out of the JSON, so unset optional fields are not sent.
     */
    @SerializedName("email")
    private String email;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("signin_id")
    private String signinId;

    @SerializedName("device_type")
    private String deviceType;


}
