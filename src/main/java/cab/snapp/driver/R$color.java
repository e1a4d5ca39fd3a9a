/*
 * Maps four color resource names to integer IDs; the color values themselves come from resources
 * when they are looked up.
 */
package cab.snapp.driver;

public final class R$color {
    public static int desired_destination_fab_color=2131099821;
    public static int desired_destination_fab_text_color=2131099822;
    public static int intercity=2131100052;
    public static int shadow5=2131100756;
    private R$color(){}
}
