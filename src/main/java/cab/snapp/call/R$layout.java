/*
 * Holds int ids for the collapsed and expanded call notification layouts.
 */
package cab.snapp.call;

public final class R$layout {
  private R$layout() {
  }

  public static int call_notification_collapse_view = 0x7f0d0026;

  public static int call_notification_expand_view = 0x7f0d0027;
}
