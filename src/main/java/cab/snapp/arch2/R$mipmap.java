/*
 * Holds the integer resource ids of the launcher icon mipmaps, square and round.
 */
package cab.snapp.arch2;

public final class R$mipmap {
  public static int ic_launcher=0x7f100000;

  public static int ic_launcher_round=0x7f100002;

  private R$mipmap() {}
}
