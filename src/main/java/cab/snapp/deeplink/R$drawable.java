/*
 * Holds int ids for the launcher icon's background and foreground drawables.
 */
package cab.snapp.deeplink;

public final class R$drawable {
  private R$drawable() {
  }

  public static int ic_launcher_background = 0x7f08029c;

  public static int ic_launcher_foreground = 0x7f08029d;
}
