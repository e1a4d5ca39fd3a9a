/*
 * Holds integer identifiers for layout resources as static fields of a class that cannot be
 * instantiated, so other code can refer to each layout by field name instead of by raw number.
 */
package cab.snapp.mapmodule.google;

/**
 * Every field is public, static and non-final, so by Java's rules a read compiles to a field
 * access rather than an inlined constant, and callers see whatever the field holds at run time.
 */
public final class R$layout {
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * Values rise in the same order as the names but are not contiguous: the previous entry ends
     * at 0x7f0d001b and this one is 0x7f0d0043, so an identifier cannot be computed from its
     * neighbour's.
     */
    public static int custom_dialog = 0x7f0d0043;
    public static int mm_view_map = 0x7f0d0117;
    public static int notification_action = 0x7f0d0138;
    public static int notification_action_tombstone = 0x7f0d0139;
    public static int notification_template_custom_big = 0x7f0d0140;
    public static int notification_template_icon_group = 0x7f0d0141;
    public static int notification_template_part_chronometer = 0x7f0d0145;
    public static int notification_template_part_time = 0x7f0d0146;
    public static int select_dialog_item_material = 0x7f0d0152;
    public static int select_dialog_multichoice_material = 0x7f0d0153;
    public static int select_dialog_singlechoice_material = 0x7f0d0154;
    public static int support_simple_spinner_dropdown_item = 0x7f0d0156;
    public static int view_map_google = 0x7f0d016a;

    /**
     * This private constructor is the only one, so no instance can be made outside this class, and
     * the fields are reached only through the class name.
     */
    private R$layout() {
    }
}
