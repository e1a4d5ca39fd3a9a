/*
 * Resource ID of the single RatingBar_Gold style.
 */
package cab.snapp.driver.rating;

public final class R$style {
    private R$style() {}

    public static int RatingBar_Gold = 2132083128;
}
