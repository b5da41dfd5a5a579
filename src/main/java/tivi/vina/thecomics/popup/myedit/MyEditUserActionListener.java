/*
 * Callbacks for the edit popup's buttons and for a tap on the list item at a position.
 */
package tivi.vina.thecomics.popup.myedit;

public interface MyEditUserActionListener {
    void onTopBarCloseButtonClicked();
    void onCancelButtonClicked();
    void onDeleteButtonClicked();
    void onSelectedAllButtonClicked();
    void onItemClicked(int position);
}
