/*
 * Resource IDs for the active and inactive colours of rating report views.
 */
package cab.snapp.driver.rating;

public final class R$color {
    private R$color() {}

    public static int rating_report_rating_active_color = 2131100737;

    public static int rating_report_rating_inactive_color = 2131100738;
}
