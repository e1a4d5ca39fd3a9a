/*
 * Maps ten font names to int identifiers with consecutive values from 2131296268 to 2131296277.
 * The family entry sits among the single-weight entries, at 2131296272, only because names are
 * ordered alphabetically.
 */
package cab.snapp.driver.common;

public final class R$font {
    public static int noto_sans_arabic_black = 2131296268;
    public static int noto_sans_arabic_bold = 2131296269;
    public static int noto_sans_arabic_extra_bold = 2131296270;
    public static int noto_sans_arabic_extra_light = 2131296271;
    public static int noto_sans_arabic_family = 2131296272;
    public static int noto_sans_arabic_light = 2131296273;
    public static int noto_sans_arabic_medium = 2131296274;
    public static int noto_sans_arabic_regular = 2131296275;
    public static int noto_sans_arabic_semi_bold = 2131296276;
    public static int noto_sans_arabic_thin = 2131296277;

    private R$font() {
    }
}
