/*
 * Names which of the three edit lists a popup works on.
 */
package tivi.vina.thecomics.popup.myedit;

public enum MyEditType {
    RECENTLY, FAVORITE, MY_TIME
}
