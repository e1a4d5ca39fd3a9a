/*
 * Holds int resource ids for the in-call colors; the private constructor stops the class from
 * being instantiated.
 */
package cab.snapp.call;

public final class R$color {
  private R$color() {
  }

  public static int call_accept_button = 0x7f060044;

  public static int call_decline_button = 0x7f060045;

  public static int call_more_button = 0x7f060046;

  public static int in_call_background_end = 0x7f060191;

  public static int in_call_background_start = 0x7f060192;
}
