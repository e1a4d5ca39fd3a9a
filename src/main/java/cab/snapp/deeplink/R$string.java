/*
 * Holds the int id of the app name string in a single mutable field.
 */
package cab.snapp.deeplink;

public final class R$string {
  private R$string() {
  }

  public static int app_name = 0x7f140035;
}
