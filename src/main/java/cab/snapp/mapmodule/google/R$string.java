/*
 * Maps string resource names to integer identifiers held in public static fields of a class that
 * cannot be instantiated, so callers look up text by field name and pass the resulting number on.
 */
package cab.snapp.mapmodule.google;

/**
 * None of the fields is final, so a compiled read fetches the field at run time instead of copying
 * a constant into the caller, and assigning to one would change what every later reader gets.
 */
public final class R$string {
    /**
     * Each field holds a distinct value, and within this class the values increase with the
     * declaration order, which here is alphabetical by name.
     */
    public static int abc_action_bar_home_description = 0x7f14000b;
    public static int abc_action_bar_up_description = 0x7f14000c;
    public static int abc_action_menu_overflow_description = 0x7f14000d;
    public static int abc_action_mode_done = 0x7f14000e;
    public static int abc_activity_chooser_view_see_all = 0x7f14000f;
    public static int abc_activitychooserview_choose_application = 0x7f140010;
    public static int abc_capital_off = 0x7f140011;
    public static int abc_capital_on = 0x7f140012;
    public static int abc_menu_alt_shortcut_label = 0x7f140013;
    public static int abc_menu_ctrl_shortcut_label = 0x7f140014;
    public static int abc_menu_delete_shortcut_label = 0x7f140015;
    public static int abc_menu_enter_shortcut_label = 0x7f140016;
    public static int abc_menu_function_shortcut_label = 0x7f140017;
    public static int abc_menu_meta_shortcut_label = 0x7f140018;
    public static int abc_menu_shift_shortcut_label = 0x7f140019;
    public static int abc_menu_space_shortcut_label = 0x7f14001a;
    public static int abc_menu_sym_shortcut_label = 0x7f14001b;
    public static int abc_prepend_shortcut_label = 0x7f14001c;
    public static int abc_search_hint = 0x7f14001d;
    public static int abc_searchview_description_clear = 0x7f14001e;
    public static int abc_searchview_description_query = 0x7f14001f;
    public static int abc_searchview_description_search = 0x7f140020;
    public static int abc_searchview_description_submit = 0x7f140021;
    public static int abc_searchview_description_voice = 0x7f140022;
    public static int abc_shareactionprovider_share_with = 0x7f140023;
    public static int abc_shareactionprovider_share_with_application = 0x7f140024;
    public static int abc_toolbar_collapse_description = 0x7f140025;
    /**
     * Gaps occur between neighbours: 0x7f140025 above and 0x7f140035 here differ by 16, so no
     * identifier can be derived by adding one to the previous field's value.
     */
    public static int app_name = 0x7f140035;
    public static int common_google_play_services_enable_button = 0x7f140123;
    public static int common_google_play_services_enable_text = 0x7f140124;
    public static int common_google_play_services_enable_title = 0x7f140125;
    public static int common_google_play_services_install_button = 0x7f140126;
    public static int common_google_play_services_install_text = 0x7f140127;
    public static int common_google_play_services_install_title = 0x7f140128;
    public static int common_google_play_services_notification_channel_name = 0x7f140129;
    public static int common_google_play_services_notification_ticker = 0x7f14012a;
    public static int common_google_play_services_unknown_issue = 0x7f14012b;
    public static int common_google_play_services_unsupported_text = 0x7f14012c;
    public static int common_google_play_services_update_button = 0x7f14012d;
    public static int common_google_play_services_update_text = 0x7f14012e;
    public static int common_google_play_services_update_title = 0x7f14012f;
    public static int common_google_play_services_updating_text = 0x7f140130;
    public static int common_google_play_services_wear_update_text = 0x7f140131;
    public static int common_open_on_phone = 0x7f140132;
    public static int common_signin_button_text = 0x7f140133;
    public static int common_signin_button_text_long = 0x7f140134;
    /**
     * From 0x7f140134 above to 0x7f140517 here the step is 995, the widest in this class.
     */
    public static int search_menu_title = 0x7f140517;
    public static int status_bar_notification_info_overflow = 0x7f1405d1;

    /**
     * Being the only constructor and private, it keeps other classes from creating an instance, so
     * the class serves solely as a namespace for its static fields.
     */
    private R$string() {
    }
}
