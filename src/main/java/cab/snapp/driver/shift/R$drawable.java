/*
 * Maps the calendar and shift timer icon names to drawable resource IDs.
 */
package cab.snapp.driver.shift;

public final class R$drawable {
  public static int ic_calendar = 0x7f080251;

  public static int ic_shift_timer = 0x7f0802e7;

  private R$drawable() {}
}
