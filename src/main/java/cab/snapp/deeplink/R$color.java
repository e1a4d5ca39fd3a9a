/*
 * Holds int ids for the three theme colors: accent, primary and primary dark.
 */
package cab.snapp.deeplink;

public final class R$color {
  private R$color() {
  }

  public static int colorAccent = 0x7f06006c;

  public static int colorPrimary = 0x7f06006d;

  public static int colorPrimaryDark = 0x7f06006e;
}
