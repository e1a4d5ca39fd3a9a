/*
 * Maps dimension resource names for the desired-destination code to integer identifiers; each
 * entry is a public static int and nothing runs here.
 */
package cab.snapp.driver.desireddestination;

public final class R$dimen {
  /**
   * Every value in this class begins with 0x7f07, while the drawable and string classes use 0x7f08
   * and 0x7f14, so a value taken from the wrong class stands out.
   */
  public static int bottom_gradient_view_on_map_height = 0x7f07007b;

  public static int dashboard_option_button_guideline_end = 0x7f0700d6;

  public static int desired_destination_button_min_height = 0x7f070113;

  public static int desired_destination_button_min_width = 0x7f070114;

  public static int desired_destination_button_padding = 0x7f070115;

  public static int desired_destination_favorite_place_fab_loading_size = 0x7f070116;

  public static int desired_destination_loading_size = 0x7f070117;

  public static int favorite_desired_destination_item_width = 0x7f070153;

  public static int favorite_place_item_width = 0x7f070154;

  public static int my_location_button_bottom_margin = 0x7f0704be;

  public static int offer_options_gone_margin_end = 0x7f0704d2;

  private R$dimen() {
  }
}
