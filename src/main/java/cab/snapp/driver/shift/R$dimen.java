/*
 * Maps three dimension names used by the shift screens to integer dimension resource IDs.
 */
package cab.snapp.driver.shift;

public final class R$dimen {
  public static int line_space_medium = 0x7f07022a;

  public static int shift_bullet_radius = 0x7f070547;

  public static int shift_shimmer_box_height = 0x7f070548;

  private R$dimen() {}
}
