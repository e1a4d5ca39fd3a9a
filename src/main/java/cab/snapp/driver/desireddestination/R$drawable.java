/*
 * Maps drawable names used by the desired-destination code to integer resource identifiers held in
 * public static fields.
 */
package cab.snapp.driver.desireddestination;

public final class R$drawable {
  /**
   * These are mutable statics, so assigning one changes the value that every later reader sees.
   */
  public static int ic_arrow_back_blue_24dp = 0x7f080211;

  public static int ic_cancel_desired = 0x7f08025f;

  public static int ic_desired_add = 0x7f080274;

  public static int ic_desired_cancel_24 = 0x7f080275;

  public static int ic_desired_destination_pin = 0x7f080276;

  public static int ic_desired_star = 0x7f080278;

  public static int ic_favorite_destination_selector = 0x7f080284;

  public static int ic_my_location_24 = 0x7f0802b2;

  public static int ic_star_desired_disabled = 0x7f0802f0;

  public static int ic_star_desired_enabled = 0x7f0802f1;

  private R$drawable() {
  }
}
