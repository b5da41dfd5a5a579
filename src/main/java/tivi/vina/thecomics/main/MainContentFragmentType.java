/*
 * Eight main content fragment kinds, from MY through GUEST_TIMELINE.
 */
package tivi.vina.thecomics.main;

public enum MainContentFragmentType
{
    MY, RECENTLY, FAVORITE, ACCOUNT, SEARCH, TIME, MY_TIMELINE, GUEST_TIMELINE

}
