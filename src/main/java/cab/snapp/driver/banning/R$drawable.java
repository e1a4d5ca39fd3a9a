/*
 * Maps drawable names used by the banning code to integer resource identifiers, one public static
 * int per image, with no other state or behavior.
 */
package cab.snapp.driver.banning;

public final class R$drawable {
  /**
   * The fields are not final, so they are not compile-time constants and cannot be used as switch
   * case labels.
   */
  public static int ic_banned_documents = 0x7f080240;

  public static int ic_banned_grey_car = 0x7f080241;

  public static int ic_banned_message = 0x7f080242;

  public static int ic_banned_negative_account = 0x7f080243;

  public static int ic_banned_too_much_cancellation = 0x7f080244;

  public static int ic_blocked = 0x7f08024a;

  public static int ic_blocked_check_car = 0x7f08024b;

  public static int ic_blocked_low_performance = 0x7f08024c;

  public static int ic_blocked_permanent = 0x7f08024d;

  public static int ic_blocked_update = 0x7f08024e;

  public static int ic_blocked_violate_laws = 0x7f08024f;

  private R$drawable() {
  }
}
