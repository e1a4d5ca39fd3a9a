/*
 * Maps the settings screen's string names (language, night mode, font, sound and notification
 * labels) to integer IDs that callers pass to resource lookups to get localized text.
 */
package cab.snapp.driver.settings;

public final class R$string {
  /**
   * The fields are static but not final, so they are not compile-time constants and cannot serve
   * as switch case labels.
   */
  public static int arabic_language = 0x7f14003a;

  public static int change_language = 0x7f1400c9;

  public static int language = 0x7f14037a;

  public static int night_mode = 0x7f140438;

  public static int notifications_and_sounds = 0x7f14044a;

  public static int settings = 0x7f14052b;

  public static int settings_font_action = 0x7f14052c;

  public static int settings_font_description = 0x7f14052d;

  public static int settings_font_title = 0x7f14052e;

  public static int settings_night_mode_auto = 0x7f14052f;

  public static int settings_night_mode_auto_description = 0x7f140530;

  public static int settings_night_mode_off = 0x7f140531;

  public static int settings_night_mode_on = 0x7f140532;

  public static int settings_sound = 0x7f140533;

  private R$string() {}
}
