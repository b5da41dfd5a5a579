/*
 * Retrofit declaration for the multipart image upload, served from a different host than
 * ApiService, so it needs its own Retrofit instance built on this BASE_URL.
 */
package tivi.vina.thecomics.network.api;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import tivi.vina.thecomics.network.api.response.user.profile.SendProfileImageResponse;

/**
 * The relative path is appended to BASE_URL. headerMap entries become request headers, each
 * PartMap entry becomes a form part named by its key, and fileToUpload carries its own part name
 * and headers.
 */
public interface ApiImageUploadServer {
    /**
     * BASE URL
     */
    String BASE_URL = "http://native.webtoon-service.example/";

    /**
     * 네트워크 Timeout 설정, 초
     */
    int NETWORK_TIMEOUT_SECOND = 20;

    /**
     * [프로필 사진 업로드]
     *
     * @param userInfoId
     * @param fileToUpload
     * @return
     */
    @Multipart
    @POST("upload/")
    Flowable<Response<SendProfileImageResponse>> updateProfilePhoto(
            @HeaderMap Map<String, String> headerMap,
            @PartMap Map<String, RequestBody> userInfoId,
            @Part MultipartBody.Part fileToUpload);

}
