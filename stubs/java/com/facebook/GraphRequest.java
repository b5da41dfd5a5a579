// Stand-in for the Facebook SDK's GraphRequest (the sign-in service is not rebuilt here): the "me"
// request answers locally, on the main thread, with the local account's fields (those named in the
// "fields" parameter among id, name and email; id and name by default) while the given token is the
// current, unexpired token of that account, and with an error otherwise.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken current = AccessToken.getCurrentAccessToken();
            if (accessToken == null || accessToken != current || accessToken.isExpired()
                    || !LocalAccount.ID.equals(accessToken.getUserId())) {
                answer(null, new GraphResponse(new FacebookRequestError("Error validating access token.")));
                return;
            }
            String fields = parameters.getString("fields", "id,name");
            JSONObject me = new JSONObject();
            try {
                for (String field : fields.split(",")) {
                    switch (field.trim()) {
                        case "id":
                            me.put("id", LocalAccount.ID);
                            break;
                        case "name":
                            me.put("name", LocalAccount.NAME);
                            break;
                        case "email":
                            me.put("email", LocalAccount.EMAIL);
                            break;
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                answer(null, new GraphResponse(new FacebookRequestError(e.getMessage())));
                return;
            }
            answer(me, new GraphResponse(null));
        });
    }

    private void answer(JSONObject object, GraphResponse response) {
        if (callback != null) {
            callback.onCompleted(object, response);
        }
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
