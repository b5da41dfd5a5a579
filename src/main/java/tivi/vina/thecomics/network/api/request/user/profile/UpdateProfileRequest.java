/*
 * Request body for a profile update: Gson serializes the nickname and the image domain and path
 * under snake_case keys, and Lombok @Data supplies the accessors, equals and toString.
 */
package tivi.vina.thecomics.network.api.request.user.profile;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UpdateProfileRequest {

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("profile_image_domain")
    private String profileImageDomain;

    @SerializedName("profile_image_path")
    private String profileImagePath;

    public UpdateProfileRequest(String nickname, String profileImageDomain, String profileImagePath) {
        this.nickname = nickname;
        this.profileImageDomain = profileImageDomain;
        this.profileImagePath = profileImagePath;
    }
}
