/*
 * Holds integer resource identifiers for colors named dynamic_endpoints_ (black, error, gray, dark
 * gray and text), plus qe_dialog_bg_color for a dialog background.
 */
package cab.snapp.qe;

public final class R$color {
    public static int dynamic_endpoints_black = 2131099829;
    public static int dynamic_endpoints_error = 2131099830;
    public static int dynamic_endpoints_gray = 2131099831;
    public static int dynamic_endpoints_gray_dark = 2131099832;
    public static int dynamic_endpoints_text = 2131099833;
    public static int qe_dialog_bg_color = 2131100736;

    private R$color() {
    }
}
