/*
 * Integer IDs of three style resources used by this package.
 */
package cab.snapp.driver.incentive;

public final class R$style {
    public static int Body1_Shimmer = 2132082995;
    public static int Headline2_FixSize_Shimmer = 2132083063;
    public static int Headline4_FixSize_Shimmer = 2132083068;

    private R$style() {
    }
}
