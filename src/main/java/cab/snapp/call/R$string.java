/*
 * Holds int ids for the call feature's strings as mutable public static fields, in a class that
 * cannot be instantiated. Values rise with the ASCII order of the names, so call_call_title
 * (0x7f140076) comes before call_calling (0x7f140077) because '_' sorts before 'i'.
 */
package cab.snapp.call;

public final class R$string {
  private R$string() {
  }

  public static int call_accept = 0x7f140074;

  public static int call_active = 0x7f140075;

  public static int call_call_title = 0x7f140076;

  public static int call_calling = 0x7f140077;

  public static int call_cancel = 0x7f140078;

  public static int call_click_go_in_call_page = 0x7f140079;

  public static int call_connecting = 0x7f14007a;

  public static int call_dis_like = 0x7f14007b;

  public static int call_failed_to_connect = 0x7f14007c;

  public static int call_in_app = 0x7f14007e;

  public static int call_like = 0x7f14007f;

  /**
   * The notification content and title strings have separate ids for in_coming and out_going
   * calls, so a caller has to pick the field that matches the call direction.
   */
  public static int call_notification_content_in_coming_ringing_or_in_call = 0x7f140083;

  public static int call_notification_content_out_going_calling = 0x7f140084;

  public static int call_notification_content_out_going_in_call = 0x7f140085;

  public static int call_notification_content_rejected_or_timeout_ringing = 0x7f140086;

  public static int call_notification_title_in_coming = 0x7f14008c;

  public static int call_notification_title_out_going = 0x7f14008d;

  public static int call_ringing = 0x7f14008e;

  public static int call_send_message = 0x7f14008f;

  public static int call_with_passenger = 0x7f140092;

  public static int choose_call_type = 0x7f1400d1;

  public static int description_in_app_call = 0x7f140199;

  public static int description_points_to_call = 0x7f14019a;

  /**
   * The in_call_ entries are consecutive from 0x7f14030e to 0x7f14031d. in_cancel_call follows at
   * 0x7f14031e, since 'l' sorts before 'n'.
   */
  public static int in_call_accept = 0x7f14030e;

  public static int in_call_again = 0x7f14030f;

  public static int in_call_audio_type = 0x7f140310;

  public static int in_call_dest = 0x7f140311;

  public static int in_call_end_call = 0x7f140312;

  public static int in_call_mute = 0x7f140313;

  public static int in_call_origin = 0x7f140314;

  public static int in_call_output_bluetooth = 0x7f140315;

  public static int in_call_output_hands_free = 0x7f140316;

  public static int in_call_output_speaker = 0x7f140317;

  public static int in_call_phone = 0x7f140318;

  public static int in_call_reject = 0x7f140319;

  public static int in_call_routing = 0x7f14031a;

  public static int in_call_switch_call = 0x7f14031b;

  public static int in_call_switch_call_description = 0x7f14031c;

  public static int in_call_switch_to_in_line_call = 0x7f14031d;

  public static int in_cancel_call = 0x7f14031e;

  /**
   * Follows every in_ entry because '_' sorts before 't'.
   */
  public static int internet_call = 0x7f140367;

  public static int points_to_call = 0x7f1404a7;
}
