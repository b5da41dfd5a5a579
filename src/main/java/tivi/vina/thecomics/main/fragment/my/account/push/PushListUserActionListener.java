/*
 * Passes the Push of a tapped history row to its handler.
 */
package tivi.vina.thecomics.main.fragment.my.account.push;

import tivi.vina.thecomics.network.api.model.push.Push;

public interface PushListUserActionListener {
    void onPushListListClicked(Push push);
}
