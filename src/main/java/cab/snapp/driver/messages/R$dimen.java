/*
 * Integer IDs of two dimension resources used by this package.
 */
package cab.snapp.driver.messages;

public final class R$dimen {
    public static int message_important_side_bar_width = 2131166198;
    public static int messages_state_image_height = 2131166199;

    private R$dimen() {
    }
}
