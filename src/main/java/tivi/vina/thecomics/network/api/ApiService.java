/*
 * Declares the Retrofit endpoints of the webtoon API: sign-in, user profile, config, webtoon and
 * chapter lookup, favorites, notices, FAQs, adverts, push messages, timelines, cash and purchases.
 * Every method returns a Flowable of the full Retrofit Response, so subscribers read the HTTP
 * status and error body themselves instead of receiving only a decoded body. Methods that take a
 * header map send its entries as request headers for that call. The rest send no headers from the
 * caller, and their arguments go only into the query string or the JSON body.
 */
package tivi.vina.thecomics.network.api;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import tivi.vina.thecomics.network.api.request.purchase.PurchaseDeleteRequest;
import tivi.vina.thecomics.network.api.request.purchase.PurchaseRequest;
import tivi.vina.thecomics.network.api.request.timeline.CreateTimelineRequest;
import tivi.vina.thecomics.network.api.request.user.UserRequest;
import tivi.vina.thecomics.network.api.request.user.cash.CashRequest;
import tivi.vina.thecomics.network.api.request.user.favorite.DeleteFavoriteRequest;
import tivi.vina.thecomics.network.api.request.user.favorite.FavoriteRequest;
import tivi.vina.thecomics.network.api.request.user.profile.UpdateProfileRequest;
import tivi.vina.thecomics.network.api.request.user.push.PushReceiveReadRequest;
import tivi.vina.thecomics.network.api.request.user.push.PushReceiveSettingRequest;
import tivi.vina.thecomics.network.api.response.EmptyResponse;
import tivi.vina.thecomics.network.api.response.advert.AdvertListResponse;
import tivi.vina.thecomics.network.api.response.cash.CashHistoryResponse;
import tivi.vina.thecomics.network.api.response.cash.CashResponse;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterAuthorityResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterFirstLastViewResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterInfoResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonDataResponse;
import tivi.vina.thecomics.network.api.response.contents.WebtoonListResponse;
import tivi.vina.thecomics.network.api.response.faq.FaqResponse;
import tivi.vina.thecomics.network.api.response.favorite.FavoriteResponse;
import tivi.vina.thecomics.network.api.response.notice.NoticeResponse;
import tivi.vina.thecomics.network.api.response.purchase.PurchaseWebtoonChapterListResponse;
import tivi.vina.thecomics.network.api.response.purchase.PurchaseWebtoonListResponse;
import tivi.vina.thecomics.network.api.response.push.GetPushReceiveSettingResponse;
import tivi.vina.thecomics.network.api.response.push.PushListResponse;
import tivi.vina.thecomics.network.api.response.push.PushReceiveLastResponse;
import tivi.vina.thecomics.network.api.response.timeline.CreateTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.DeleteTimelineRequest;
import tivi.vina.thecomics.network.api.response.timeline.GuestTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.MyTimelineResponse;
import tivi.vina.thecomics.network.api.response.timeline.SearchTimelineResponse;
import tivi.vina.thecomics.network.api.response.user.UserResponse;
import tivi.vina.thecomics.network.api.response.user.WebtoonLikeResponse;

public interface ApiService {
    /**
     * Relative paths below are resolved against this base, which ends in a slash so the native
     * segment is kept: v0.1/user/info becomes .../native/v0.1/user/info, whereas a path starting
     * with a slash would replace native. Query parameters follow declaration order, so
     * getWebtoon(12) requests v0.1/contents/webtoon/info?webtoon_info_id=12. refreshToken in
     * TokenInterceptor opens the same sign-in address as signInFacebook directly, so a change to
     * this base must be matched there.
     */
    String BASE_URL = "http://api.webtoon-service.example/native/";

    /**
     * 네트워크 Timeout 설정, 초
     */
    int NETWORK_TIMEOUT_SECOND = 20;

    /**
     * POST /signin/facebook
     * [페이스 북 회원로그인]
     *
     * @param userRequest
     * @return
     */
    @POST("v0.1/user/signin/facebook")
    Flowable<Response<UserResponse>> signInFacebook(
            @Body UserRequest userRequest);

