/*
 * Lists dimension resource IDs as static int fields in ascending numeric order, and each name
 * holds a distinct value. Callers read them by name, so renaming a field breaks every reference,
 * while the number itself gives callers nothing to compute with. The fields are not final, so each
 * use is a runtime field read, and a reassignment would be seen by all later readers.
 */
package cab.snapp.driver.ride;

/**
 * Only static fields live here; the private constructor keeps the class from being instantiated.
 */
public final class R$dimen {
    public static int app_bar_height = 2131165266;
    /**
     * bg_gross_bade_radius is spelled exactly as shown, so callers must use this name. It is
     * separate from the bg_gross_badge color and drawable IDs.
     */
    public static int bg_gross_bade_radius = 2131165293;
    public static int bottom_margin_of_go_offline_card = 2131165308;
    /**
     * Five bottom_space_ variants sit here, each with its own ID. Their values happen to step by
     * one, 2131165309 to 2131165313, but the table has gaps elsewhere, so spacing must be chosen
     * by field and not by adding an offset.
     */
    public static int bottom_space_dynamic_commission_both_price_offer = 2131165309;
    public static int bottom_space_dynamic_commission_net_price_offer = 2131165310;
    public static int bottom_space_multi_option = 2131165311;
    public static int bottom_space_normal_offer = 2131165312;
    public static int bottom_space_one_option = 2131165313;
    public static int cancel_reason_item_height = 2131165341;
    public static int carousel_page_offset = 2131165354;
    public static int change_destination_empty_space_height = 2131165366;
    public static int change_destination_modal_margin_side = 2131165367;
    public static int change_destination_modal_margin_side_margin_side = 2131165368;
    public static int count_down_progress_bar_view_height = 2131165387;
    public static int cross_axis_spacing = 2131165388;
    public static int driver_info_message_preview_radius = 2131165510;
    /**
     * Switch height and width are separate IDs one apart, 2131165657 and 2131165658, and each must
     * be read by its own name.
     */
    public static int go_offline_switch_height = 2131165657;
    public static int go_offline_switch_width = 2131165658;
    public static int gross_price_badge_text_size = 2131165659;
    public static int in_ride_address_height = 2131165706;
    public static int in_ride_after_boarded_peek_height = 2131165707;
    public static int in_ride_before_boarded_double_peek_height = 2131165708;
    public static int in_ride_before_boarded_single_peek_height = 2131165709;
    public static int in_ride_call_height = 2131165710;
    public static int in_ride_chat_dialog_grid_item_stroke_width = 2131165711;
    public static int in_ride_chat_notification_badge_corner_radius = 2131165712;
    public static int in_ride_chat_notification_badge_elevation = 2131165713;
    public static int in_ride_chat_notification_icon_size = 2131165714;
    public static int in_ride_offer_collapse_btn_size = 2131165715;
    /**
     * in_ride_offer_price_text_size and the _dp variant on the next line are distinct IDs,
     * 2131165716 and 2131165717, so choosing between them is done by field name.
     */
    public static int in_ride_offer_price_text_size = 2131165716;
    public static int in_ride_offer_price_text_size_dp = 2131165717;
    public static int in_ride_offer_vendor_approval_card_height = 2131165718;
    public static int in_ride_offer_vendor_approval_card_width = 2131165719;
    public static int in_ride_offer_vendor_approve_height = 2131165720;
    public static int in_ride_refresh_loading_size = 2131165721;
    public static int in_ride_unread_badge_stroke_width = 2131165722;
    /**
     * lineHeight and later spacingSize use camelCase, unlike their neighbours. References must
     * match that case exactly, since Java names are case-sensitive.
     */
    public static int lineHeight = 2131165736;
    public static int main_axis_spacing = 2131166122;
    public static int multicast_side_button_height = 2131166397;
    public static int net_price_badge_text_size = 2131166399;
    public static int offer_accept_button_max_height = 2131166416;
    public static int offer_price_elevation = 2131166419;
    public static int offer_price_height = 2131166420;
    public static int offer_price_padding = 2131166421;
    public static int offer_radius_height = 2131166422;
    public static int offer_recycler_height = 2131166423;
    public static int offer_show_source_address_button_height = 2131166424;
    public static int offer_special_destination_bg_height = 2131166425;
    public static int options_chip_group_height = 2131166427;
    public static int options_chip_max_height = 2131166428;
    public static int post_ride_action_button_divider_width = 2131166483;
    public static int post_ride_action_button_spacer_height = 2131166484;
    public static int ride_chat_item_message_corner_radius = 2131166515;
    public static int ride_chat_item_message_height = 2131166516;
    public static int ride_chat_send_message_view_height = 2131166517;
    public static int service_type_elevation = 2131166520;
    public static int small_elevation = 2131166557;
    public static int spacingSize = 2131166561;
    public static int thumb_image_size = 2131166585;
    public static int thumb_offer_switch_size = 2131166586;
    public static int timer_image_size = 2131166589;
    public static int tooltip_height = 2131166599;
    public static int tooltip_radius = 2131166604;
    /**
     * The last entry holds the highest value, 2131166605, in keeping with the ascending order of
     * the list.
     */
    public static int tooltip_side_padding = 2131166605;

    private R$dimen() {
    }
}
