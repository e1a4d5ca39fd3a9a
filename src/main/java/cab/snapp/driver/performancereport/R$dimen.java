/*
 * Integer IDs of dimension resources for this package. The resource APIs turn each one into a size
 * in pixels for the current screen.
 */
package cab.snapp.driver.performancereport;

public final class R$dimen {
    public static int performance_report_chart_tooltip_arrow_height = 2131166449;
    public static int performance_report_chart_tooltip_arrow_width = 2131166450;
    public static int performance_report_chart_tooltip_box_height = 2131166451;
    public static int performance_report_chart_tooltip_height = 2131166452;
    public static int performance_report_detail_bottom_axis_margin = 2131166453;
    public static int performance_report_detail_fab_size = 2131166454;
    public static int performance_report_income_chart_label_margin_top = 2131166455;
    public static int performance_report_income_ride_count_label_text_size = 2131166456;
    public static int performance_report_live_indicator_border_size = 2131166457;
    public static int performance_report_live_indicator_size = 2131166458;
    public static int performance_report_ride_count_text_size = 2131166459;
    /**
     * Each shimmer size has its own ID, and the number in a name does not set the order of the
     * values. For example, ..._100dp is 2131166460, ..._110dp is 2131166461 and ..._40dp is
     * 2131166462.
     */
    public static int performance_report_shimmer_size_100dp = 2131166460;
    public static int performance_report_shimmer_size_110dp = 2131166461;
    public static int performance_report_shimmer_size_40dp = 2131166462;
    public static int performance_report_shimmer_size_50dp = 2131166463;
    public static int performance_report_shimmer_size_55dp = 2131166464;
    public static int performance_report_shimmer_size_60dp = 2131166465;
    public static int performance_report_shimmer_size_80dp = 2131166466;
    public static int performance_report_state_image_height = 2131166467;
    /**
     * profile_image_size falls outside the consecutive run of performance_report values above; its
     * value is 2131166486.
     */
    public static int profile_image_size = 2131166486;

    private R$dimen() {
    }
}
