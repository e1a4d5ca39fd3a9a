/*
 * Maps the support feature's drawable names to integer drawable resource IDs. The names cover
 * badge and chat preview backgrounds, origin and destination backgrounds, a shimmer background and
 * icons.
 */
package cab.snapp.driver.support;

public final class R$drawable {
  public static int bg_badge_red = 0x7f0800ac;

  public static int bg_badge_with_drawable = 0x7f0800ad;

  public static int bg_chat_answer_preview = 0x7f0800d6;

  public static int bg_chat_end_preview = 0x7f0800d7;

  public static int bg_chat_question_preview = 0x7f0800d9;

  public static int bg_custom_card_top_rounded_without_shadow = 0x7f0800de;

  public static int bg_destination1 = 0x7f0800e1;

  public static int bg_destination2 = 0x7f0800e2;

  public static int bg_dotted_vertical_line = 0x7f0800e4;

  /**
   * The three bg_label_badge_title fields differ only in their red, secondary and tertiary suffix,
   * and each is a separate resource.
   */
  public static int bg_label_badge_title_red = 0x7f0800f0;

  public static int bg_label_badge_title_secondary = 0x7f0800f1;

  public static int bg_label_badge_title_tertiary = 0x7f0800f2;

  public static int bg_origin = 0x7f0800f6;

  public static int bg_shimmer = 0x7f080106;

  public static int ic_baseline_send_24dp = 0x7f080245;

  public static int ic_call_green = 0x7f08025c;

  public static int ic_check_filled_24dp = 0x7f080263;

  /**
   * Holds the same ID value as ic_chevron_left_12dp in the settings package's R$drawable, so both
   * fields refer to one drawable resource.
   */
  public static int ic_chevron_left_12dp = 0x7f080266;

  public static int ic_chevron_left_24dp = 0x7f080267;

  public static int ic_co2_24dp = 0x7f080272;

  public static int ic_radar_24dp = 0x7f0802d2;

  public static int ic_round_trip = 0x7f0802db;

  public static int ic_search_inputbar = 0x7f0802de;

  /**
   * ic_send_24dp and ic_baseline_send_24dp are distinct IDs, so each refers to its own drawable.
   */
  public static int ic_send_24dp = 0x7f0802e2;

  public static int ic_support_submit_24dp = 0x7f0802fd;

  public static int ic_thumb_down_24dp = 0x7f080300;

  public static int ic_thumb_up_24dp = 0x7f080301;

  public static int ic_time_24dp = 0x7f080302;

  public static int ic_unsuccess_fill_32dp = 0x7f080308;

  public static int ic_user_info_24dp = 0x7f080309;

  public static int shape_bg_rectangle_dotted_border_blue = 0x7f0803f3;

  private R$drawable() {}
}