    /**
     * GET /user/info
     * [사용자 정보 조회]
     */
    @GET("v0.1/user/info")
    Flowable<Response<UserResponse>> userInfo(
            @HeaderMap Map<String, String> headerMap);

    /**
     * POST /user/profile
     * [사용자 정보 변경]
     */
    @POST("v0.1/user/profile")
    Flowable<Response<EmptyResponse>> updateProfile(
            @HeaderMap Map<String, String> headerMap,
            @Body UpdateProfileRequest updateProfileRequest);

    /**
     * GET /config/info
     * [설정 정보 조회]
     */
    @GET("v0.1/config/info")
    Flowable<Response<InfoResponse>> getConfigInfo();

    /**
     * [1개 웹툰 정보 조회]
     *
     * @param webtoonInfoId
     * @return
     */
    @GET("v0.1/contents/webtoon/info")
    Flowable<Response<WebtoonDataResponse>> getWebtoon(
            @Query("webtoon_info_id") int webtoonInfoId);

    /**
     * [웹툰 목록 조회]
     *
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/contents/webtoon/search")
    Flowable<Response<WebtoonListResponse>> searchWebtoonList(
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * [필터 웹툰 목록 조회]
     *
     * @param page
     * @param page_size
     * @param option
     * @return
     */
    @GET("v0.1/contents/webtoon/search")
    Flowable<Response<WebtoonListResponse>> searchWebtoonList(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @QueryMap Map<String, String> option);

    /**
     * [웹툰 즐겨찾기 목록 조회]
     *
     * @param headerMap
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/user/webtoon/like/search")
    Flowable<Response<WebtoonListResponse>> getFavoriteList(
            @HeaderMap Map<String, String> headerMap,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * The notice, FAQ and advert searches share one shape: two paging ints plus a third int, with
     * no header map, so they go out without caller headers. Every int query is always present
     * because primitives cannot be null; page 1, page_size 20 and order_type 0 yield
     * ?page=1&page_size=20&order_type=0. No range is checked on the client, so a zero or negative
     * page reaches the server unchanged.
     */
    @GET("v0.1/config/notice/search")
    Flowable<Response<NoticeResponse>> getNoticeList(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("order_type") int order_type);

    /**
     * Same request shape as getNoticeList but on the FAQ path, with its own order_type value. The
     * result is decoded into FaqResponse by the converter of the Retrofit instance that builds
     * this interface.
     */
    @GET("v0.1/config/faq/search")
    Flowable<Response<FaqResponse>> getFaqList(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("order_type") int order_type);

    /**
     * config_id is a third query parameter next to paging, although the path sits under advert
     * rather than config; page 2 of size 10 for config 3 requests
     * v0.1/advert/search?page=2&page_size=10&config_id=3. No header map is sent.
     */
    @GET("v0.1/advert/search")
    Flowable<Response<AdvertListResponse>> getAdvertList(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("config_id") int config_id);

    /**
     * @param headerMap
     * @param webtoonInfoId
     * @param userIp
     * @return
     */
    @GET("v0.1/user/webtoon/like")
    Flowable<Response<WebtoonLikeResponse>> webtoonLike(
            @HeaderMap Map<String, String> headerMap,
            @Query("webtoon_info_id") int webtoonInfoId,
            @Query("user_ip") String userIp);

    /**
     * Reads the stored push settings; the header map is the only input, with no query or body.
     * This call and postPushReceiveSetting live under v0.1/user/push, while the received-message
     * calls below live under v0.1/push without the user segment, so the two groups differ in path
     * prefix.
     */
    @GET("v0.1/user/push/receive/info")
    Flowable<Response<GetPushReceiveSettingResponse>> getPushReceiveSetting(
            @HeaderMap Map<String, String> headerMap);

    /**
     * @param setupRequest
     * @return
     */
    @POST("v0.1/user/push/receive/setup")
    Flowable<Response<EmptyResponse>> postPushReceiveSetting(
            @HeaderMap Map<String, String> headerMap,
            @Body PushReceiveSettingRequest setupRequest);

