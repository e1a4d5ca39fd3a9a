/*
 * Integer IDs of the strings this package shows. Each is resolved through the resource APIs at run
 * time to the text for the current configuration.
 */
package cab.snapp.driver.performancereport;

public final class R$string {
    public static int avatar = 2132017229;
    public static int dash = 2132017479;
    public static int driver_info_currency = 2132017611;
    public static int error = 2132017643;
    public static int kilometer = 2132018039;
    public static int last_week = 2132018044;
    /**
     * navigation_back has the value 2132018218, which matches the field of that name in the
     * messages string holder, so editing that string changes the text in both packages.
     */
    public static int navigation_back = 2132018218;
    public static int no_message_from_server = 2132018240;
    public static int no_ride = 2132018244;
    public static int performance_report_accepted_ride = 2132018316;
    public static int performance_report_canceled_ride = 2132018317;
    public static int performance_report_covered_distance = 2132018318;
    public static int performance_report_detail_bar_chart_currency_title = 2132018319;
    public static int performance_report_detail_bar_chart_title = 2132018320;
    public static int performance_report_detail_last_update = 2132018321;
    public static int performance_report_detail_list_title = 2132018322;
    public static int performance_report_detail_pure_income_label = 2132018323;
    public static int performance_report_detail_title = 2132018324;
    public static int performance_report_income_pure_income_label = 2132018325;
    /**
     * performance_report_income_ride_count_label and performance_report_ride_count are separate
     * IDs, so changing the text of one leaves the other as it was.
     */
    public static int performance_report_income_ride_count_label = 2132018326;
    public static int performance_report_income_row_label_pure_income = 2132018327;
    public static int performance_report_income_row_others = 2132018328;
    public static int performance_report_income_row_pure_income_credit = 2132018329;
    public static int performance_report_income_title = 2132018330;
    public static int performance_report_income_total_pure_income = 2132018331;
    public static int performance_report_ride_count = 2132018332;
    public static int performance_report_show_past_activities = 2132018333;
    public static int performance_report_you_had_not_have_any_ride_today = 2132018334;
    /**
     * This retry ID differs from incentive's try_again and from messages'
     * message_detail_retry_button, so each package's retry text is a separate resource.
     */
    public static int retry = 2132018402;
    public static int show_rating_tooltip = 2132018506;
    public static int star = 2132018640;
    public static int this_week = 2132018685;
    public static int yesterday = 2132018801;
    public static int you_have_not_any_ride = 2132018803;
    /**
     * you_have_not_any_ride and you_have_not_any_ride_in_last_month are distinct entries with
     * adjacent values, 2132018803 and 2132018804. Code must pick the ID for the message it wants;
     * they do not fall back to each other.
     */
    public static int you_have_not_any_ride_in_last_month = 2132018804;
    public static int your_rating_title_text = 2132018811;

    private R$string() {
    }
}
