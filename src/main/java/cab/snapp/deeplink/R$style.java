/*
 * Holds the int id of the AppTheme style in a class that cannot be instantiated.
 */
package cab.snapp.deeplink;

public final class R$style {
  private R$style() {
  }

  public static int AppTheme = 0x7f15000e;
}
