/*
 * Integer resource identifiers for the profile module's drawables, held as static fields.
 */
package cab.snapp.driver.profile;

public final class R$drawable {
    /**
     * The six bg_pin entries are separate resources with distinct ids, so choosing another variant
     * means referencing another field.
     */
    public static int bg_pin_blue=2131230969;
    public static int bg_pin_default=2131230970;
    public static int bg_pin_error=2131230971;
    public static int bg_pin_focus=2131230972;
    public static int bg_pin_red=2131230973;
    public static int bg_pin_selector=2131230974;
    public static int ic_back_24dp=2131231257;
    public static int ic_chevron_left_24dp=2131231335;
    public static int ic_placeholder_24dp=2131231434;
    public static int ic_unsuccess_fill_32dp=2131231496;
    public static int ph_circle=2131231684;

    private R$drawable() {}
}
