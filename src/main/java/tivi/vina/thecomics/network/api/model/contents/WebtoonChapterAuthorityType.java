/*
 * Codes a chapter's purchase state as 1 for purchased and 2 for not purchased, with no zero code.
 */
package tivi.vina.thecomics.network.api.model.contents;

public enum WebtoonChapterAuthorityType {
    PURCHASED(1),
    NOT_PURCHASED(2);

    private int value;

    WebtoonChapterAuthorityType(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
