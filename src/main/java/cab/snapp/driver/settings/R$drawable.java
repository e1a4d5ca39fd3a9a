/*
 * Maps one drawable name, a left chevron icon, to its integer resource ID.
 */
package cab.snapp.driver.settings;

public final class R$drawable {
  public static int ic_chevron_left_12dp = 0x7f080266;

  private R$drawable() {}
}
