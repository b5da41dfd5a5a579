/*
 * Holds one viewer page: an image URL, and an eof flag marking the end item.
 */
package tivi.vina.thecomics.episode.detail;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DetailItem {
    private String imageUrl;
    private boolean eof;

}
