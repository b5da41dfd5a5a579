/*
 * Carries one purchased webtoon for the recently viewed list, together with a selection flag and a
 * View visibility code; Lombok @Data supplies its getters and setters.
 */
package tivi.vina.thecomics.main.fragment.my.recently;

import androidx.databinding.ObservableBoolean;

import lombok.Data;
import tivi.vina.thecomics.network.api.model.purchase.PurchaseWebtoon;

@Data
public class EpisodeRecentlyItem {

    private PurchaseWebtoon purchaseWebtoon;
    private ObservableBoolean selected;
    private int visibility;

    public EpisodeRecentlyItem( PurchaseWebtoon purchaseWebtoon, ObservableBoolean selected, int visibility) {
        this.purchaseWebtoon = purchaseWebtoon;
        this.selected = selected;
        this.visibility = visibility;
    }
}
