/*
 * Drawable IDs. bg_shimmer and ic_arrow_up_24dp carry the same values as the fields with those
 * names in the other packages' drawable holders.
 */
package cab.snapp.driver.messages;

public final class R$drawable {
    public static int bg_shimmer = 2131230982;
    public static int ic_arrow_up_24dp = 2131231256;
    public static int ic_messages_state_empty = 2131231397;

    private R$drawable() {
    }
}
