/*
 * Outcome callbacks for the asynchronous public IP lookup.
 */
package tivi.vina.thecomics.network;

public interface IpAddressUtilsListener {
    void onSuccess(String ipAddress);
    void onFail();
}
