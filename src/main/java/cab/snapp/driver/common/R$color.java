/*
 * Maps color names to int identifiers, one public static field per name, in a class with a private
 * constructor. Fields are declared in the alphabetical order of their names. The values mostly
 * rise with that order but leave gaps, so neighbouring names cannot be assumed to differ by one.
 */
package cab.snapp.driver.common;

public final class R$color {
    public static int ash_gray = 2131099677;
    public static int availability_switch_thumb_icon_color = 2131099678;
    public static int availability_switch_track_color = 2131099679;
    /**
     * The value steps from background at 2131099680 to background_exceptional at 2131099681, then
     * jumps to background_inverse at 2131099684, which shows the gaps between entries.
     */
    public static int background = 2131099680;
    public static int background_exceptional = 2131099681;
    public static int background_inverse = 2131099684;
    public static int black = 2131099688;
    public static int blackTransparent1 = 2131099689;
    public static int blackTransparent2 = 2131099690;
    public static int blackTransparent3 = 2131099691;
    public static int blackTransparent4 = 2131099692;
    /**
     * black_10 sits between black_1 and black_2 both in declaration order and in value
     * (2131099693, 2131099694, 2131099695). The numeric suffix therefore sorts as text, not by
     * number.
     */
    public static int black_1 = 2131099693;
    public static int black_10 = 2131099694;
    public static int black_2 = 2131099695;
    public static int black_3 = 2131099696;
    public static int black_4 = 2131099697;
    public static int black_5 = 2131099698;
    public static int blue = 2131099699;
    public static int blueChart = 2131099700;
    public static int blueDark = 2131099701;
    public static int blueDeepDark = 2131099702;
    public static int blueLighter = 2131099703;
    public static int bubbleBlue = 2131099713;
    public static int cardViewBackgroundColor = 2131099721;
    public static int check_box_radio_group_tint_color = 2131099726;
    public static int close_icon_color = 2131099751;
    public static int cloudBurst = 2131099752;
    public static int cornflowerBlue = 2131099772;
    public static int cornflowerBlueChart = 2131099773;
    public static int deepCove = 2131099781;
    public static int deepCoveChart = 2131099782;
    public static int dim = 2131099823;
    public static int edit_text_error_text_color = 2131099834;
    /**
     * gray01 through gray08 take consecutive values from 2131100029 to 2131100037. gray02_badge at
     * 2131100031 is inserted after gray02, which pushes gray03 to 2131100032.
     */
    public static int gray01 = 2131100029;
    public static int gray02 = 2131100030;
    public static int gray02_badge = 2131100031;
    public static int gray03 = 2131100032;
    public static int gray04 = 2131100033;
    public static int gray05 = 2131100034;
    public static int gray06 = 2131100035;
    public static int gray07 = 2131100036;
    public static int gray08 = 2131100037;
    public static int green = 2131100039;
    public static int greenDark = 2131100040;
    public static int greenLighter = 2131100041;
    public static int intercity = 2131100052;
    public static int material_button_outlined_background_color = 2131100498;
    public static int red = 2131100739;
    public static int redDark = 2131100740;
    public static int redLighter = 2131100741;
    public static int selector_bg_dialog_grid_item_color = 2131100750;
    public static int selector_chat_dialog_grid_item_text_color = 2131100751;
    /**
     * shadow1 to shadow5 are consecutive, 2131100752 to 2131100756.
     */
    public static int shadow1 = 2131100752;
    public static int shadow2 = 2131100753;
    public static int shadow3 = 2131100754;
    public static int shadow4 = 2131100755;
    public static int shadow5 = 2131100756;
    public static int switch_thumb_loading_color = 2131100767;
    public static int switch_thumb_tint_color = 2131100772;
    public static int switch_track_tint_color = 2131100773;
    public static int tangaroa = 2131100774;
    public static int transparent = 2131100786;
    public static int tryAgainButtonBackgroundColor = 2131100788;
    public static int tryAgainButtonTextColor = 2131100789;
    public static int white = 2131100808;
    /**
     * whiteTransparent1 to whiteTransparent4 take 2131100809 to 2131100812, mirroring the four
     * blackTransparent entries at 2131099689 to 2131099692.
     */
    public static int whiteTransparent1 = 2131100809;
    public static int whiteTransparent2 = 2131100810;
    public static int whiteTransparent3 = 2131100811;
    public static int whiteTransparent4 = 2131100812;
    public static int white_alpha_24 = 2131100813;
    public static int yellow = 2131100815;
    public static int yellowDarker = 2131100816;
    public static int yellowLighter = 2131100817;

    /**
     * The private constructor keeps the class from being instantiated, so its fields are only
     * reached statically.
     */
    private R$color() {
    }
}
