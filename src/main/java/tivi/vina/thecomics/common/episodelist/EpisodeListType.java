/*
 * Lists the two kinds of episode list, LIST and FAVORITE.
 */
package tivi.vina.thecomics.common.episodelist;

public enum EpisodeListType {
    LIST,
    FAVORITE
}
