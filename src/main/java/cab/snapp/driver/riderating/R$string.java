/*
 * String resource IDs for ride rating: tab texts, a one-star title, five rate labels, submit and
 * title text, and a success toast.
 */
package cab.snapp.driver.riderating;

public final class R$string {
    private R$string() {}

    public static int negative_tab_text = 2132018221;

    public static int one_start_title = 2132018281;

    public static int positive_tab_text = 2132018345;

    /**
     * The IDs follow alphabetical order (bad, good, so_so, very_bad, very_good), not score order.
     */
    public static int ride_rate_bad = 2132018432;

    public static int ride_rate_good = 2132018433;

    public static int ride_rate_so_so = 2132018434;

    public static int ride_rate_very_bad = 2132018435;

    public static int ride_rate_very_good = 2132018436;

    public static int ride_rating_submit_text = 2132018437;

    public static int ride_rating_title = 2132018438;

    public static int success_toast = 2132018655;
}
