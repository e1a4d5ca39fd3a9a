/*
 * Holds one integer resource ID, arabic_ordinals, read through static access.
 */
package cab.snapp.driver.ride;

public final class R$array {
    public static int arabic_ordinals = 2130903040;

    private R$array() {
    }
}
