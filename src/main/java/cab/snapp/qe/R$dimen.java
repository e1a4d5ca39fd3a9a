/*
 * Holds integer resource identifiers for text sizes, margin and padding sizes, and an input
 * height.
 */
package cab.snapp.qe;

public final class R$dimen {
    /**
     * Text sizes come in four steps, named default, large, small and tiny.
     */
    public static int de_default_text_size = 2131165400;
    public static int de_large_text_size = 2131165401;
    public static int de_small_text_size = 2131165402;
    public static int de_tiny_text_size = 2131165403;
    public static int default_de_input_height = 2131165406;
    public static int default_de_margin_padding = 2131165407;
    public static int default_de_margin_padding_small = 2131165408;
    public static int small_de_margin_padding = 2131166555;
    public static int tiny_de_margin_padding = 2131166590;

    private R$dimen() {
    }
}
