/*
 * Maps dimension names to int identifiers, one public static field per name, covering text sizes,
 * margins, paddings, radii, heights and widths for several views. Many sizes come in families that
 * differ only by a suffix, such as min and max text size, some with a _dp variant. Each variant is
 * its own field with its own value. Values climb with the alphabetical order of names but skip
 * numbers in places. The fields are not final, so they cannot be used where a constant expression
 * is required.
 */
package cab.snapp.driver.common;

public final class R$dimen {
    /**
     * abc_control_corner_material at 2131165208 lies well below the next entry, app_bar_height at
     * 2131165266, so the values are far from contiguous.
     */
    public static int abc_control_corner_material = 2131165208;
    public static int app_bar_height = 2131165266;
    public static int availability_small_icon_size = 2131165268;
    /**
     * The availability_switch entries run without a gap from 2131165269 to 2131165277, with
     * availability_small_icon_size just before them at 2131165268.
     */
    public static int availability_switch_offer_thumb_loading_margin = 2131165269;
    public static int availability_switch_thumb_area_size = 2131165270;
    public static int availability_switch_thumb_icon_size = 2131165271;
    public static int availability_switch_thumb_loading_margin = 2131165272;
    public static int availability_switch_thumb_side_space = 2131165273;
    public static int availability_switch_thumb_size = 2131165274;
    public static int availability_switch_track_height = 2131165275;
    public static int availability_switch_track_radius = 2131165276;
    public static int availability_switch_width = 2131165277;
    /**
     * badge_max_text_size and badge_max_text_size_dp are separate identifiers (2131165280 and
     * 2131165281), so each must be read by its own name.
     */
    public static int badge_drawable_size = 2131165279;
    public static int badge_max_text_size = 2131165280;
    public static int badge_max_text_size_dp = 2131165281;
    public static int badge_min_text_size = 2131165282;
    public static int badge_min_text_size_dp = 2131165283;
    public static int badge_stroke_width = 2131165284;
    public static int bg_shimmer_corner_radius = 2131165294;
    /**
     * body_1 follows the same four-way pattern as the badge, caption and headline entries (max,
     * max_dp, min and min_dp), taking four consecutive values from 2131165296.
     */
    public static int body_1_max_text_size = 2131165296;
    public static int body_1_max_text_size_dp = 2131165297;
    public static int body_1_min_text_size = 2131165298;
    public static int body_1_min_text_size_dp = 2131165299;
    public static int body_line_height = 2131165300;
    public static int border_width = 2131165304;
    /**
     * button_corner_radius and its large, small and xsmall variants take 2131165320 to 2131165323.
     * The button heights continue straight on from 2131165324 to 2131165328.
     */
    public static int button_corner_radius = 2131165320;
    public static int button_corner_radius_large = 2131165321;
    public static int button_corner_radius_small = 2131165322;
    public static int button_corner_radius_xsmall = 2131165323;
    public static int button_height = 2131165324;
    public static int button_height_default = 2131165325;
    public static int button_height_large = 2131165326;
    public static int button_height_medium = 2131165327;
    public static int button_height_small = 2131165328;
    /**
     * button_large is the only button size group here with _dp variants. The plain, medium and
     * small button text sizes have only max and min fields.
     */
    public static int button_large_max_text_size = 2131165329;
    public static int button_large_max_text_size_dp = 2131165330;
    public static int button_large_min_text_size = 2131165331;
    public static int button_large_min_text_size_dp = 2131165332;
    public static int button_max_text_size = 2131165333;
    public static int button_medium_max_text_size = 2131165334;
    public static int button_medium_min_text_size = 2131165335;
    public static int button_min_size = 2131165336;
    /**
     * After button_min_text_size at 2131165337, the next value, button_small_max_text_size, is
     * 2131165339, skipping 2131165338.
     */
    public static int button_min_text_size = 2131165337;
    public static int button_small_max_text_size = 2131165339;
    public static int button_small_min_text_size = 2131165340;
    public static int caption_line_height = 2131165342;
    public static int caption_max_text_size = 2131165343;
    public static int caption_max_text_size_dp = 2131165344;
    public static int caption_min_text_size = 2131165345;
    public static int caption_min_text_size_dp = 2131165346;
    public static int card_elevation_xsmall = 2131165348;
    public static int cardview_default_elevation = 2131165352;
    /**
     * The custom_card_view entries take nine consecutive values from 2131165389 to 2131165397: one
     * inner radius, four outer layer radii and four shadow sides.
     */
    public static int custom_card_view_inner_layer_radius = 2131165389;
    public static int custom_card_view_outer_1st_layer_radius = 2131165390;
    public static int custom_card_view_outer_2nd_layer_radius = 2131165391;
    public static int custom_card_view_outer_3th_layer_radius = 2131165392;
    public static int custom_card_view_outer_4th_layer_radius = 2131165393;
    public static int custom_card_view_shadow_bottom = 2131165394;
    public static int custom_card_view_shadow_left = 2131165395;
    public static int custom_card_view_shadow_right = 2131165396;
    public static int custom_card_view_shadow_top = 2131165397;
    public static int default_corner_radius = 2131165405;
    public static int default_text_size = 2131165410;
    public static int dialog_base_corner_radius_large = 2131165464;
    public static int dialog_base_corner_radius_medium = 2131165465;
    public static int dialog_base_icon_size_medium = 2131165468;
    public static int dialog_base_icon_size_small = 2131165469;
    /**
     * divider_height, its large and small variants, divider_otp_view and divider_width are
     * consecutive, 2131165492 to 2131165496.
     */
    public static int divider_height = 2131165492;
    public static int divider_height_large = 2131165493;
    public static int divider_height_small = 2131165494;
    public static int divider_otp_view = 2131165495;
    public static int divider_width = 2131165496;
    public static int edit_text_clear_btn_size = 2131165515;
    public static int edit_text_error_text_size = 2131165516;
    public static int fab_icon_max_size = 2131165519;
    /**
     * The font_size entries are named with words rather than a number scale, so their alphabetical
     * declaration order says nothing about relative size. extra_extra_extra_large comes first only
     * because of its spelling.
     */
    public static int font_size_extra_extra_extra_large = 2131165531;
    public static int font_size_extra_extra_large = 2131165532;
    public static int font_size_extra_large = 2131165533;
    public static int font_size_extra_large_20 = 2131165534;
    public static int font_size_huge = 2131165535;
    public static int font_size_large = 2131165536;
    public static int font_size_medium = 2131165537;
    public static int font_size_minimum = 2131165538;
    public static int font_size_small = 2131165539;
    public static int font_size_tiny = 2131165540;
    public static int font_size_very_small = 2131165541;
    /**
     * Headline groups 1 to 4 each have the four max/min and _dp entries, giving sixteen values in
     * a row from 2131165661 to 2131165676.
     */
    public static int headline_1_max_text_size = 2131165661;
    public static int headline_1_max_text_size_dp = 2131165662;
    public static int headline_1_min_text_size = 2131165663;
    public static int headline_1_min_text_size_dp = 2131165664;
    public static int headline_2_max_text_size = 2131165665;
    public static int headline_2_max_text_size_dp = 2131165666;
    public static int headline_2_min_text_size = 2131165667;
    public static int headline_2_min_text_size_dp = 2131165668;
    public static int headline_3_max_text_size = 2131165669;
    public static int headline_3_max_text_size_dp = 2131165670;
    public static int headline_3_min_text_size = 2131165671;
    public static int headline_3_min_text_size_dp = 2131165672;
    public static int headline_4_max_text_size = 2131165673;
    public static int headline_4_max_text_size_dp = 2131165674;
    public static int headline_4_min_text_size = 2131165675;
    public static int headline_4_min_text_size_dp = 2131165676;
    public static int height_char_view = 2131165678;
    /**
     * icon_size and its medium, small, standard and xsmall variants run from 2131165687 to
     * 2131165691. The four image_loader entries follow directly.
     */
    public static int icon_size = 2131165687;
    public static int icon_size_medium = 2131165688;
    public static int icon_size_small = 2131165689;
    public static int icon_size_standard = 2131165690;
    public static int icon_size_xsmall = 2131165691;
    public static int image_loader_card_corner_radius = 2131165692;
    public static int image_loader_card_height = 2131165693;
    public static int image_loader_thumbnail_height = 2131165694;
    public static int image_loader_thumbnail_width = 2131165695;
    public static int input_height = 2131165727;
    public static int instant_cash_out_setting_button_radius = 2131165728;
    public static int line_height = 2131165737;
    /**
     * margin_2xlarge at 2131166148 is followed by margin_3xlarge at 2131166150, so 2131166149 has
     * no field here. margin_small_2 at 2131166156 is a separate entry beside margin_small at
     * 2131166155.
     */
    public static int margin_2xlarge = 2131166148;
    public static int margin_3xlarge = 2131166150;
    public static int margin_4xlarge = 2131166151;
    public static int margin_large = 2131166152;
    public static int margin_medium = 2131166153;
    public static int margin_small = 2131166155;
    public static int margin_small_2 = 2131166156;
    public static int margin_standard = 2131166157;
    public static int margin_xlarge = 2131166158;
    public static int margin_xsmall = 2131166159;
    public static int margin_xxsmall = 2131166160;
    public static int offer_address_card_margin = 2131166417;
    public static int one_width = 2131166426;
    /**
     * The padding entries take eight consecutive values from 2131166439 to 2131166446. Their order
     * is alphabetical, so padding_2xlarge and padding_2xsmall come before padding_large.
     */
    public static int padding_2xlarge = 2131166439;
    public static int padding_2xsmall = 2131166440;
    public static int padding_large = 2131166441;
    public static int padding_medium = 2131166442;
    public static int padding_small = 2131166443;
    public static int padding_standard = 2131166444;
    public static int padding_xlarge = 2131166445;
    public static int padding_xsmall = 2131166446;
    public static int partial_ride_history_date_width = 2131166447;
    public static int partial_ride_history_time_width = 2131166448;
    /**
     * The three pin dimensions are consecutive, 2131166469 to 2131166471.
     */
    public static int pin_bottom_line_height = 2131166469;
    public static int pin_height = 2131166470;
    public static int pin_text_padding = 2131166471;
    public static int profile_vehicle_image_corner_radius = 2131166487;
    /**
     * The radius entries run from 2131166489 to 2131166498 but skip 2131166493, between
     * radius_medium and radius_small.
     */
    public static int radius_2xsmall = 2131166489;
    public static int radius_circle = 2131166490;
    public static int radius_large = 2131166491;
    public static int radius_medium = 2131166492;
    public static int radius_small = 2131166494;
    public static int radius_standard = 2131166495;
    public static int radius_unread_badge = 2131166496;
    public static int radius_xlarge = 2131166497;
    public static int radius_xsmall = 2131166498;
    public static int ride_rating_size = 2131166519;
    public static int small_divider_height = 2131166556;
    public static int state_adapter_image_height = 2131166564;
    public static int status_bar_height = 2131166565;
    public static int tab_layout_corner_radius = 2131166576;
    /**
     * The text_size family of five entries, 2131166579 to 2131166583, is separate from the
     * font_size family above. A word such as large therefore refers to two different identifiers
     * depending on the prefix.
     */
    public static int text_size_large = 2131166579;
    public static int text_size_medium = 2131166580;
    public static int text_size_minimum = 2131166581;
    public static int text_size_small = 2131166582;
    public static int text_size_tiny = 2131166583;
    /**
     * The two tooltip_arrow_down entries are consecutive, 2131166596 and 2131166597.
     */
    public static int tooltip_arrow_down_height = 2131166596;
    public static int tooltip_arrow_down_width = 2131166597;
    public static int transation_Type_radius = 2131166609;
    public static int try_again_button_horizontal_margin = 2131166610;
    public static int width_char_view = 2131166645;
    /**
     * zero_dp, at 2131166646, is the highest value in the class, directly after width_char_view at
     * 2131166645.
     */
    public static int zero_dp = 2131166646;

    /**
     * No instances are created, so the static fields are the only way in.
     */
    private R$dimen() {
    }
}
