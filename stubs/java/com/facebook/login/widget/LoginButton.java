// Stand-in for the Facebook SDK's LoginButton (the sign-in service is not rebuilt here): a plain Button
// whose click signs in the local account (LocalAccount.signIn sets the current AccessToken) and then,
// on the main thread, reports onSuccess(LoginResult) to the callback given to registerCallback.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.LocalAccount;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        AccessToken accessToken = LocalAccount.signIn();
        FacebookCallback<LoginResult> target = callback;
        if (target != null) {
            // Like a sign-in screen returning, the result arrives after the click has finished.
            new Handler(Looper.getMainLooper()).post(() -> target.onSuccess(new LoginResult(accessToken)));
        }
        return true;
    }
}
