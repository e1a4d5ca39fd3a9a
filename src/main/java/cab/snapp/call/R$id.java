/*
 * Holds int view ids, one per field, with values that rise with the ASCII order of the names; for
 * example image (0x7f0a02be) comes before ivAccept (0x7f0a02e2).
 */
package cab.snapp.call;

public final class R$id {
  private R$id() {
  }

  public static int image = 0x7f0a02be;

  public static int ivAccept = 0x7f0a02e2;

  public static int ivDecline = 0x7f0a02e3;

  public static int ivMore = 0x7f0a02e4;

  public static int linearPadding = 0x7f0a02f9;

  public static int notificationRootView = 0x7f0a035e;

  public static int text = 0x7f0a0537;

  public static int timer = 0x7f0a054e;

  public static int title = 0x7f0a0550;

  public static int txtAccept = 0x7f0a057f;

  public static int txtDecline = 0x7f0a0580;

  public static int txtMore = 0x7f0a0581;
}
