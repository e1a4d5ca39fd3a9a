/*
 * Holds int ids for in-call dimensions as public static fields that are not final, so they cannot
 * serve as switch case labels.
 */
package cab.snapp.call;

public final class R$dimen {
  private R$dimen() {
  }

  public static int in_call_action_icon__medium_size = 0x7f070204;

  public static int in_call_action_icon_size = 0x7f070205;

  public static int in_call_action_text_size = 0x7f070206;

  public static int in_call_address_line_space = 0x7f070207;

  public static int in_call_address_rounded_corner = 0x7f070208;

  public static int in_call_spacer_height = 0x7f070209;
}
