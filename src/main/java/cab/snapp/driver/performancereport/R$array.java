/*
 * Holds the ID of a single array resource; reading it through the resource APIs yields the array's
 * items.
 */
package cab.snapp.driver.performancereport;

public final class R$array {
    public static int performance_report_detail_tabs = 2130903049;

    private R$array() {
    }
}
