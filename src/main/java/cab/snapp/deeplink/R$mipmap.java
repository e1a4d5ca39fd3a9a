/*
 * Holds int ids for the launcher icon and its round variant.
 */
package cab.snapp.deeplink;

public final class R$mipmap {
  private R$mipmap() {
  }

  public static int ic_launcher = 0x7f100000;

  public static int ic_launcher_round = 0x7f100002;
}
