/*
 * Five bottom menu entries, and their declaration order fixes each ordinal.
 */
package tivi.vina.thecomics.main;

public enum BottomMenuType
{
    WEEKLY,
    GENRE,
    TIME,
    SEARCH,
    MY
}
