/*
 * Model for one top tab: a title, optional weekend or genre data from the config response, an
 * optional alternate title, and two flags that drive the adapter's styling. Lombok @Data generates
 * accessors, equals, hashCode and toString. For the boolean fields it generates
 * isSelected()/setSelected() and isUnselected()/setUnselected(), which the adapter calls. Every
 * constructor except the all-arguments one sets isUnselected to false.
 */
package tivi.vina.thecomics.navigation.top;

import javax.annotation.Nullable;

import lombok.Data;
import tivi.vina.thecomics.network.api.response.config.InfoResponse;

@Data
public class NavigationTopItem {
    private String title;
    @Nullable
    private InfoResponse.Weekend weekend;
    private InfoResponse.Genre genre;
    @Nullable
    private String unSelectedTitle;
    private boolean isSelected;
    /**
     * Set by onScrolled on the item that just lost selection, and cleared again by the adapter
     * after binding.
     */
    private boolean isUnselected;

    public NavigationTopItem(String title, boolean selected) {
        this.title = title;
        isSelected = selected;
        isUnselected = false;
    }

    public NavigationTopItem(String title, String unSelectedTitle, boolean selected) {
        this.title = title;
        this.unSelectedTitle = unSelectedTitle;
        isSelected = selected;
        isUnselected = false;
    }

    /**
     * A bare null as the second argument is ambiguous between this, the Genre and the String
     * constructors, so a typed null is needed.
     */
    public NavigationTopItem(String title, @Nullable InfoResponse.Weekend weekend, boolean selected) {
        this.title = title;
        this.weekend = weekend;
        isSelected = selected;
        isUnselected = false;
    }

    public NavigationTopItem(String title, @Nullable InfoResponse.Genre genre, boolean selected) {
        this.title = title;
        this.genre = genre;
        isSelected = selected;
        isUnselected = false;
    }

    /**
     * The only constructor that can create an item already marked unselected.
     */
    public NavigationTopItem(String title, @Nullable InfoResponse.Weekend weekend, InfoResponse.Genre genre, @Nullable String unSelectedTitle, boolean isSelected, boolean isUnselected) {
        this.title = title;
        this.weekend = weekend;
        this.genre = genre;
        this.unSelectedTitle = unSelectedTitle;
        this.isSelected = isSelected;
        this.isUnselected = isUnselected;
    }
}
