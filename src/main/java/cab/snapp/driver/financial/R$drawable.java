/*
 * Maps drawable names for the financial code to integer identifiers; the bg_ and ic_ entries sit
 * together in one class as public static ints.
 */
package cab.snapp.driver.financial;

public final class R$drawable {
  public static int bg_action_button_white = 0x7f08009f;

  public static int bg_badge_with_drawable = 0x7f0800ad;

  public static int bg_custom_card_bottom_rounded_without_shadow = 0x7f0800dd;

  public static int bg_custom_card_top_rounded_without_shadow = 0x7f0800de;

  public static int bg_custom_card_without_shadow = 0x7f0800df;

  public static int bg_no_debit_card_yellow = 0x7f0800f5;

  /**
   * The bg_pin entries hold consecutive values from 0x7f0800f9 to 0x7f0800fe, and bg_pin_selector
   * is the last of them.
   */
  public static int bg_pin_blue = 0x7f0800f9;

  public static int bg_pin_default = 0x7f0800fa;

  public static int bg_pin_error = 0x7f0800fb;

  public static int bg_pin_focus = 0x7f0800fc;

  public static int bg_pin_red = 0x7f0800fd;

  public static int bg_pin_selector = 0x7f0800fe;

  public static int bg_shimmer = 0x7f080106;

  public static int bg_tab_layout = 0x7f080108;

  /**
   * Values here all start with 0x7f08, like those in the banning and desired-destination drawable
   * classes; values from the three classes interleave without any repeats.
   */
  public static int ic_add_card_24px = 0x7f08020e;

  public static int ic_back_24dp = 0x7f080219;

  public static int ic_calendar = 0x7f080251;

  public static int ic_credit_card_payment = 0x7f080273;

  public static int ic_money = 0x7f0802aa;

  public static int ic_plus_black_16dp = 0x7f0802cd;

  public static int ic_selected_radio = 0x7f0802e0;

  public static int ic_settings_24dp = 0x7f0802e4;

  public static int ic_success_fill_32dp = 0x7f0802f2;

  public static int ic_two_arrows = 0x7f080305;

  public static int ic_unselected_radio = 0x7f080307;

  public static int shape_round_rectangle_primary = 0x7f080402;

  private R$drawable() {
  }
}
