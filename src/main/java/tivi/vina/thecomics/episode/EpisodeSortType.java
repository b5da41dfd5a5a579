/*
 * Episode list ordering, ascending or descending, toggled by the sort button.
 */
package tivi.vina.thecomics.episode;

public enum EpisodeSortType {
    ASC, DESC
}
