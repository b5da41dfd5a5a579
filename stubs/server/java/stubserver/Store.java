// Replacement for the app's HTTP API server (stand-in, tests and launcher only): the in-memory data,
// loaded from data.json, and the API routes below /native/v0.1/ as read from the app's client code.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

/** The server's state (tables of JSON rows, as in a database) and one method per API route. Calls lock the store. */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A failed call, answered with HTTP 200 as {code, message, data}. */
    static final class ApiError extends RuntimeException {
        final int code;
        final JsonElement data;

        ApiError(int code, String message) {
            this(code, message, null);
        }

        ApiError(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** One API call: its query, its JSON body and the token of "Authorization: jwt <token>" ("" when anonymous). */
    record Req(Map<String, String> query, JsonObject body, String token) {
        String qs(String key) {
            return query.getOrDefault(key, "");
        }

        int qi(String key) {
            try {
                return qs(key).isEmpty() ? 0 : Integer.parseInt(qs(key));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad number in " + key);
            }
        }
    }

    /** An image uploaded by a user, served back at its path. */
    record Image(String type, byte[] bytes) {}

    interface Route {
        JsonElement handle(Store store, Req req);
    }

    /** Routes by "METHOD path", the path taken below /native/v0.1/ without a trailing slash. */
    static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        ROUTES.put("POST user/signin/facebook", Store::signIn);
        ROUTES.put("GET user/info", (s, r) -> s.userOut(s.me(r), 0));
        ROUTES.put("POST user/profile", Store::updateProfile);
        ROUTES.put("GET config/info", (s, r) -> s.config);
        ROUTES.put("GET contents/webtoon/info", (s, r) -> s.webtoonOut(s.webtoon(r.qi("webtoon_info_id"))));
        ROUTES.put("GET contents/webtoon/search", Store::searchWebtoons);
        ROUTES.put("GET user/webtoon/like/search", Store::favourites);
        ROUTES.put("GET config/notice/search", (s, r) -> page(newest(s.notices, "create_datetime"), r));
        ROUTES.put("GET config/faq/search", (s, r) -> page(s.faqs, r));
        ROUTES.put("GET advert/search", (s, r) -> page(r.qi("config_id") == 0 ? s.adverts : where(s.adverts, "config_id", r.qi("config_id")), r));
        ROUTES.put("GET user/webtoon/like", (s, r) -> obj("is_like", s.like(s.me(r), r.qi("webtoon_info_id")) == null ? 0 : 1));
        ROUTES.put("POST user/webtoon/like", Store::toggleFavourite);
        ROUTES.put("DELETE user/webtoon/like", Store::deleteFavourites);
        ROUTES.put("GET user/push/receive/info", (s, r) -> pick(s.me(r), "episode_update", "recommend_webtoon", "event_notification"));
        ROUTES.put("POST user/push/receive/setup", Store::setPushSetting);
        ROUTES.put("GET push/receive/last", Store::lastPush);
        ROUTES.put("GET push/receive/search", Store::pushes);
        ROUTES.put("POST push/receive/read", Store::readPush);
        ROUTES.put("GET timeline/webtoon/my/search", (s, r) -> s.timelineList(where(s.timelines, "user_info_id", uid(s.me(r))), r));
        ROUTES.put("GET timeline/webtoon/guest/search", (s, r) -> s.timelineList(where(s.timelines, "user_info_id", r.qi("user_info_id")), r));
        ROUTES.put("GET timeline/webtoon/search", (s, r) -> s.timelineList(s.timelines, r));
        ROUTES.put("PUT timeline/webtoon", Store::createTimeline);
        ROUTES.put("DELETE timeline/webtoon", Store::deleteTimelines);
        ROUTES.put("PUT charge/point/cash", Store::chargeCash);
        ROUTES.put("GET point/history/search", (s, r) -> page(newest(where(s.pointHistory, "user_info_id", uid(s.me(r))), "create_datetime"), r));
        ROUTES.put("GET contents/webtoon/chapter/view/last", Store::lastView);
        ROUTES.put("GET contents/webtoon/chapter/first", Store::firstChapter);
        ROUTES.put("GET contents/webtoon/chapter/search", (s, r) -> page(s.chaptersOf(s.webtoon(r.qi("webtoon_info_id"))), r));
        ROUTES.put("GET contents/webtoon/chapter/info", Store::chapterInfo);
        ROUTES.put("GET contents/webtoon/chapter/authority", Store::authority);
        ROUTES.put("GET purchase/webtoon/search", Store::recentlyViewed);
        ROUTES.put("GET purchase/webtoon/chapter/search", Store::purchasedChapters);
        ROUTES.put("PUT purchase/webtoon/chapter", Store::purchase);
        ROUTES.put("DELETE purchase/webtoon", Store::deleteViews);
        ROUTES.put("GET contents/webtoon/view/count", (s, r) -> null);
        ROUTES.put("GET contents/webtoon/chapter/view/count", (s, r) -> null);
    }

    final String domain;
    final JsonObject config;
    final List<JsonObject> webtoons, chapters, users, likes, purchases, views, pointHistory, timelines,
            notices, faqs, adverts, pushes, pushReads;
    final Map<String, Image> uploads = new ConcurrentHashMap<>();

    /** Loads data.json and fills what it leaves to the loader (see its "about" entry). */
    Store() {
        JsonObject d;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            d = GSON.fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        domain = d.get("image_domain").getAsString();
        config = d.getAsJsonObject("config");
        config.getAsJsonObject("default").addProperty("weekend_id", LocalDate.now().getDayOfWeek().getValue());
        webtoons = table(d, "webtoons");
        chapters = table(d, "chapters");
        users = table(d, "users");
        likes = table(d, "likes");
        purchases = table(d, "purchases");
        views = new ArrayList<>();
        pointHistory = table(d, "point_history");
        timelines = table(d, "timelines");
        notices = table(d, "notices");
        faqs = table(d, "faqs");
        adverts = table(d, "adverts");
        pushes = table(d, "pushes");
        pushReads = table(d, "push_reads");

        for (JsonObject w : webtoons) {
            String dir = "/img/webtoon/" + wid(w);
            w.addProperty("image_type", "240x320,880x660");
            w.addProperty("image_domain", domain + "," + domain);
            w.addProperty("image_path", dir + "/thumb_240x320.png," + dir + "/main_880x660.png");
        }
        chapters.sort(Comparator.comparingInt(c -> i(c, "webtoon_chapter_info_id")));
        for (JsonObject c : chapters) {
            JsonObject w = webtoon(i(c, "webtoon_info_id"));
            int cid = i(c, "webtoon_chapter_info_id");
            int pages = i(c, "pages"), posters = i(c, "posters");
            c.remove("pages");
            c.remove("posters");
            c.addProperty("descript", s(w, "title") + ", " + s(c, "title"));
            for (String k : List.of("writer", "genre", "viewer")) c.add(k, w.get(k));
            c.add("free_datetime", c.has("free_in_days")
                    ? GSON.toJsonTree(LocalDateTime.now().plusDays(c.remove("free_in_days").getAsInt()).format(TIME))
                    : JsonNull.INSTANCE);
            c.addProperty("image_type", "880x660");
            c.addProperty("image_domain", domain);
            c.addProperty("image_path", "/img/chapter/" + cid + "/thumb_880x660.png");
            c.addProperty("webtoon_type", csv(pages, n -> "720x1000"));
            c.addProperty("webtoon_domain", csv(pages, n -> domain));
            c.addProperty("webtoon_path", csv(pages, n -> "/img/chapter/" + cid + "/page_" + n + "_720x1000.png"));
            c.addProperty("timeline_id", csv(posters, n -> String.valueOf(cid * 10 + n)));
            c.addProperty("timeline_type", csv(posters, n -> "720x720"));
            c.addProperty("timeline_domain", csv(posters, n -> domain));
            c.addProperty("timeline_path", csv(posters, n -> "/img/poster/" + cid + "_" + n + "_720x720.png"));
        }
        for (JsonObject p : purchases) recordView(uid(p), chapter(i(p, "webtoon_chapter_info_id")), s(p, "create_datetime"));
        timelines.forEach(this::fillPoster);
    }

    // ---- users and tokens

    /** The token names the account by its external id, so it stays valid across reset() for the sample users. */
    static String token(JsonObject user) {
        return "stub." + Base64.getUrlEncoder().withoutPadding().encodeToString(s(user, "external_id").getBytes(StandardCharsets.UTF_8));
    }

    /** The caller, or null when anonymous or the token names no account. */
    JsonObject optUser(Req r) {
        if (!r.token().startsWith("stub.")) return null;
        try {
            String ext = new String(Base64.getUrlDecoder().decode(r.token().substring(5)), StandardCharsets.UTF_8);
            return users.stream().filter(u -> s(u, "external_id").equals(ext)).findFirst().orElse(null);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The caller of a route that needs an account. */
    JsonObject me(Req r) {
        if (r.token().isEmpty()) throw new ApiError(1001, "sign in required");
        JsonObject u = optUser(r);
        if (u == null) throw new ApiError(9996, "access token expired");
        return u;
    }

    JsonObject userOut(JsonObject u, int isJoin) {
        JsonObject o = pick(u, "email", "state", "nickname", "profile_image_domain", "profile_image_path", "cash_point");
        o.addProperty("is_join", isJoin);
        o.addProperty("access_token", token(u));
        return o;
    }

    JsonElement signIn(Req r) {
        String ext = s(r.body(), "external_id");
        if (ext.isEmpty()) throw new ApiError(400, "external_id is required");
        JsonObject u = users.stream().filter(x -> s(x, "external_id").equals(ext)).findFirst().orElse(null);
        if (u != null) return userOut(u, 0);
        int id = nextId(users, "user_info_id");
        u = obj("user_info_id", id, "external_id", ext, "email", s(r.body(), "email"), "nickname", "Reader " + id,
                "state", 1, "cash_point", 0, "profile_image_domain", "", "profile_image_path", "",
                "episode_update", 1, "recommend_webtoon", 1, "event_notification", 1);
        users.add(u);
        return userOut(u, 1);
    }

    JsonElement updateProfile(Req r) {
        JsonObject u = me(r);
        for (String k : List.of("nickname", "profile_image_domain", "profile_image_path")) {
            if (r.body().has(k) && !r.body().get(k).isJsonNull()) u.add(k, r.body().get(k));
        }
        return null;
    }

    /** Stores an uploaded profile photo and answers where it is served. */
    JsonElement upload(Req r, String filename, String type, byte[] bytes) {
        JsonObject u = me(r);
        String ext = filename != null && filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? filename.substring(filename.lastIndexOf('.')) : ".png";
        String path = "/img/profile/upload_" + uid(u) + "_" + (uploads.size() + 1) + ext.toLowerCase();
        uploads.put(path, new Image(type, bytes));
        return obj("image_domain", domain, "image_path", path, "profile_image_domain", domain, "profile_image_path", path);
    }

    // ---- webtoons and chapters

    JsonObject webtoon(int id) {
        JsonObject w = find(webtoons, "webtoon_info_id", id);
        if (w == null) throw new ApiError(404, "no webtoon " + id);
        return w;
    }

    JsonObject chapter(int id) {
        JsonObject c = find(chapters, "webtoon_chapter_info_id", id);
        if (c == null) throw new ApiError(404, "no chapter " + id);
        return c;
    }

    List<JsonObject> chaptersOf(JsonObject w) {
        List<JsonObject> list = where(chapters, "webtoon_info_id", wid(w));
        list.sort(Comparator.comparingInt((JsonObject c) -> i(c, "sort")).thenComparingInt(c -> i(c, "webtoon_chapter_info_id")));
        return list;
    }

    /** FREE, or WAIT_FREE whose free_datetime has passed. */
    static boolean isFree(JsonObject c) {
        if (i(c, "free") == 2) return !s(c, "free_datetime").isEmpty() && LocalDateTime.now().isAfter(LocalDateTime.parse(s(c, "free_datetime"), TIME));
        return i(c, "free") == 0;
    }

    JsonObject webtoonOut(JsonObject w) {
        JsonObject o = w.deepCopy();
        List<JsonObject> list = chaptersOf(w);
        o.addProperty("free_chapter", list.stream().filter(Store::isFree).count());
        o.addProperty("total_chapter", list.size());
        return o;
    }

    JsonElement searchWebtoons(Req r) {
        Stream<JsonObject> st = webtoons.stream();
        if (r.qi("weekend") != 0) st = st.filter(w -> i(w, "weekend") == r.qi("weekend"));
        if (r.qi("genre") != 0) st = st.filter(w -> (i(w, "genre") & r.qi("genre")) != 0);
        String q = r.qs("srch_value").toLowerCase();
        if (!q.isEmpty()) st = st.filter(w -> (s(w, "title") + " " + s(w, "writer")).toLowerCase().contains(q));
        if (r.qs("order_type").equals("1")) st = st.sorted(Comparator.comparingInt((JsonObject w) -> i(w, "like_cnt")).reversed());
        if (r.qs("order_type").equals("0")) st = st.sorted(Comparator.comparing((JsonObject w) -> s(w, "create_date")).reversed());
        return page(st.map(this::webtoonOut).collect(Collectors.toList()), r);
    }

    JsonElement firstChapter(Req r) {
        JsonObject w = webtoon(r.qi("webtoon_info_id"));
        List<JsonObject> list = chaptersOf(w);
        if (list.isEmpty()) throw new ApiError(3004, "no chapters in webtoon " + wid(w));
        return firstLast(list.get(0));
    }

    JsonObject firstLast(JsonObject c) {
        return obj("webtoon_chapter_info_id", i(c, "webtoon_chapter_info_id"), "webtoon_chapter_title", s(c, "title"),
                "webtoon_info_id", i(c, "webtoon_info_id"), "webtoon_title", s(webtoon(i(c, "webtoon_info_id")), "title"));
    }

    // ---- favourites

    JsonObject like(JsonObject u, int webtoonId) {
        return likes.stream().filter(l -> i(l, "user_info_id") == uid(u) && i(l, "webtoon_info_id") == webtoonId).findFirst().orElse(null);
    }

    JsonElement favourites(Req r) {
        List<JsonObject> mine = newest(where(likes, "user_info_id", uid(me(r))), "create_datetime");
        return page(mine.stream().map(l -> webtoonOut(webtoon(i(l, "webtoon_info_id")))).collect(Collectors.toList()), r);
    }

    /** Likes or unlikes; data {is_like} is always present, since the client reads it unchecked. */
    JsonElement toggleFavourite(Req r) {
        JsonObject u;
        try {
            u = me(r);
        } catch (ApiError e) {
            throw new ApiError(e.code, e.getMessage(), obj("is_like", 0));
        }
        JsonObject w = webtoon(i(r.body(), "webtoon_info_id")), l = like(u, wid(w));
        if (l != null) {
            likes.remove(l);
            w.addProperty("like_cnt", i(w, "like_cnt") - 1);
            return obj("is_like", 0);
        }
        likes.add(obj("user_info_id", uid(u), "webtoon_info_id", wid(w), "create_datetime", now()));
        w.addProperty("like_cnt", i(w, "like_cnt") + 1);
        return obj("is_like", 1);
    }

    JsonElement deleteFavourites(Req r) {
        JsonObject u = me(r);
        for (int wid : ids(s(r.body(), "webtoon_info_id"))) {
            JsonObject l = like(u, wid);
            if (l == null) continue;
            likes.remove(l);
            JsonObject w = find(webtoons, "webtoon_info_id", wid);
            if (w != null) w.addProperty("like_cnt", i(w, "like_cnt") - 1);
        }
        return null;
    }

    // ---- push

    JsonElement setPushSetting(Req r) {
        JsonObject u = me(r);
        for (String k : List.of("episode_update", "recommend_webtoon", "event_notification")) u.addProperty(k, i(r.body(), k));
        return null;
    }

    List<JsonObject> pushesFor(JsonObject u) {
        return newest(pushes, "create_datetime").stream().map(p -> {
            JsonObject o = p.deepCopy();
            o.addProperty("push_history_id", String.valueOf(i(p, "push_history_id")));
            o.addProperty("is_read", pushReads.stream().anyMatch(x -> i(x, "user_info_id") == uid(u)
                    && i(x, "push_history_id") == i(p, "push_history_id")) ? 1 : 0);
            return o;
        }).collect(Collectors.toList());
    }

    JsonElement pushes(Req r) {
        return page(pushesFor(me(r)), r);
    }

    JsonElement lastPush(Req r) {
        List<JsonObject> list = pushesFor(me(r));
        if (list.isEmpty()) throw new ApiError(404, "no push");
        return list.get(0);
    }

    JsonElement readPush(Req r) {
        JsonObject u = me(r);
        int pid = i(r.body(), "push_history_id");
        if (find(pushes, "push_history_id", pid) == null) throw new ApiError(404, "no push " + pid);
        pushReads.removeIf(x -> i(x, "user_info_id") == uid(u) && i(x, "push_history_id") == pid);
        pushReads.add(obj("user_info_id", uid(u), "push_history_id", pid));
        return null;
    }

    // ---- timeline

    /** Sets webtoon_info_id, a default tag and the poster fields from the chapter's poster poster_id. */
    void fillPoster(JsonObject t) {
        JsonObject c = chapter(i(t, "webtoon_chapter_info_id"));
        List<String> pids = Arrays.asList(s(c, "timeline_id").split(","));
        int n = pids.indexOf(String.valueOf(i(t, "poster_id")));
        if (n < 0) throw new ApiError(404, "no poster " + i(t, "poster_id") + " in chapter " + i(c, "webtoon_chapter_info_id"));
        t.add("webtoon_info_id", c.get("webtoon_info_id"));
        if (s(t, "tag").isEmpty()) t.addProperty("tag", s(webtoon(i(c, "webtoon_info_id")), "title") + ", " + s(c, "title"));
        for (String k : List.of("type", "domain", "path")) t.addProperty("poster_" + k, s(c, "timeline_" + k).split(",")[n]);
    }

    JsonElement timelineList(List<JsonObject> rows, Req r) {
        return page(newest(rows, "create_datetime").stream().map(t -> {
            JsonObject o = t.deepCopy(), u = find(users, "user_info_id", i(t, "user_info_id"));
            for (String k : List.of("nickname", "profile_image_domain", "profile_image_path")) o.addProperty(k, u == null ? "" : s(u, k));
            return o;
        }).collect(Collectors.toList()), r);
    }

    JsonElement createTimeline(Req r) {
        JsonObject u = me(r);
        int id = nextId(timelines, "webtoon_timeline_info_id");
        JsonObject t = obj("webtoon_timeline_info_id", id, "user_info_id", uid(u),
                "webtoon_chapter_info_id", i(r.body(), "webtoon_chapter_info_id"),
                "poster_id", i(r.body(), "webtoon_chapter_timeline_poster_id"),
                "tag", s(r.body(), "tag"), "contents", s(r.body(), "contents"), "create_datetime", now());
        fillPoster(t);
        timelines.add(t);
        return obj("webtoon_timeline_info_id", id);
    }

    JsonElement deleteTimelines(Req r) {
        JsonObject u = me(r);
        Set<Integer> gone = Set.copyOf(ids(s(r.body(), "webtoon_timeline_info_id")));
        timelines.removeIf(t -> i(t, "user_info_id") == uid(u) && gone.contains(i(t, "webtoon_timeline_info_id")));
        return null;
    }

    // ---- points, purchases and reading history

    void addPoints(JsonObject u, int kind, int points, String info) {
        u.addProperty("cash_point", i(u, "cash_point") + (kind == 0 ? points : -points));
        pointHistory.add(obj("user_info_id", uid(u), "kind", kind, "point", points, "info", info, "create_datetime", now()));
    }

    /** Credits the coins of the SKU (its numeric suffix) when the store reported success (response_code 0). */
    JsonElement chargeCash(Req r) {
        JsonObject u = me(r);
        int code = i(r.body(), "response_code");
        if (code != 0) throw new ApiError(1203, "payment not completed (response_code " + code + ")");
        Matcher m = Pattern.compile("(\\d+)$").matcher(s(r.body(), "product_id"));
        if (!m.find()) throw new ApiError(1204, "unknown product " + s(r.body(), "product_id"));
        addPoints(u, 0, Integer.parseInt(m.group(1)), "Charge " + s(r.body(), "product_id"));
        return null;
    }

    boolean owns(JsonObject u, int chapterId) {
        return u != null && purchases.stream().anyMatch(p -> i(p, "user_info_id") == uid(u) && i(p, "webtoon_chapter_info_id") == chapterId);
    }

    /** Keeps one "recently viewed" row per user and webtoon. */
    void recordView(int userId, JsonObject c, String date) {
        views.removeIf(v -> i(v, "user_info_id") == userId && i(v, "webtoon_info_id") == i(c, "webtoon_info_id"));
        views.add(obj("user_info_id", userId, "webtoon_info_id", i(c, "webtoon_info_id"),
                "webtoon_chapter_info_id", i(c, "webtoon_chapter_info_id"), "last_view_date", date));
    }

    JsonElement chapterInfo(Req r) {
        JsonObject c = chapter(r.qi("webtoon_chapter_info_id")), u = optUser(r);
        if (owns(u, i(c, "webtoon_chapter_info_id"))) recordView(uid(u), c, now());
        return c;
    }

    JsonElement authority(Req r) {
        return obj("is_authority", owns(optUser(r), r.qi("webtoon_chapter_info_id")) ? 1 : 2);
    }

    JsonElement lastView(Req r) {
        JsonObject u = optUser(r), w = webtoon(r.qi("webtoon_info_id"));
        JsonObject v = u == null ? null : views.stream()
                .filter(x -> i(x, "user_info_id") == uid(u) && i(x, "webtoon_info_id") == wid(w)).findFirst().orElse(null);
        if (v == null) throw new ApiError(3003, "no chapter of this webtoon viewed yet");
        return firstLast(chapter(i(v, "webtoon_chapter_info_id")));
    }

    /** Buys a chapter with points: free ones at 0, an owned one is not charged again; records the view. */
    JsonElement purchase(Req r) {
        JsonObject u = me(r), c = chapter(i(r.body(), "webtoon_chapter_info_id"));
        int cid = i(c, "webtoon_chapter_info_id");
        if (!owns(u, cid)) {
            int price = isFree(c) ? 0 : i(c, "purchase_price");
            if (i(u, "cash_point") < price) {
                throw new ApiError(1202, "not enough points: " + price + " needed, " + i(u, "cash_point") + " left");
            }
            if (price > 0) addPoints(u, 1, price, s(webtoon(i(c, "webtoon_info_id")), "title") + ", " + s(c, "title"));
            purchases.add(obj("webtoon_chapter_purchase_id", nextId(purchases, "webtoon_chapter_purchase_id"),
                    "user_info_id", uid(u), "webtoon_chapter_info_id", cid, "create_datetime", now()));
        }
        recordView(uid(u), c, now());
        return null;
    }

    JsonElement recentlyViewed(Req r) {
        List<JsonObject> mine = newest(where(views, "user_info_id", uid(me(r))), "last_view_date");
        return page(mine.stream().map(v -> {
            JsonObject w = webtoon(i(v, "webtoon_info_id"));
            JsonObject o = pick(w, "webtoon_info_id", "title", "descript", "writer", "publisher", "image_type", "image_domain",
                    "image_path", "genre", "weekend", "complete");
            o.add("like_ctn", w.get("like_cnt"));
            o.add("last_view_date", v.get("last_view_date"));
            o.add("last_view_chapter_id", v.get("webtoon_chapter_info_id"));
            o.addProperty("last_view_chapter_title", s(chapter(i(v, "webtoon_chapter_info_id")), "title"));
            return o;
        }).collect(Collectors.toList()), r);
    }

    JsonElement purchasedChapters(Req r) {
        List<JsonObject> mine = newest(where(purchases, "user_info_id", uid(me(r))), "create_datetime");
        return page(mine.stream().map(p -> {
            JsonObject o = chapter(i(p, "webtoon_chapter_info_id")).deepCopy();
            o.add("webtoon_chapter_purchase_id", p.get("webtoon_chapter_purchase_id"));
            return o;
        }).collect(Collectors.toList()), r);
    }

    /** Removes webtoons from the "recently viewed" list; the purchases stay. */
    JsonElement deleteViews(Req r) {
        JsonObject u = me(r);
        Set<Integer> gone = Set.copyOf(ids(s(r.body(), "webtoon_info_id")));
        views.removeIf(v -> i(v, "user_info_id") == uid(u) && gone.contains(i(v, "webtoon_info_id")));
        return null;
    }

    // ---- JSON helpers

    static List<JsonObject> table(JsonObject data, String name) {
        List<JsonObject> rows = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int uid(JsonObject row) {
        return i(row, "user_info_id");
    }

    static int wid(JsonObject row) {
        return i(row, "webtoon_info_id");
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < keysAndValues.length; n += 2) o.add((String) keysAndValues[n], GSON.toJsonTree(keysAndValues[n + 1]));
        return o;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        return o;
    }

    static JsonObject find(List<JsonObject> rows, String key, int value) {
        return rows.stream().filter(o -> i(o, key) == value).findFirst().orElse(null);
    }

    static List<JsonObject> where(List<JsonObject> rows, String key, int value) {
        return rows.stream().filter(o -> i(o, key) == value).collect(Collectors.toList());
    }

    /** Newest first by a date key; rows added later come first on equal dates. */
    static List<JsonObject> newest(List<JsonObject> rows, String dateKey) {
        List<JsonObject> list = new ArrayList<>(rows);
        Collections.reverse(list);
        list.sort(Comparator.comparing((JsonObject o) -> s(o, dateKey)).reversed());
        return list;
    }

    static int nextId(List<JsonObject> rows, String key) {
        return rows.stream().mapToInt(o -> i(o, key)).max().orElse(0) + 1;
    }

    /** A list payload {total_row, rows}; page 0 or 1 is the first page, page_size 0 means all rows. */
    static JsonObject page(List<JsonObject> rows, Req r) {
        int size = r.qi("page_size"), from = (Math.max(1, r.qi("page")) - 1) * size;
        List<JsonObject> shown = size <= 0 ? rows : rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        JsonArray array = new JsonArray();
        shown.forEach(array::add);
        JsonObject o = new JsonObject();
        o.addProperty("total_row", rows.size());
        o.add("rows", array);
        return o;
    }

    static List<Integer> ids(String csv) {
        List<Integer> list = new ArrayList<>();
        for (String part : csv.split(",")) {
            if (part.trim().matches("\\d+")) list.add(Integer.parseInt(part.trim()));
        }
        return list;
    }

    static String csv(int count, IntFunction<String> item) {
        return IntStream.rangeClosed(1, count).mapToObj(item).collect(Collectors.joining(","));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
