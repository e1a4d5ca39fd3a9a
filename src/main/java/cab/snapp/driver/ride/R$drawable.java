/*
 * Maps drawable names to integer IDs, listed in ascending numeric order with gaps. For example,
 * bg_chat_predefined_rounded_with_shadow at 2131230936 is followed by 2131230940, so no ID may be
 * derived from another by adding an offset. Each field is a non-final static int read by name, and
 * the class cannot be instantiated.
 */
package cab.snapp.driver.ride;

/**
 * Holds only static fields; the private constructor below prevents instances.
 */
public final class R$drawable {
    public static int bg_chat_predefined_rounded_with_shadow = 2131230936;
    public static int bg_custom_card_bottom_rounded_with_shadow = 2131230940;
    public static int bg_custom_card_top_rounded_without_shadow = 2131230942;
    public static int bg_desired_offer_destination = 2131230944;
    /**
     * bg_destination1 and bg_destination2 are separate IDs one apart. Code that picks one per
     * destination index must map the index to the field explicitly.
     */
    public static int bg_destination1 = 2131230945;
    public static int bg_destination2 = 2131230946;
    public static int bg_dotted_vertical_line = 2131230948;
    /**
     * Shares its name with R$color.bg_gross_badge but holds a different value, 2131230952 against
     * 2131099687, so the owning class decides which resource is meant.
     */
    public static int bg_gross_badge = 2131230952;
    public static int bg_intercity_offer_destination = 2131230956;
    public static int bg_label_badge_title_blue_dark = 2131230958;
    public static int bg_label_badge_title_light = 2131230959;
    public static int bg_label_badge_title_secondary = 2131230961;
    public static int bg_label_badge_title_tertiary = 2131230962;
    public static int bg_message_preview_inride = 2131230964;
    public static int bg_origin = 2131230966;
    public static int bg_rectangle_background_with_top_stroke = 2131230979;
    public static int bg_tooltip = 2131230985;
    public static int cheetah_ic_loading2 = 2131231027;
    public static int cheetah_progress_animated_img = 2131231028;
    public static int ic_arrow_down = 2131231252;
    public static int ic_arrow_go_offline = 2131231254;
    public static int ic_arrow_stroke = 2131231255;
    public static int ic_back_24dp = 2131231257;
    public static int ic_bg_my_chat_message = 2131231303;
    public static int ic_bg_other_chat_message = 2131231304;
    public static int ic_bottom_sheet_handle = 2131231312;
    public static int ic_call_green = 2131231324;
    public static int ic_chat = 2131231330;
    public static int ic_chevron_left_24dp = 2131231335;
    public static int ic_chevron_right_24dp = 2131231337;
    public static int ic_close_circle_24dp = 2131231343;
    public static int ic_closed_bottom_sheet = 2131231345;
    public static int ic_co2_24dp = 2131231346;
    public static int ic_desired_destination_pin = 2131231350;
    public static int ic_desired_offer = 2131231351;
    /**
     * ic_done and ic_done_gray are distinct IDs, and the same pairing holds for ic_send and
     * ic_send_gray below.
     */
    public static int ic_done = 2131231354;
    public static int ic_done_gray = 2131231355;
    public static int ic_driver_card_notification_18dp = 2131231356;
    public static int ic_eye_icon = 2131231362;
    public static int ic_gross_badge_info = 2131231371;
    public static int ic_gross_info_toast_blue = 2131231372;
    public static int ic_idle_notifications_24dp = 2131231376;
    public static int ic_info_white = 2131231380;
    public static int ic_intercity_offer = 2131231383;
    public static int ic_kilometer_24dp = 2131231386;
    public static int ic_missed_call = 2131231399;
    public static int ic_my_location_24 = 2131231410;
    public static int ic_navigation_black_24dp = 2131231413;
    public static int ic_opened_bottom_sheet = 2131231427;
    public static int ic_power = 2131231439;
    public static int ic_radar_24dp = 2131231442;
    public static int ic_refresh = 2131231447;
    public static int ic_round_trip = 2131231451;
    public static int ic_send = 2131231457;
    public static int ic_send_gray = 2131231459;
    public static int ic_snapp_notif = 2131231468;
    public static int ic_snapp_st4_marker = 2131231470;
    /**
     * ic_success_fill_32dp, ic_unsuccess_fill_32dp and ic_warning_fill_32dp each have their own
     * ID, 2131231474, 2131231496 and 2131231500, and they are not adjacent in the numeric order.
     */
    public static int ic_success_fill_32dp = 2131231474;
    public static int ic_support_icon = 2131231482;
    public static int ic_thumb_down_24dp = 2131231488;
    public static int ic_thumb_up_24dp = 2131231489;
    public static int ic_time_24dp = 2131231490;
    /**
     * Two timer icons follow with IDs one apart, 2131231491 and 2131231492, and each is a separate
     * drawable chosen by name.
     */
    public static int ic_timer_24dp = 2131231491;
    public static int ic_timer_red_24dp = 2131231492;
    public static int ic_unsuccess_fill_32dp = 2131231496;
    public static int ic_wallet = 2131231499;
    public static int ic_warning_fill_32dp = 2131231500;
    /**
     * Five marker_ IDs run consecutively from 2131231578 to 2131231582, yet each must still be
     * chosen by name rather than by arithmetic on the first.
     */
    public static int marker_base_destination = 2131231578;
    public static int marker_eco = 2131231579;
    public static int marker_first_destination = 2131231580;
    public static int marker_origin = 2131231581;
    public static int marker_second_dest = 2131231582;
    public static int red_exclamation = 2131231707;
    public static int selector_bg_chat_dialog_grid_list_item = 2131231721;
    public static int shape_bg_chat_dialog_grid_list_item_selected = 2131231727;
    public static int shape_round_rectangle_blue = 2131231744;
    public static int shape_round_rectangle_blue_deep_dark = 2131231745;
    public static int shape_round_rectangle_primary = 2131231746;
    public static int shape_rounded_white_radius_xlarge = 2131231747;
    /**
     * shopping_bag is the last entry and holds the highest value, 2131231749.
     */
    public static int shopping_bag = 2131231749;

    private R$drawable() {
    }
}
