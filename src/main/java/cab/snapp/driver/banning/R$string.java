/*
 * Maps the banning code's string resource names to integer identifiers, held as public static int
 * fields with no logic.
 */
package cab.snapp.driver.banning;

public final class R$string {
  public static int ban_from_offer_account_title = 0x7f14004f;

  public static int banning_alert_content = 0x7f140055;

  public static int block_account_permanently_title = 0x7f14005c;

  public static int block_ban_dialog_default_action_text = 0x7f14005d;

  public static int block_dialog_day = 0x7f14005e;

  public static int block_dialog_description = 0x7f14005f;

  public static int block_dialog_hour = 0x7f140060;

  public static int block_dialog_minute = 0x7f140061;

  public static int block_dialog_reason = 0x7f140062;

  public static int block_dialog_timer_separator = 0x7f140063;

  public static int deactivate_account_title = 0x7f14018b;

  /**
   * The private constructor stops instantiation, since only the static fields are ever read.
   */
  private R$string() {
  }
}
