/*
 * Maps each webtoon publication state to a fixed integer code, exposed through getValue for
 * comparison.
 */
package tivi.vina.thecomics.network.api.model.contents;

public enum WebtoonCompleteType
{
    PUBLISHING(0),
    COMPLETE(1),
    STOP(2); // 휴재

    private int value;

    private WebtoonCompleteType(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }
}
