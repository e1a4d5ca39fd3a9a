/*
 * Resource identifiers for the three close-circle drawables this package refers to.
 */
package app.galdeto.cashadjustment;

public final class R$drawable {
    public static int ic_close_circle_24dp = 2131231343;
    public static int ic_close_circle_fill_24dp = 2131231344;
    public static int ic_icon_24_icn_close_circle_24 = 2131231375;

    private R$drawable() {
    }
}
