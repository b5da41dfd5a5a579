/*
 * Two item kinds, WEKEEND then GENRE, in declaration order.
 */
package tivi.vina.thecomics.main;

public enum ItemType
{
    WEKEEND, GENRE;
}
