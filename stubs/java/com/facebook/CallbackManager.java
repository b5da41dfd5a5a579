// Stand-in for the Facebook SDK's CallbackManager (the sign-in service is not rebuilt here): the local
// sign-in answers without another activity, so no activity result is ever meant for it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /**
     * Returns whether the result was meant for the sign-in; with the local account it never is.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
