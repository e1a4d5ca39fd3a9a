/*
 * Integer IDs of the drawables this package uses. A layout or code passes one to the resource APIs
 * to load the drawable.
 */
package cab.snapp.driver.performancereport;

public final class R$drawable {
    public static int bg_background_color_6_radius = 2131230890;
    public static int bg_badge_with_drawable = 2131230893;
    public static int bg_custom_card_top_rounded_without_shadow = 2131230942;
    public static int bg_dotted_horizontal_line = 2131230947;
    public static int bg_performance_report_chart_column = 2131230967;
    public static int bg_profile_rating_transparent_color_6_radius = 2131230975;
    public static int bg_rating_tooltip = 2131230978;
    /**
     * bg_shimmer, ic_arrow_up_24dp and ic_chevron_left_24dp have the same values as the fields
     * with those names in the incentive and messages holders, so they name shared drawables.
     */
    public static int bg_shimmer = 2131230982;
    public static int bg_shimmer_circle = 2131230983;
    public static int bg_tab_layout = 2131230984;
    public static int ic_arrow_down = 2131231252;
    public static int ic_arrow_up_24dp = 2131231256;
    public static int ic_back_24dp = 2131231257;
    public static int ic_chevron_left_24dp = 2131231335;
    public static int ic_placeholder_24dp = 2131231434;
    public static int ic_rating_star_16dp = 2131231445;
    public static int ic_ring_20dp = 2131231450;
    public static int ic_star_24dp = 2131231471;
    /**
     * This img_error is a drawable ID, 2131231506. The messages string holder also has an
     * img_error, with the value 2132017930, because that one names a string; the two cannot be
     * swapped.
     */
    public static int img_error = 2131231506;
    public static int img_no_ride_ever = 2131231508;
    public static int img_performance_report_no_ride = 2131231509;
    public static int ph_circle = 2131231684;
    public static int ph_circle_background = 2131231685;
    public static int shape_circle_with_stroke = 2131231734;
    public static int shape_round_rectangle_blue = 2131231744;
    public static int shape_round_rectangle_primary = 2131231746;

    private R$drawable() {
    }
}
