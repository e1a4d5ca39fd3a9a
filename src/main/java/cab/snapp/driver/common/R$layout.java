/*
 * Maps layout names to int identifiers, one public static field per layout. The compound_view
 * entries skip two values after the first (2131558455, then 2131558458 to 2131558461). The
 * layout_form entries run without a gap from 2131558629 to 2131558639.
 */
package cab.snapp.driver.common;

public final class R$layout {
    public static int compound_view_availability_switch = 2131558455;
    public static int compound_view_edittext = 2131558458;
    public static int compound_view_full_screen_dialog = 2131558459;
    public static int compound_view_full_screen_loading = 2131558460;
    public static int compound_view_full_screen_web_view = 2131558461;
    public static int layout_form_button = 2131558629;
    public static int layout_form_input = 2131558630;
    public static int layout_form_input_dialog = 2131558631;
    public static int layout_form_label = 2131558632;
    public static int layout_form_label_badge = 2131558633;
    public static int layout_form_label_badge_single = 2131558634;
    public static int layout_form_label_plate = 2131558635;
    public static int layout_form_label_plate_input = 2131558636;
    public static int layout_form_radio_vehicle_owner = 2131558637;
    public static int layout_form_spinner = 2131558638;
    public static int layout_form_spinner_item = 2131558639;
    /**
     * layout_terms_dialog and partial_state_adapter_empty_item stand apart from those runs, at
     * 2131558650 and 2131558731.
     */
    public static int layout_terms_dialog = 2131558650;
    public static int partial_state_adapter_empty_item = 2131558731;

    private R$layout() {
    }
}
