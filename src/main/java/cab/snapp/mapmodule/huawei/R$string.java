/*
 * Maps string resource names to integer identifiers, so code can name a string such as an action
 * bar label, a search view description, a menu shortcut label or an HMS dialog text by a static
 * field instead of a raw number. Callers read a field and hand its value to an Android resource
 * lookup; nothing else is stored here.
 */
package cab.snapp.mapmodule.huawei;

/**
 * Being final with a private constructor, the class is only a holder of static fields and can be
 * neither subclassed nor instantiated from outside.
 */
public final class R$string {
    /**
     * These fields are not final, so they are not compile-time constants: each read fetches the
     * current field value rather than a number inlined into the caller.
     */
    public static int app_name = 2132017205;
    public static int abc_action_bar_home_description = 2132017163;
    public static int abc_action_bar_up_description = 2132017164;
    public static int abc_action_menu_overflow_description = 2132017165;
    public static int abc_action_mode_done = 2132017166;
    public static int abc_activity_chooser_view_see_all = 2132017167;
    public static int abc_activitychooserview_choose_application = 2132017168;
    public static int abc_capital_off = 2132017169;
    public static int abc_capital_on = 2132017170;
    public static int abc_menu_alt_shortcut_label = 2132017171;
    public static int abc_menu_ctrl_shortcut_label = 2132017172;
    public static int abc_menu_delete_shortcut_label = 2132017173;
    public static int abc_menu_enter_shortcut_label = 2132017174;
    public static int abc_menu_function_shortcut_label = 2132017175;
    public static int abc_menu_meta_shortcut_label = 2132017176;
    public static int abc_menu_shift_shortcut_label = 2132017177;
    public static int abc_menu_space_shortcut_label = 2132017178;
    public static int abc_menu_sym_shortcut_label = 2132017179;
    public static int abc_prepend_shortcut_label = 2132017180;
    public static int abc_search_hint = 2132017181;
    public static int abc_searchview_description_clear = 2132017182;
    public static int abc_searchview_description_query = 2132017183;
    public static int abc_searchview_description_search = 2132017184;
    public static int abc_searchview_description_submit = 2132017185;
    public static int abc_searchview_description_voice = 2132017186;
    public static int abc_shareactionprovider_share_with = 2132017187;
    public static int abc_shareactionprovider_share_with_application = 2132017188;
    public static int abc_toolbar_collapse_description = 2132017189;
    /**
     * The hms_ entries are the texts for the HMS bind-failure dialog, the confirm label and the
     * spoof warnings.
     */
    public static int hms_bindfaildlg_message = 2132017900;
    public static int hms_bindfaildlg_title = 2132017901;
    public static int hms_confirm = 2132017902;
    public static int hms_is_spoof = 2132017903;
    public static int hms_spoof_hints = 2132017907;
    public static int search_menu_title = 2132018455;
    public static int status_bar_notification_info_overflow = 2132018641;

    private R$string() {
    }
}
