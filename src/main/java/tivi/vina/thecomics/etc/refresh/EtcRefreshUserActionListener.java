/*
 * Refresh-button callback, implemented by the shown EtcRefreshActivity.
 */
package tivi.vina.thecomics.etc.refresh;

public interface EtcRefreshUserActionListener
{
    void onRefreshCLicked();
}
