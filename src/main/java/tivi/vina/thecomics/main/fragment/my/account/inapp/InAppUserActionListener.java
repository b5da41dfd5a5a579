/*
 * Callbacks a cash purchase screen receives when the user cancels or picks a cash item.
 */
package tivi.vina.thecomics.main.fragment.my.account.inapp;

public interface InAppUserActionListener {
    void onCancelClicked();
    void onItemClicked(CashItem cashItem);
}
