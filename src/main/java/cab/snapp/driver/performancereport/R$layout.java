/*
 * Integer IDs of five layout resources. Inflating one by its ID builds its view tree, whose views
 * are then found with the IDs in R$id.
 */
package cab.snapp.driver.performancereport;

public final class R$layout {
    public static int item_performance_report_detail_bar_chart = 2131558609;
    public static int item_performance_report_detail_layout = 2131558610;
    public static int view_performance_report_detail = 2131558766;
    public static int view_performance_report_income = 2131558767;
    public static int view_performance_report_shimmer_container = 2131558768;

    private R$layout() {
    }
}
