/*
 * Integer IDs of two color resources used by this package.
 */
package cab.snapp.driver.performancereport;

public final class R$color {
    public static int performance_report_chart_text_selected_color = 2131100720;
    public static int ride_count = 2131100742;

    private R$color() {
    }
}
