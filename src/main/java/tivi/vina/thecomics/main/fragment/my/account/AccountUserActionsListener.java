/*
 * Click callbacks from the account screen layouts. The account fragment implements them, and
 * banner rows share that same instance.
 */
package tivi.vina.thecomics.main.fragment.my.account;

import tivi.vina.thecomics.network.api.model.advert.Advert;
import tivi.vina.thecomics.network.api.model.user.User;

public interface AccountUserActionsListener {
    void onSettingClicked();

    void onProfileClicked(User userInfo);

    void onPushClicked();
    void onChargeClicked();
    void onChargeHistoryClicked();

    void onAdvertClicked(Advert advertItem);
}
