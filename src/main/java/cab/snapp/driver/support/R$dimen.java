/*
 * Maps the support feature's dimension names to integer IDs that callers pass to resource lookups
 * for sizes. The names cover margins, paddings, borders, shimmer placeholder sizes, toolbar,
 * header and button sizes. The fields are public static int and read at runtime, and the private
 * constructor blocks instantiation.
 */
package cab.snapp.driver.support;

public final class R$dimen {
  public static int border_2xsmall = 0x7f070075;

  public static int border_medium = 0x7f070077;

  /**
   * The five box_shimmer_width fields are declared in alphabetical order (fifth, first, fourth,
   * second, third), not numeric order, and their IDs rise in that same order.
   */
  public static int box_shimmer_width_fifth = 0x7f070082;

  public static int box_shimmer_width_first = 0x7f070083;

  public static int box_shimmer_width_fourth = 0x7f070084;

  public static int box_shimmer_width_second = 0x7f070085;

  public static int box_shimmer_width_third = 0x7f070086;

  public static int box_toolbar_height = 0x7f070087;

  public static int close_icon_size = 0x7f0700c1;

  public static int elevation = 0x7f07014d;

  public static int header_height = 0x7f0701dc;

  public static int in_app_ticketing_recent_ride_address_height = 0x7f070200;

  public static int in_app_ticketing_recent_ride_height = 0x7f070201;

  /**
   * The in_app_ticketing_recent_ride fields give a height, a width and an address height, plus a
   * separate _with_shimmer height variant.
   */
  public static int in_app_ticketing_recent_ride_height_with_shimmer = 0x7f070202;

  public static int in_app_ticketing_recent_ride_width = 0x7f070203;

  public static int line_height = 0x7f070229;

  public static int margin_2xlarge = 0x7f0703c4;

  public static int margin_3xlarge = 0x7f0703c6;

  public static int margin_4xlarge = 0x7f0703c7;

  public static int margin_large = 0x7f0703c8;

  public static int margin_medium = 0x7f0703c9;

  public static int margin_shimmer = 0x7f0703ca;

  public static int margin_small = 0x7f0703cb;

  public static int margin_standard = 0x7f0703cd;

  public static int margin_xlarge = 0x7f0703ce;

  public static int margin_xsmall = 0x7f0703cf;

  public static int margin_xxsmall = 0x7f0703d0;

  public static int padding_2xlarge = 0x7f0704e7;

  public static int padding_2xsmall = 0x7f0704e8;

  public static int padding_large = 0x7f0704e9;

  public static int padding_medium = 0x7f0704ea;

  public static int padding_small = 0x7f0704eb;

  public static int padding_standard = 0x7f0704ec;

  public static int padding_xlarge = 0x7f0704ed;

  public static int padding_xsmall = 0x7f0704ee;

  public static int radius_xsmall = 0x7f070522;

  public static int ride_detail_support_width = 0x7f070536;

  public static int shimmer_box_height = 0x7f070549;

  public static int shimmer_height = 0x7f07054a;

  public static int shimmer_hor_top = 0x7f07054b;

  public static int shimmer_support_item_text_width = 0x7f070550;

  /**
   * The capital L in this name is part of the identifier and must be matched exactly wherever it
   * is referenced.
   */
  public static int shimmer_support_ticket_List_item_height = 0x7f070551;

  public static int shimmer_text_height = 0x7f070552;

  public static int shimmer_title_text_width = 0x7f070554;

  public static int shimmer_ver_end = 0x7f070555;

  public static int shimmer_ver_start = 0x7f070556;

  public static int shimmer_view_height = 0x7f070557;

  public static int snapp_button_height = 0x7f07055e;

  public static int snapp_button_width = 0x7f07055f;

  /**
   * Only the ID of this negative-margin dimension is held here; the size itself lives in the
   * resource it points to.
   */
  public static int support_call_button_negative_margin = 0x7f070568;

  public static int support_closed_tickets_height = 0x7f070569;

  public static int support_text_view_item_height = 0x7f07056c;

  public static int ticketing_card_elevation = 0x7f07057b;

  public static int ticketing_unread_badge_elevation = 0x7f07057c;

  public static int toolbar_height = 0x7f070583;

  /**
   * zero_line_height is a resource separate from line_height, with its own ID.
   */
  public static int zero_line_height = 0x7f0705b7;

  private R$dimen() {}
}
