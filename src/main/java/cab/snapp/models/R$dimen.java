/*
 * Holds integer resource identifiers for the banking card corner radius, gradient angle and small
 * radius dimensions.
 */
package cab.snapp.models;

public final class R$dimen {
    public static int financial_banking_card_corner_radius = 2131165525;
    public static int financial_banking_card_gradient_angle = 2131165526;
    public static int radius_small = 2131166494;

    private R$dimen() {
    }
}
