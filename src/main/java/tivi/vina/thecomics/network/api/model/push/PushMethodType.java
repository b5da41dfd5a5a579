/*
 * Maps each push method to the integer code held in Push's method field.
 */
package tivi.vina.thecomics.network.api.model.push;

public enum PushMethodType {
    EPISODE_UPDATE(0),
    RECOMMEND_WEBTOON(1),
    EVENT_NOTIFICATION(2);

    private int value;

    PushMethodType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
