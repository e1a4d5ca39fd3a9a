/*
 * Holds int ids for the auth drawables. The six bg_pin_ ids run consecutively from 0x7f0800f9 to
 * 0x7f0800fe in name order: blue, default, error, focus, red, selector.
 */
package cab.snapp.driver.auth;

public final class R$drawable {
  private R$drawable() {
  }

  public static int bg_pin_blue = 0x7f0800f9;

  public static int bg_pin_default = 0x7f0800fa;

  public static int bg_pin_error = 0x7f0800fb;

  public static int bg_pin_focus = 0x7f0800fc;

  public static int bg_pin_red = 0x7f0800fd;

  public static int bg_pin_selector = 0x7f0800fe;

  public static int ic_arrow_black_24dp = 0x7f080213;

  public static int ic_miss_call = 0x7f0802a6;

  public static int ic_sms = 0x7f0802e8;

  public static int ic_whatsapp = 0x7f08030d;

  public static int shape_circle_primary = 0x7f0803f5;
}
