/*
 * Static helpers that turn JSON text into objects of a given class and objects back into JSON,
 * building a new Gson for each call; TokenInterceptor uses them to parse bodies and build its
 * sign-in request.
 */
package tivi.vina.thecomics.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import okhttp3.ResponseBody;

public class GsonConverter {

    public static <T> T responseToObject(ResponseBody response, Class<T> theClass) throws IOException {
        Gson gson = new Gson();
        String strJsonData = response.string();
        return gson.fromJson(strJsonData, theClass);
    }

    public static <T> T stringToObject(String strJsonData, Class<T> theClass) throws IOException {
        Gson gson = new Gson();
        return gson.fromJson(strJsonData, theClass);
    }

    public static String objectToJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static String objectToJsonSerializeNulls(Object object) {
        // Null fields are written as explicit JSON nulls rather than dropped from the output.
        return new GsonBuilder().serializeNulls().create().toJson(object);
    }
}
