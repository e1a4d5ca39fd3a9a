/*
 * Colour resource IDs for ride history; the two rating_report values match those in the rating
 * package, so both refer to the same colours.
 */
package cab.snapp.driver.ridehistory;

public final class R$color {
    private R$color() {}

    public static int bg_gross_badge = 2131099687;

    public static int gross_badge_primary_color = 2131100046;

    public static int intercity = 2131100052;

    public static int rating_report_rating_active_color = 2131100737;

    public static int rating_report_rating_inactive_color = 2131100738;
}
