/*
 * Maps string resource names for the desired-destination code to integer identifiers; shared name
 * prefixes group the entries by dialog, and the class has no behavior.
 */
package cab.snapp.driver.desireddestination;

public final class R$string {
  public static int desired_button_add_fav_destination = 0x7f14019b;

  public static int desired_button_cancel_text = 0x7f14019c;

  public static int desired_button_set_text = 0x7f14019d;

  /**
   * The removing and saving confirmation groups each have title, desc, positive_btn and
   * negative_btn entries, and together they hold consecutive values from 0x7f14019e to 0x7f1401a5.
   */
  public static int desired_confirm_removeing_dialog_desc = 0x7f14019e;

  public static int desired_confirm_removeing_dialog_negative_btn = 0x7f14019f;

  public static int desired_confirm_removeing_dialog_positive_btn = 0x7f1401a0;

  public static int desired_confirm_removeing_dialog_title = 0x7f1401a1;

  public static int desired_confirm_saving_dialog_desc = 0x7f1401a2;

  public static int desired_confirm_saving_dialog_negative_btn = 0x7f1401a3;

  public static int desired_confirm_saving_dialog_positive_btn = 0x7f1401a4;

  public static int desired_confirm_saving_dialog_title = 0x7f1401a5;

  public static int desired_disabled_dialog_description = 0x7f1401a6;

  public static int desired_disabled_dialog_negative_button = 0x7f1401a7;

  public static int desired_disabled_dialog_positive_button = 0x7f1401a8;

  public static int desired_disabled_dialog_title = 0x7f1401a9;

  /**
   * The five desired_get_name entries share one prefix and hold consecutive values from 0x7f1401aa
   * to 0x7f1401ae.
   */
  public static int desired_get_name_counter = 0x7f1401aa;

  public static int desired_get_name_positive_btn = 0x7f1401ab;

  public static int desired_get_name_sample = 0x7f1401ac;

  public static int desired_get_name_text_field_hint = 0x7f1401ad;

  public static int desired_get_name_title = 0x7f1401ae;

  /**
   * Each limit-exceeded group, this one and the favorite_place one below, has action, body and
   * title entries.
   */
  public static int desired_rides_limit_exceeded_error_dialog_action = 0x7f1401af;

  public static int desired_rides_limit_exceeded_error_dialog_body = 0x7f1401b0;

  public static int desired_rides_limit_exceeded_error_dialog_title = 0x7f1401b1;

  /**
   * error holds 0x7f1401eb, the same value as error in the financial string class, so both names
   * resolve to one identifier.
   */
  public static int error = 0x7f1401eb;

  public static int favorite_place_limit_exceeded_error_dialog_action = 0x7f1401fa;

  public static int favorite_place_limit_exceeded_error_dialog_body = 0x7f1401fb;

  public static int favorite_place_limit_exceeded_error_dialog_title = 0x7f1401fc;

  private R$string() {
  }
}
