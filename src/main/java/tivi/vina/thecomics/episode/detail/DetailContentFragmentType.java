/*
 * Two display modes for chapter detail content: detail and list.
 */
package tivi.vina.thecomics.episode.detail;

enum DetailContentFragmentType {
  DETAIL, LIST
}
