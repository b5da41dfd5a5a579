/*
 * Gives each advert kind an integer code. The codes jump from 2 to 9, so ordinals cannot replace
 * them.
 */
package tivi.vina.thecomics.network.api.model.advert;

/**
 * 광고 타입
 */
public enum  AdvertType {
    PRIVATE_WEBTOON(0),
    NOTICE(1),
    FAQ(2),
    EXTERNAL_LINK(9);

    private int value;

    AdvertType(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
