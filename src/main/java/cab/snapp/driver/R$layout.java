/*
 * Maps layout resource names to the integer IDs passed when inflating or setting content views;
 * each field holds only the ID, not the layout itself.
 */
package cab.snapp.driver;

public final class R$layout {
    public static int activity_main=2131558429;
    public static int chevron_left=2131558442;
    public static int compound_dashboard_footer=2131558454;
    public static int compound_view_driver_info_card_lite=2131558457;
    public static int compound_view_offer_switch=2131558465;
    public static int compound_view_support_ticketing_chat=2131558466;
    public static int item_header_menu_modal=2131558608;
    public static int item_row_menu_modal=2131558612;
    public static int layout_about_us_bottom_section=2131558620;
    public static int layout_about_us_context_section=2131558621;
    public static int layout_add_ticket_body=2131558622;
    public static int layout_update_sub_view_dialog=2131558651;
    public static int partial_profile_support_item=2131558729;
    public static int view_about_us_shimmer=2131558754;
    public static int view_map=2131558760;
    public static int widget_icon=2131558770;
    private R$layout(){}
}
