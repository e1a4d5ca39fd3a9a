/*
 * Integer IDs of four custom attributes (rate amount, max value, score, unit visibility) in the
 * rating package.
 */
package cab.snapp.driver.rating;

public final class R$attr {
    private R$attr() {}

    public static int rateAmount = 2130969963;

    public static int rateMaxValue = 2130969964;

    public static int rateScore = 2130969965;

    public static int scoreUnitVisibility = 2130969988;
}