    /**
     * getPushReceiveLast, getPushReceiveList and postPushReceiveRead form the received-message
     * group. All three send the caller's headers, and only the list call takes paging. Since the
     * Flowable is cold, nothing is requested until a subscriber attaches, and each new
     * subscription repeats the request.
     */
    @GET("v0.1/push/receive/last")
    Flowable<Response<PushReceiveLastResponse>> getPushReceiveLast(
            @HeaderMap Map<String, String> headerMap);

    /**
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/push/receive/search")
    Flowable<Response<PushListResponse>> getPushReceiveList(
            @HeaderMap Map<String, String> headerMap,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * @param readRequest
     * @return
     */
    @POST("v0.1/push/receive/read")
    Flowable<Response<EmptyResponse>> postPushReceiveRead(
            @HeaderMap Map<String, String> headerMap,
            @Body PushReceiveReadRequest readRequest);

    /**
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/timeline/webtoon/my/search")
    Flowable<Response<MyTimelineResponse>> myTimeline(
            @HeaderMap Map<String, String> headerMap,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * @param user_info_id
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/timeline/webtoon/guest/search")
    Flowable<Response<GuestTimelineResponse>> guestTimeline(
            @HeaderMap Map<String, String> headerMap,
            @Query("user_info_id") int user_info_id,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/timeline/webtoon/search")
    Flowable<Response<SearchTimelineResponse>> searchTimeline(
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * @param timelineRequest
     * @return
     */
    @PUT("v0.1/timeline/webtoon/")
    Flowable<Response<CreateTimelineResponse>> createTimeline(
            @HeaderMap Map<String, String> headerMap,
            @Body CreateTimelineRequest timelineRequest);

    /**
     * @param deleteTimelineRequest
     * @return
     */
    @HTTP(method = "DELETE", path = "v0.1/timeline/webtoon/", hasBody = true)
    Flowable<Response<EmptyResponse>> deleteTimeline(
            @HeaderMap Map<String, String> headerMap,
            @Body DeleteTimelineRequest deleteTimelineRequest);

    /**
     * @param favoriteRequest
     * @return
     */
    @POST("v0.1/user/webtoon/like")
    Flowable<Response<FavoriteResponse>> postFavoriteList(
            @HeaderMap Map<String, String> headerMap,
            @Body FavoriteRequest favoriteRequest);

    /**
     * @param deleteFavoriteRequest
     * @return
     */
    @HTTP(method = "DELETE", path = "v0.1/user/webtoon/like", hasBody = true)
    Flowable<Response<EmptyResponse>> deleteFavorite(
            @HeaderMap Map<String, String> headerMap,
            @Body DeleteFavoriteRequest deleteFavoriteRequest);

    /**
     * 캐시 충전하기
     *
     * @param point
     * @return
     */
    @PUT("v0.1/charge/point/cash")
    Flowable<Response<CashResponse>> putCash(
            @HeaderMap Map<String, String> headerMap,
            @Body CashRequest point);

    /**
     * 캐시 변동 내역 조회
     *
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/point/history/search")
    Flowable<Response<CashHistoryResponse>> getCashHistoryList(
            @HeaderMap Map<String, String> headerMap,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * 이어볼 회차 조회합니다.
     *
     * @param headerMap
     * @param webtoonInfoId
     * @return
     */
    @GET("v0.1/contents/webtoon/chapter/view/last")
    Flowable<Response<WebtoonChapterFirstLastViewResponse>> getWebtoonChapterLastView(
            @HeaderMap Map<String, String> headerMap,
            @Query("webtoon_info_id") int webtoonInfoId);

    /**
     * 첫화보기를 수행합니다.
     *
     * @param webtoonInfoId
     * @return
     */
    @GET("v0.1/contents/webtoon/chapter/first")
    Flowable<Response<WebtoonChapterFirstLastViewResponse>> getWebtoonChapterFirstView(
            @Query("webtoon_info_id") int webtoonInfoId);

