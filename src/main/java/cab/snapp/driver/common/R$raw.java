/*
 * Maps six raw resource names to int identifiers. The values rise with the names but skip, for
 * example from 2131951616 to 2131951626.
 */
package cab.snapp.driver.common;

public final class R$raw {
    public static int biker_offer = 2131951616;
    public static int cancel_ride = 2131951626;
    public static int change_payment = 2131951627;
    public static int new_notification = 2131951631;
    public static int passenger_message = 2131951633;
    public static int ride_option_edited = 2131951634;

    private R$raw() {
    }
}
