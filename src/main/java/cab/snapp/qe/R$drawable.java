/*
 * Holds the integer resource identifier for the dynamic_endpooints_submit_selector drawable.
 */
package cab.snapp.qe;

public final class R$drawable {
    public static int dynamic_endpooints_submit_selector = 2131231085;

    private R$drawable() {
    }
}
