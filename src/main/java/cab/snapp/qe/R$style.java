/*
 * Holds integer resource identifiers for three styles: Body1, DEEditText and DETextView.
 */
package cab.snapp.qe;

public final class R$style {
    public static int Body1 = 2132082991;
    public static int DEEditText = 2132083029;
    public static int DETextView = 2132083030;

    private R$style() {
    }
}
