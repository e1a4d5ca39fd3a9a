/*
 * Maps the support feature's string names to integer IDs for localized text lookups. The names
 * span ride history and ride details, ticket submission and its close dialog, repeated-ticket
 * errors, ticketing badges and list titles, search, thumb feedback, and labels named after icons
 * and images. Each field is a public static int, so it is read at runtime rather than inlined as a
 * constant.
 */
package cab.snapp.driver.support;

public final class R$string {
  public static int active_requests = 0x7f140030;

  public static int allowed_cancellation = 0x7f140032;

  public static int allowed_ride_cancellation = 0x7f140033;

  public static int arrow_back = 0x7f140041;

  public static int arrow_ticket = 0x7f140043;

  public static int assist_chip_icon = 0x7f140044;

  public static int call_icon = 0x7f14007d;

  public static int categories = 0x7f1400c1;

  public static int close_button = 0x7f140117;

  public static int decrease = 0x7f14018c;

  public static int driver_info_currency = 0x7f1401cb;

  public static int error = 0x7f1401eb;

  public static int i_noticed = 0x7f1402f8;

  public static int img_car = 0x7f140309;

  public static int img_error = 0x7f14030a;

  public static int in_app_support_call_to_support = 0x7f14030c;

  public static int in_app_ticketing_list_of_all_rides = 0x7f14030d;

  public static int increase = 0x7f14035a;

  public static int increase_comission_credit = 0x7f14035b;

  public static int is_copied = 0x7f140374;

  public static int most_repetitive = 0x7f1403e5;

  /**
   * most_repetitive and most_repetitive_new are distinct resources, so switching between them
   * means changing which field is referenced.
   */
  public static int most_repetitive_new = 0x7f1403e6;

  public static int no_transaction = 0x7f140445;

  public static int pollution_reduction_plan = 0x7f1404a8;

  public static int profile_support_rides_history = 0x7f1404b5;

  public static int request = 0x7f1404d8;

  public static int return_to_origin = 0x7f1404e4;

  public static int rials = 0x7f1404e5;

  public static int ride_cost = 0x7f1404f1;

  public static int ride_destination = 0x7f1404f2;

  public static int ride_history_details_title = 0x7f1404f4;

  public static int ride_history_empty_state_message = 0x7f1404f5;

  public static int ride_history_item_cancelled = 0x7f1404f6;

  /**
   * Only the first destination has an _in_extra label variant; the second destination has a single
   * label.
   */
  public static int ride_history_item_first_destination_in_extra_label = 0x7f1404f7;

  public static int ride_history_item_first_destination_label = 0x7f1404f8;

  public static int ride_history_item_second_destination_label = 0x7f1404fa;

  public static int ride_history_title = 0x7f1404fb;

  public static int ride_net_cost = 0x7f1404fe;

  public static int ride_origin = 0x7f1404ff;

  public static int ride_was_canceled = 0x7f140507;

  public static int search_field_text = 0x7f140514;

  public static int search_icon = 0x7f140515;

  public static int status_image = 0x7f1405d2;

  public static int submit_request = 0x7f1405d6;

  /**
   * The title, description and positive and negative button texts together form the submit-ticket
   * close dialog.
   */
  public static int submit_ticket_close_dialog_description = 0x7f1405d7;

  public static int submit_ticket_close_dialog_negative_button = 0x7f1405d8;

  public static int submit_ticket_close_dialog_positive_button = 0x7f1405d9;

  public static int submit_ticket_close_dialog_title = 0x7f1405da;

  /**
   * The submit hints are split by kind of submission (other, ride and transaction), and each is
   * its own resource.
   */
  public static int submit_ticket_hint_other = 0x7f1405db;

  public static int submit_ticket_hint_ride = 0x7f1405dc;

  public static int submit_ticket_hint_transaction = 0x7f1405dd;

  public static int submit_ticket_sent_successfully_toast = 0x7f1405de;

  public static int support = 0x7f1405e1;

  public static int support_did_help = 0x7f1405e4;

  public static int support_repeated_ticket_on_same_ride_and_subcategory = 0x7f1405e7;

  /**
   * The TTL error text exists whole and also as first and second section resources, and each has
   * its own ID.
   */
  public static int support_repeated_ticket_ttl_error = 0x7f1405e8;

  public static int support_repeated_ticket_ttl_error_first_section = 0x7f1405e9;

  public static int support_repeated_ticket_ttl_error_second_section = 0x7f1405ea;

  public static int support_search_category_empty_text = 0x7f1405eb;

  public static int support_subcategory_error_empty = 0x7f1405ec;

  public static int support_subcategory_ride_title = 0x7f1405ed;

  public static int support_subcategory_transaction_title = 0x7f1405ee;

  public static int support_submit = 0x7f1405ef;

  /**
   * thumb_up and thumb_down are text resources separate from the ic_thumb_up_24dp and
   * ic_thumb_down_24dp drawables in the support R$drawable, with different ID values.
   */
  public static int thumb_down = 0x7f1405ff;

  public static int thumb_up = 0x7f140600;

  public static int ticketing_active_tickets_are_empty_toast = 0x7f140601;

  public static int ticketing_answered_badge = 0x7f140602;

  public static int ticketing_closed_requests_title = 0x7f140603;

  public static int ticketing_pending_badge = 0x7f140604;

  public static int ticketing_show_previous_requests = 0x7f140605;

  public static int ticketing_submit_description_hint = 0x7f140606;

  public static int traffic_plan = 0x7f14062b;

  public static int transactions_list = 0x7f14062c;

  public static int user_info = 0x7f14063b;

  public static int x_minutes_wait = 0x7f14066c;

  public static int x_rials = 0x7f14066d;

  /**
   * The private constructor keeps this holder of static ID fields from being instantiated.
   */
  private R$string() {}
}
