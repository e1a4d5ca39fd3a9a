/*
 * Holds three color IDs; bg_gross_badge here is a different value from R$drawable.bg_gross_badge.
 */
package cab.snapp.driver.ride;

public final class R$color {
    public static int bg_gross_badge = 2131099687;
    public static int gross_badge_primary_color = 2131100046;
    public static int intercity = 2131100052;

    private R$color() {
    }
}
