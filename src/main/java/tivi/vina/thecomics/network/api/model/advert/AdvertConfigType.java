/*
 * Names three advert placements by the integer codes 1 to 3, which getValue returns in place of
 * the ordinal.
 */
package tivi.vina.thecomics.network.api.model.advert;

public enum AdvertConfigType {
    MAIN_POPUP(1),
    CHAPTER_VIEWR_PAGE(2),
    MY_INFO_PAGE(3);


    private int value;

    AdvertConfigType(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
