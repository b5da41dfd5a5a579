package tivi.vina.thecomics.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.google.common.base.Strings;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tivi.vina.thecomics.network.api.response.config.InfoResponse;
import tivi.vina.thecomics.splash.MainActivityData;

/**
 * Shared helpers: server datetimes, genre and weekday names from the loaded config (kept in
 * MainActivityData), HTML text and the network state.
 */
public class TiviUtil {
    /**
     * Every datetime the server sends is in this form.
     */
    public static final String SERVER_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" datetime. Null, empty or unparsable text gives null.
     */
    public static Date stringToDate(String datetime) {
        if (Strings.isNullOrEmpty(datetime)) {
            return null;
        }

        try {
            return new SimpleDateFormat(SERVER_DATETIME_FORMAT).parse(datetime);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Turns "yyyy-MM-dd" (any trailing time is ignored) into "dd/MM/yyyy". Null, empty or
     * unparsable text gives "".
     */
    public static String updateDateTimeToString(String datetime) {
        if (Strings.isNullOrEmpty(datetime)) {
            return "";
        }

        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(datetime);
            return new SimpleDateFormat("dd/MM/yyyy").format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Names of the config genres the code stands for, joined with the separator. A code equal to a
     * genre id gives that genre; otherwise the code is read as bit flags (1, 2, 4, 8...).
     */
    public static String getGenreNameWithSeparator(int genre, String separator) {
        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (InfoResponse.Genre item : MainActivityData.getInstance().getGenres()) {
            ids.add(item.getId());
            names.add(item.getName());
        }
        return getNameWithSeparator(genre, ids, names, separator);
    }

    /**
     * Names of the config weekdays the code stands for, joined with the separator, read as in
     * getGenreNameWithSeparator.
     */
    public static String getWeekendNameWithSeparator(int weekend, String separator) {
        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (InfoResponse.Weekend item : MainActivityData.getInstance().getWeekends()) {
            ids.add(item.getId());
            names.add(item.getName());
        }
        return getNameWithSeparator(weekend, ids, names, separator);
    }

    private static String getNameWithSeparator(int code, List<Integer> ids, List<String> names, String separator) {
        int index = ids.indexOf(code);
        if (index >= 0) {
            return names.get(index);
        }

        List<String> result = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            int id = ids.get(i);
            if (id > 0 && Integer.bitCount(id) == 1 && (code & id) == id) {
                result.add(names.get(i));
            }
        }
        return String.join(separator == null ? "" : separator, result);
    }

    /**
     * Renders HTML text (links, line breaks, bold...) as styled text. Null gives "".
     */
    public static Spanned getSpannedText(String text) {
        String html = text == null ? "" : text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkConnectivityStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
