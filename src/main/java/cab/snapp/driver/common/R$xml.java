/*
 * Maps a single xml resource name to one int identifier.
 */
package cab.snapp.driver.common;

public final class R$xml {
    public static int network_security_config = 2132279302;

    private R$xml() {
    }
}
