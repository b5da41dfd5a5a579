/*
 * Static getters and setters for three app settings kept in the private "AppConfig" preferences
 * file: a first-run flag, promotion-advert consent and a Firebase instance token. Each call opens
 * that file through the context from ApplicationClass, so that context must be set before any
 * call. Setters use apply, which changes the in-memory values at once and writes to disk in the
 * background. A getter called right after a setter therefore sees the new value.
 */
package tivi.vina.thecomics.data;

import android.content.Context;
import android.content.SharedPreferences;

import tivi.vina.thecomics.ApplicationClass;

public class SharedPreferenceUtil {
    private static String STORAGE_NAME_APP_CONFIG = "AppConfig";
    private static String APP_CONFIG_KEY_FIRST_RUN = "firstRun";
    private static String APP_CONFIG_KEY_ACCEPT_PROMOTION_AD = "accept_promotion_advert";
    private static String APP_CONFIG_KEY_FIREBASE_INSTANCE_TOKEN = "firebase_instance_token";

    public static void setFirstRun(boolean isFirstRun) {
        SharedPreferences sharedPref = ApplicationClass.getContext().getSharedPreferences(STORAGE_NAME_APP_CONFIG, Context.MODE_PRIVATE);
        sharedPref.edit()
                .putBoolean(APP_CONFIG_KEY_FIRST_RUN, isFirstRun)
                .apply();
    }

    /**
     * Defaults to true until setFirstRun(false) is stored, so a fresh install reports a first run.
     */
    public static boolean isFirstRun() {
        SharedPreferences sharedPref = ApplicationClass.getContext().getSharedPreferences(STORAGE_NAME_APP_CONFIG, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(APP_CONFIG_KEY_FIRST_RUN, true);
    }

    public static void setAcceptPromotionAdvert(boolean isAccept) {
        SharedPreferences sharedPref = ApplicationClass.getContext().getSharedPreferences(STORAGE_NAME_APP_CONFIG, Context.MODE_PRIVATE);
        sharedPref.edit()
                .putBoolean(APP_CONFIG_KEY_ACCEPT_PROMOTION_AD, isAccept)
                .apply();
    }

    /**
     * Also defaults to true: with nothing stored, consent is reported as given.
     */
    public static boolean isAcceptPromotionAdvert() {
        SharedPreferences sharedPref = ApplicationClass.getContext().getSharedPreferences(STORAGE_NAME_APP_CONFIG, Context.MODE_PRIVATE);
        return sharedPref.getBoolean(APP_CONFIG_KEY_ACCEPT_PROMOTION_AD, true);
    }

    public static void setFirebaseInstanceToken(String instanceToken) {
        SharedPreferences sharedPref = ApplicationClass.getContext().getSharedPreferences(STORAGE_NAME_APP_CONFIG, Context.MODE_PRIVATE);
        sharedPref.edit().putString(APP_CONFIG_KEY_FIREBASE_INSTANCE_TOKEN, instanceToken).apply();
    }

    /**
     * Returns an empty string, not null, when no token has been stored.
     */
    public static String getFirebaseInstanceToken() {
        SharedPreferences sharedPref = ApplicationClass.getContext().getSharedPreferences(STORAGE_NAME_APP_CONFIG, Context.MODE_PRIVATE);
        return sharedPref.getString(APP_CONFIG_KEY_FIREBASE_INSTANCE_TOKEN, "");
    }
}
