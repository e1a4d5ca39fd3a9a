/*
 * Holds the integer ID of one boolean resource, resolved through Android resources at runtime.
 */
package cab.snapp.driver;

public final class R$bool {
    public static int feature_ride_offerOptions=2131034117;
    private R$bool(){}
}
