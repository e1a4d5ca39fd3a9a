/*
 * Maps three array resource names to the integer IDs that Android resource lookups take.
 */
package cab.snapp.driver;

public final class R$array {
    public static int client_buddy_email_domain=2130903042;
    public static int qe_quic_regions=2130903050;
    public static int qe_regions=2130903051;
    private R$array(){}
}
