// Stand-in for Google Play services' OnFailureListener (Google services are not available here).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
