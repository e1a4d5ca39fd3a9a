/*
 * Maps dimension resource names for the financial code to integer identifiers, each a public
 * static int with no logic.
 */
package cab.snapp.driver.financial;

public final class R$dimen {
  /**
   * The four bank_card_pin_entry sizes hold consecutive values from 0x7f070065 to 0x7f070068, and
   * bank_card_view_width follows at 0x7f070069.
   */
  public static int bank_card_pin_entry_max_height = 0x7f070065;

  public static int bank_card_pin_entry_min_height = 0x7f070066;

  public static int bank_card_pin_entry_spacing = 0x7f070067;

  public static int bank_card_pin_entry_width = 0x7f070068;

  public static int bank_card_view_width = 0x7f070069;

  public static int bank_icon_size = 0x7f07006a;

  public static int bank_name_min_height = 0x7f07006b;

  public static int bank_name_min_width = 0x7f07006c;

  public static int border_width_medium = 0x7f070079;

  public static int card_information_height = 0x7f0700a5;

  public static int card_number_view = 0x7f0700a6;

  public static int choose_card_number_view = 0x7f0700b9;

  public static int corner_radius_small = 0x7f0700ca;

  public static int financial_image_button_size = 0x7f070157;

  public static int financial_ticket_height = 0x7f070158;

  public static int financial_top_card_height = 0x7f070159;

  public static int financial_total_credit_text_size = 0x7f07015a;

  public static int input_height = 0x7f07021f;

  public static int tab_layout_bottom_indicator_height = 0x7f07056e;

  /**
   * The private constructor prevents instances; the class exists only to carry these static
   * values.
   */
  private R$dimen() {
  }
}
