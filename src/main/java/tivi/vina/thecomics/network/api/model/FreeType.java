/*
 * Maps each charging mode to the integer code it carries, starting at zero.
 */
package tivi.vina.thecomics.network.api.model;

public enum FreeType {
    FREE(0),
    CHARGE(1),
    WAIT_FREE(2);

    private int value;

    FreeType(int value){
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
