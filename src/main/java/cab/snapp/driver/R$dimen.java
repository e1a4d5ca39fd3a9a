/*
 * Maps dimension resource names to the integer IDs that Android resource calls take, covering
 * sizes, margins, radii and text sizes for many screens. Each field holds only an ID; the pixel or
 * dp value comes from the resources at runtime and can differ by device configuration. The fields
 * are public static but not final, so they are not compile-time constants: they can't serve as
 * switch case labels, and compiled callers read the current value rather than inlining it. The
 * private constructor blocks instantiation, leaving the class as a plain namespace.
 */
package cab.snapp.driver;

public final class R$dimen {
    /**
     * IDs here are not consecutive: availability_switch_thumb_size is 2131165274 and
     * availability_switch_width is 2131165277, so never derive one dimension ID by adding an
     * offset to another.
     */
    public static int availability_switch_thumb_size=2131165274;
    public static int availability_switch_width=2131165277;
    public static int badge_corner_radius=2131165278;
    public static int badge_max_text_size=2131165280;
    public static int badge_min_text_size=2131165282;
    /**
     * Max and min height for the pin entry are separate ints, 2131165285 and 2131165286; both are
     * plain int, so swapping them at a call site compiles and silently swaps the two sizes.
     */
    public static int bank_card_pin_entry_max_height=2131165285;
    public static int bank_card_pin_entry_min_height=2131165286;
    public static int bank_card_pin_entry_spacing=2131165287;
    public static int bank_card_pin_entry_width=2131165288;
    public static int bank_icon_size=2131165290;
    public static int bank_name_min_height=2131165291;
    public static int bank_name_min_width=2131165292;
    /**
     * Values rise in the same order as the names all the way down this class, with digits sorting
     * before letters, e.g. border_3xsmall 2131165302 before border_xsmall 2131165306.
     */
    public static int border_3xsmall=2131165302;
    public static int border_xsmall=2131165306;
    public static int bottom_gradient_view_on_map_height=2131165307;
    public static int bottom_margin_of_go_offline_card=2131165308;
    public static int bottom_space_multi_option=2131165311;
    public static int bottom_space_normal_offer=2131165312;
    public static int bottom_space_one_option=2131165313;
    public static int button_corner_radius_xsmall=2131165323;
    public static int button_max_text_size=2131165333;
    public static int button_min_size=2131165336;
    public static int button_min_text_size=2131165337;
    public static int caption_max_text_size=2131165343;
    public static int caption_min_text_size=2131165345;
    public static int change_destination_empty_space_height=2131165366;
    public static int change_destination_modal_margin_side=2131165367;
    /**
     * Differs from the field above only by its doubled suffix; the two are distinct resources,
     * 2131165367 and 2131165368, so keep each spelling exactly as declared.
     */
    public static int change_destination_modal_margin_side_margin_side=2131165368;
    public static int custom_card_view_shadow_bottom=2131165394;
    public static int custom_card_view_shadow_top=2131165397;
    public static int dashboard_option_button_guideline_end=2131165398;
    public static int default_text_size=2131165410;
    public static int divider_full_screen_acceptance_penalty_height=2131165491;
    public static int drive_info_card_bottom_padding=2131165501;
    public static int drive_info_card_image_size=2131165502;
    public static int drive_info_card_notification_icon_size=2131165503;
    public static int drive_info_card_rate_icon_size=2131165504;
    public static int drive_info_card_top_padding=2131165505;
    public static int driver_info_card_height=2131165506;
    public static int driver_info_image_holder_size=2131165507;
    public static int driver_info_image_size=2131165508;
    public static int driver_info_message_preview_elevation=2131165509;
    public static int driver_info_rating_holder_height=2131165511;
    public static int driver_info_rating_padding=2131165512;
    public static int driver_info_rating_top_margin=2131165513;
    public static int driver_info_subviews_elevation=2131165514;
    public static int elevation_footer=2131165518;
    public static int favorite_desired_destination_item_width=2131165523;
    public static int footer_blur_radius_shadow=2131165542;
    public static int footer_offset_y_shadow=2131165543;
    public static int footer_panel_height=2131165544;
    public static int footer_panel_shadow_height=2131165545;
    public static int go_offline_arrow_width=2131165656;
    public static int go_offline_switch_height=2131165657;
    public static int go_offline_switch_width=2131165658;
    public static int headline_1_min_text_size=2131165663;
    public static int headline_3_max_text_size=2131165669;
    public static int headline_4_max_text_size=2131165673;
    public static int icon_size_standard=2131165690;
    public static int in_ride_address_height=2131165706;
    /**
     * The three in-ride peek heights are separate resources at 2131165707 to 2131165709; each is
     * its own stored value, so changing one leaves the others untouched.
     */
    public static int in_ride_after_boarded_peek_height=2131165707;
    public static int in_ride_before_boarded_double_peek_height=2131165708;
    public static int in_ride_before_boarded_single_peek_height=2131165709;
    public static int in_ride_call_height=2131165710;
    public static int in_ride_chat_dialog_grid_item_stroke_width=2131165711;
    public static int in_ride_chat_notification_badge_corner_radius=2131165712;
    public static int in_ride_chat_notification_badge_elevation=2131165713;
    public static int in_ride_chat_notification_icon_size=2131165714;
    public static int in_ride_offer_collapse_btn_size=2131165715;
    /**
     * The plain and _dp price text sizes are two resources, 2131165716 and 2131165717; choosing
     * one picks a different stored value, not a unit conversion of the other.
     */
    public static int in_ride_offer_price_text_size=2131165716;
    public static int in_ride_offer_price_text_size_dp=2131165717;
    public static int in_ride_refresh_loading_size=2131165721;
    /**
     * The margin_ scale has no fixed ID step between sizes: margin_large 2131166152 and
     * margin_medium 2131166153 are adjacent, while margin_small is 2131166155.
     */
    public static int margin_2xlarge=2131166148;
    public static int margin_3xlarge=2131166150;
    public static int margin_4xlarge=2131166151;
    public static int margin_large=2131166152;
    public static int margin_medium=2131166153;
    public static int margin_small=2131166155;
    public static int margin_standard=2131166157;
    public static int margin_xlarge=2131166158;
    public static int margin_xsmall=2131166159;
    public static int margin_xxsmall=2131166160;
    public static int message_important_side_bar_width=2131166198;
    public static int messages_state_image_height=2131166199;
    public static int multicast_side_button_height=2131166397;
    public static int my_location_button_bottom_margin=2131166398;
    public static int offer_accept_button_max_height=2131166416;
    public static int offer_options_gone_margin_end=2131166418;
    public static int offer_price_elevation=2131166419;
    public static int offer_price_height=2131166420;
    public static int offer_price_padding=2131166421;
    public static int offer_radius_height=2131166422;
    public static int offer_recycler_height=2131166423;
    public static int offer_show_source_address_button_height=2131166424;
    public static int offer_special_destination_bg_height=2131166425;
    public static int options_chip_group_height=2131166427;
    public static int options_chip_max_height=2131166428;
    public static int options_modal_bottom_offset=2131166429;
    public static int options_modal_item_height=2131166430;
    public static int options_modal_margin_empty_space_height=2131166431;
    public static int options_modal_margin_side=2131166432;
    public static int options_modal_min_height=2131166433;
    public static int options_modal_sum_bottom_empty_space=2131166434;
    public static int options_modal_tooltip_empty_space_height=2131166435;
    public static int partial_ride_history_date_width=2131166447;
    public static int partial_ride_history_time_width=2131166448;
    /**
     * Tooltip arrow height and width sit at 2131166449 and 2131166450; as with the other height
     * and width pairs, a mix-up type-checks and only shows on screen.
     */
    public static int performance_report_chart_tooltip_arrow_height=2131166449;
    public static int performance_report_chart_tooltip_arrow_width=2131166450;
    public static int performance_report_chart_tooltip_box_height=2131166451;
    public static int performance_report_chart_tooltip_height=2131166452;
    public static int performance_report_detail_bottom_axis_margin=2131166453;
    public static int performance_report_detail_fab_size=2131166454;
    public static int profile_image_size=2131166486;
    public static int profile_vehicle_image_corner_radius=2131166487;
    public static int radius_circle=2131166490;
    public static int radius_large=2131166491;
    public static int radius_medium=2131166492;
    public static int radius_small=2131166494;
    public static int radius_standard=2131166495;
    public static int radius_xlarge=2131166497;
    public static int ride_chat_item_message_corner_radius=2131166515;
    public static int ride_chat_item_message_height=2131166516;
    public static int ride_chat_send_message_view_height=2131166517;
    public static int size_unread_badge=2131166554;
    public static int splash_screen_error_msg_desc_line_spacing=2131166562;
    public static int splash_screen_retry_button_width=2131166563;
    /**
     * Resolves to whatever the app's own resources define under this name; it is not read from the
     * running system's actual status bar.
     */
    public static int status_bar_height=2131166565;
    public static int tab_layout_tab_corner_radius=2131166577;
    public static int thumb_image_size=2131166585;
    public static int thumb_offer_switch_size=2131166586;
    public static int ticketing_card_elevation=2131166587;
    public static int ticketing_unread_badge_elevation=2131166588;
    public static int timer_image_size=2131166589;
    public static int unread_badge_min_size=2131166611;
    /**
     * With no instances possible, every field is reached statically, and because each is non-final
     * a write anywhere would change the ID every later reader sees.
     */
    private R$dimen(){}
}
