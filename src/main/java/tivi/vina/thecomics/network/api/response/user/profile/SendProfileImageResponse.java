/*
 * Gson model of the upload reply: code and message beside a data object whose image_domain and
 * image_path arrive as separate strings, with Lombok supplying accessors, equals and toString.
 */
package tivi.vina.thecomics.network.api.response.user.profile;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Answer of the profile image upload: where the stored image now lives.
 */
@Data
@AllArgsConstructor
public class SendProfileImageResponse {
    @SerializedName("data")
    private SendProfileImageData data;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    @Data
    @AllArgsConstructor
    public class SendProfileImageData {
        @SerializedName("image_domain")
        private String imageDomain;
        @SerializedName("image_path")
        private String imagePath;
    }
}
