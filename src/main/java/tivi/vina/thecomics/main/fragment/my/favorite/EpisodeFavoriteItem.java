/*
 * One favourites row: the webtoon, an observable selection flag for data binding and a View
 * visibility constant, with Lombok-generated accessors and all-args constructor.
 */
package tivi.vina.thecomics.main.fragment.my.favorite;

import androidx.databinding.ObservableBoolean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Setter;
import tivi.vina.thecomics.network.api.model.contents.Webtoon;

@Data
@AllArgsConstructor
public class EpisodeFavoriteItem {
    private Webtoon webtoon;
    @Setter private ObservableBoolean selected;
    @Setter private int visibility;
}
