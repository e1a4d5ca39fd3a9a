/*
 * Integer resource identifiers for the profile module's dimensions, in an uninstantiable holder
 * class.
 */
package cab.snapp.driver.profile;

public final class R$dimen {
    public static int line_height=2131165737;
    public static int plate_number_height=2131166473;
    public static int plate_number_width=2131166482;
    public static int profile_image_size=2131166486;

    private R$dimen() {}
}
