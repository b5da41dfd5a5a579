// Stand-in for Google Play services' ConnectionResult (Google services are not available here): only
// the SUCCESS code that GoogleApiAvailability answers.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
