/*
 * Maps three launcher icon names to consecutive int identifiers, 2131755008 to 2131755010.
 */
package cab.snapp.driver.common;

public final class R$mipmap {
    public static int ic_launcher = 2131755008;
    public static int ic_launcher_foreground = 2131755009;
    public static int ic_launcher_round = 2131755010;

    private R$mipmap() {
    }
}
