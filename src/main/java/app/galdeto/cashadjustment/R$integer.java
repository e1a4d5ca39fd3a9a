/*
 * Holds the resource identifier named price_maxLength, not the length itself.
 */
package app.galdeto.cashadjustment;

public final class R$integer {
    public static int price_maxLength = 2131427405;

    private R$integer() {
    }
}
