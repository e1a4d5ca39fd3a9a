/*
 * Holds the integer ID of one raw resource, read as an unprocessed file when looked up.
 */
package cab.snapp.driver;

public final class R$raw {
    public static int style_map=2131951635;
    private R$raw(){}
}