    /**
     * 웹툰 회차 목록을 조회합니다.
     *
     * @param webtoonInfoId
     * @param page
     * @param page_size
     * @param option
     * @return
     */
    @GET("v0.1/contents/webtoon/chapter/search")
    Flowable<Response<WebtoonChapterListResponse>> getWebtoonChapterList(
            @Query("webtoon_info_id") int webtoonInfoId,
            @Query("page") int page,
            @Query("page_size") int page_size,
            @QueryMap Map<String, String> option);

    /**
     * 웹툰 회차 목록을 조회합니다.
     *
     * @param webtoonInfoId
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/contents/webtoon/chapter/search")
    Flowable<Response<WebtoonChapterListResponse>> getWebtoonChapterList(
            @Query("webtoon_info_id") int webtoonInfoId,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * 회차 상세정보를 조회합니다.
     *
     * @param headers
     * @param webtoonChapterInfoId
     * @return
     */
    @GET("v0.1/contents/webtoon/chapter/info")
    Flowable<Response<WebtoonChapterInfoResponse>> getWebtoonChapterInfo(
            @HeaderMap Map<String, String> headers,
            @Query("webtoon_chapter_info_id") int webtoonChapterInfoId);

    /**
     * 회차 조회결제가 필요한지 조회합니다.
     *
     * @param headerMap
     * @param WebtoonChapterInfoId
     * @return
     */
    @GET("v0.1/contents/webtoon/chapter/authority")
    Flowable<Response<WebtoonChapterAuthorityResponse>> getWebtoonChapterAuthority(
            @HeaderMap Map<String, String> headerMap,
            @Query("webtoon_chapter_info_id") int WebtoonChapterInfoId);

    /**
     * 웹툰 결제내역 목록 조회
     *
     * @param headerMap
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/purchase/webtoon/search")
    Flowable<Response<PurchaseWebtoonListResponse>> getPurchaseWebtoonList(
            @HeaderMap Map<String, String> headerMap,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * 웹툰 회차결제내역 목록 조회
     *
     * @param headerMap
     * @param page
     * @param page_size
     * @return
     */
    @GET("v0.1/purchase/webtoon/chapter/search")
    Flowable<Response<PurchaseWebtoonChapterListResponse>> getPurchaseWebtoonChapterList(
            @HeaderMap Map<String, String> headerMap,
            @Query("page") int page,
            @Query("page_size") int page_size);

    /**
     * 회차결제 요청
     *
     * @param headerMap
     * @param purchaseRequest
     * @return
     */
    @PUT("v0.1/purchase/webtoon/chapter")
    Flowable<Response<EmptyResponse>> requestPurchaseWebtoon(
            @HeaderMap Map<String, String> headerMap,
            @Body PurchaseRequest purchaseRequest);

    /**
     * 회차결제 삭제 요청
     *
     * @param headerMap
     * @param purchaseDeleteRequest
     * @return
     */
    @HTTP(method = "DELETE", path = "v0.1/purchase/webtoon", hasBody = true)
    Flowable<Response<EmptyResponse>> deletePurchaseWebtoon(
            @HeaderMap Map<String, String> headerMap,
            @Body PurchaseDeleteRequest purchaseDeleteRequest);

    /**
     * 웹툰 메인 조회수 증가시키기
     *
     * @param webtoonInfoId
     * @return
     */
    @GET("v0.1/contents/webtoon/view/count")
    Flowable<Response<EmptyResponse>> requestWebtoonViewCount(
            @Query("webtoon_info_id") int webtoonInfoId);

    /**
     * 웹툰 회차 조회수 증가시키기
     *
     * @param webtoonInfoId
     * @param webtoonChapterInfoId
     * @return
     */
    @GET("v0.1/contents/webtoon/chapter/view/count")
    Flowable<Response<EmptyResponse>> requestWebtoonChapterViewCount(
            @Query("webtoon_info_id") int webtoonInfoId,
            @Query("webtoon_chapter_info_id") int webtoonChapterInfoId);
}
