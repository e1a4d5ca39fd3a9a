/*
 * Holds integer resource identifiers for two gray color resources, gray03 and gray05.
 */
package cab.snapp.models;

public final class R$color {
    public static int gray03 = 2131100032;
    public static int gray05 = 2131100034;

    private R$color() {
    }
}
