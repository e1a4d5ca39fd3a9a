/*
 * Holds the integer resource identifier for the bank_list array resource.
 */
package cab.snapp.models;

public final class R$array {
    public static int bank_list = 2130903041;

    private R$array() {
    }
}
