/*
 * Holds integer resource identifiers for two layouts, layout_dyn_endps and radio_dyn_endps.
 */
package cab.snapp.qe;

public final class R$layout {
    public static int layout_dyn_endps = 2131558628;
    public static int radio_dyn_endps = 2131558735;

    private R$layout() {
    }
}
