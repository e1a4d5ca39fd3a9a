/*
 * Holds the integer resource id of the app name string resource.
 */
package cab.snapp.arch2;

public final class R$string {
  public static int app_name=0x7f140035;

  private R$string() {}
}
