/*
 * Holds int ids for the call screens' drawables, one public static field each, with values that
 * rise in the ASCII order of the names. The fields are not final, so Java does not inline them
 * into callers and any code can reassign them at run time. The private constructor allows no
 * instances.
 */
package cab.snapp.call;

public final class R$drawable {
  private R$drawable() {
  }

  public static int baseline_textsms_24 = 0x7f080096;

  public static int ic_accept_call = 0x7f08020c;

  /**
   * The orange variant sits at the next id, 0x7f08020d against 0x7f08020c for the plain icon,
   * because of name order only; no id is derived from another, so each variant must be named
   * directly.
   */
  public static int ic_accept_call_orange = 0x7f08020d;

  public static int ic_call = 0x7f080252;

  public static int ic_call_again = 0x7f080253;

  public static int ic_call_again_orange = 0x7f080254;

  public static int ic_call_end = 0x7f08025b;

  public static int ic_cancel_call = 0x7f08025e;

  public static int ic_dis_like = 0x7f080279;

  public static int ic_incoming_call = 0x7f080293;

  public static int ic_internet_call = 0x7f080298;

  public static int ic_like = 0x7f08029e;

  public static int ic_message_call = 0x7f0802a4;

  public static int ic_missed_call_red = 0x7f0802a8;

  public static int ic_mute = 0x7f0802b0;

  public static int ic_mute_enabled = 0x7f0802b1;

  public static int ic_notification = 0x7f0802bb;

  public static int ic_notification_accept_call = 0x7f0802bc;

  public static int ic_notification_decline_call = 0x7f0802bd;

  public static int ic_notification_end_call = 0x7f0802be;

  public static int ic_notification_message = 0x7f0802bf;

  public static int ic_notification_recall = 0x7f0802c0;

  public static int ic_outgoing_call = 0x7f0802c4;

  public static int ic_output_bluetooth = 0x7f0802c5;

  public static int ic_output_headset = 0x7f0802c6;

  public static int ic_output_normal = 0x7f0802c7;

  public static int ic_output_speaker = 0x7f0802c8;

  public static int ic_reject_call = 0x7f0802d8;

  public static int ic_reject_call_gray = 0x7f0802d9;

  public static int ic_switch_call = 0x7f0802fe;

  public static int ic_switch_call_enabled = 0x7f0802ff;

  public static int ic_voice_permission = 0x7f08030a;

  /**
   * The three rounded_corner ids are consecutive, 0x7f0803de to 0x7f0803e0, in name order: gray,
   * orange, red.
   */
  public static int rounded_corner_gray = 0x7f0803de;

  public static int rounded_corner_orange = 0x7f0803df;

  public static int rounded_corner_red = 0x7f0803e0;
}
