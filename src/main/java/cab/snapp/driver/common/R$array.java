/*
 * Maps two array names to int identifiers, one static field each.
 */
package cab.snapp.driver.common;

public final class R$array {
    public static int gregorian_months = 2130903043;
    public static int gregorian_week_days = 2130903044;

    private R$array() {
    }
}
