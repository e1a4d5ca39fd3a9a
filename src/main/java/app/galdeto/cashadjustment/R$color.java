/*
 * Holds the integer resource identifiers for the colors this package refers to, one public static
 * field per color name. Reading a field yields an identifier, not a color value.
 */
package app.galdeto.cashadjustment;

public final class R$color {
    /**
     * These fields are static but not final, so they are not compile-time constants and cannot be
     * used as switch case labels.
     */
    public static int background = 2131099680;
    public static int cardViewBackgroundColor = 2131099721;
    public static int collected_cash_background = 2131099753;
    public static int collected_cash_controls_active = 2131099754;
    public static int collected_cash_controls_deactive = 2131099755;
    public static int dim = 2131099823;
    public static int error = 2131099838;
    public static int gray02 = 2131100030;
    public static int gray06 = 2131100035;
    public static int gray07 = 2131100036;
    public static int gray08 = 2131100037;
    public static int inverse = 2131100053;
    public static int redDark = 2131100740;
    public static int shadow1 = 2131100752;
    public static int shadow2 = 2131100753;
    public static int shadow3 = 2131100754;
    public static int shadow4 = 2131100755;
    public static int shadow5 = 2131100756;
    public static int terraCotta = 2131100780;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private R$color() {
    }
}
