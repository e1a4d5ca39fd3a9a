/*
 * Maps drawable names to int identifiers through public static fields. Related drawables share a
 * name stem with suffixes such as _disabled, _pressed or _without_shadow. Each suffix is a
 * distinct entry with its own value, not a modifier on the base entry. Values rise with the
 * alphabetical order of names but leave gaps, so an identifier cannot be derived from a neighbour
 * by adding one.
 */
package cab.snapp.driver.common;

public final class R$drawable {
    public static int avd_anim = 2131230857;
    /**
     * The three bg_action_button_background entries take 2131230876 to 2131230878. The
     * without_shadow trio resumes at 2131230880, leaving 2131230879 without a field here.
     */
    public static int bg_action_button_background = 2131230876;
    public static int bg_action_button_background_disabled = 2131230877;
    public static int bg_action_button_background_pressed = 2131230878;
    public static int bg_action_button_without_shadow_background = 2131230880;
    public static int bg_action_button_without_shadow_background_disabled = 2131230881;
    public static int bg_action_button_without_shadow_background_pressed = 2131230882;
    /**
     * The four yellow action button entries, 2131230883 to 2131230886, have only a background and
     * a pressed form, with no disabled form beside them.
     */
    public static int bg_action_yellow_button_background = 2131230883;
    public static int bg_action_yellow_button_background_pressed = 2131230884;
    public static int bg_action_yellow_button_without_shadow_background = 2131230885;
    public static int bg_action_yellow_button_without_shadow_background_pressed = 2131230886;
    /**
     * The three availability switch drawables are consecutive, 2131230887 to 2131230889, for the
     * thumb, the empty thumb and the track.
     */
    public static int bg_availability_switch_thumb = 2131230887;
    public static int bg_availability_switch_thumb_empty = 2131230888;
    public static int bg_availability_switch_track = 2131230889;
    public static int bg_badge = 2131230891;
    public static int bg_base_dialog = 2131230933;
    public static int bg_custom_card = 2131230939;
    public static int bg_destination1 = 2131230945;
    public static int bg_destination2 = 2131230946;
    public static int bg_edittext = 2131230950;
    public static int bg_inputbar_normal = 2131230954;
    public static int bg_inputbar_pressed = 2131230955;
    public static int bg_label_badge_title = 2131230957;
    public static int bg_origin = 2131230966;
    public static int bg_round_rectangle_gray02 = 2131230980;
    public static int bg_vehicle_image = 2131230986;
    public static int bg_yellow_button_without_shadow_background = 2131230987;
    public static int box = 2131230995;
    /**
     * The four button selector entries are consecutive, 2131231009 to 2131231012. They pair accent
     * and yellow backgrounds, each with and without a shadow.
     */
    public static int button_accent_background_selector = 2131231009;
    public static int button_accent_background_without_shadow_selector = 2131231010;
    public static int button_yellow_background_selector = 2131231011;
    public static int button_yellow_background_without_shadow_selector = 2131231012;
    /**
     * Many ic_ names end in a size such as 24dp or 32dp. That suffix is only part of the name, so
     * entries like ic_close_black_24dp (2131231342) and ic_close_circle_24dp (2131231343) are told
     * apart only by their full names.
     */
    public static int ic_arrow = 2131231247;
    public static int ic_arrow_drop_down_24dp = 2131231253;
    public static int ic_back_24dp = 2131231257;
    public static int ic_baly_placeholder = 2131231258;
    public static int ic_call = 2131231314;
    public static int ic_check_outline_24dp = 2131231332;
    public static int ic_close_biker = 2131231341;
    public static int ic_close_black_24dp = 2131231342;
    public static int ic_close_circle_24dp = 2131231343;
    public static int ic_close_circle_fill_24dp = 2131231344;
    public static int ic_desired_offer = 2131231351;
    public static int ic_eco_32dp = 2131231358;
    /**
     * ic_error_filled_24dp, ic_error_outline_24dp and ic_error_outline_white_24dp are three
     * consecutive entries, 2131231359 to 2131231361, distinguished only by their suffixes.
     */
    public static int ic_error_filled_24dp = 2131231359;
    public static int ic_error_outline_24dp = 2131231360;
    public static int ic_error_outline_white_24dp = 2131231361;
    public static int ic_full_screen = 2131231370;
    public static int ic_icn_add_24dp = 2131231374;
    public static int ic_inputbar_origin_yellow = 2131231381;
    public static int ic_intercity_offer = 2131231383;
    public static int ic_location_blue_24dp = 2131231391;
    public static int ic_modal_dialog_close = 2131231401;
    public static int ic_more_24dp = 2131231403;
    public static int ic_my_location_blue_24dp = 2131231411;
    public static int ic_navigation_24dp = 2131231412;
    public static int ic_no_gps_32dp = 2131231415;
    public static int ic_no_wifi_32dp = 2131231416;
    public static int ic_notifications_24dp = 2131231426;
    public static int ic_placeholder_16dp = 2131231433;
    public static int ic_plus_black_large_24dp = 2131231438;
    public static int ic_power_24dp = 2131231440;
    public static int ic_profile_default_avatar = 2131231441;
    public static int ic_search_magnifying_glass_24dp = 2131231455;
    /**
     * The launcher background and foreground are adjacent, 2131231466 and 2131231467.
     */
    public static int ic_snapp_launcher_background = 2131231466;
    public static int ic_snapp_launcher_foreground = 2131231467;
    public static int ic_star_24dp = 2131231471;
    public static int ic_success_outline_white_24dp = 2131231475;
    public static int ic_ui_kit_dialog_close = 2131231494;
    public static int ic_unsuccess_fill_32dp = 2131231496;
    public static int img_error = 2131231506;
    public static int img_snapp = 2131231511;
    /**
     * rating_star_fill and rating_star_outline are adjacent, 2131231703 and 2131231704.
     */
    public static int rating_star_fill = 2131231703;
    public static int rating_star_outline = 2131231704;
    /**
     * The three selector entries run from 2131231722 to 2131231724. They are followed, after a
     * gap, by shape entries from 2131231728 to 2131231730.
     */
    public static int selector_bg_dialog_grid_list_item = 2131231722;
    public static int selector_bg_dialog_list_item = 2131231723;
    public static int selector_inputbar_button = 2131231724;
    public static int shape_bg_dialog_grid_list_item_selected = 2131231728;
    public static int shape_bg_dialog_grid_list_item_unselected = 2131231729;
    public static int shape_bg_dialog_list_item_pressed = 2131231730;
    public static int shape_gradient_white_to_transparent = 2131231736;
    /**
     * shopping_bag, at 2131231749, is the highest value declared in the class.
     */
    public static int shopping_bag = 2131231749;

    private R$drawable() {
    }
}
