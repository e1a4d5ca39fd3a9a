/*
 * Maps the shift feature's string names to integer IDs that callers hand to resource lookups for
 * the displayed text. The names cover the list tabs and their empty states, the cancel-shift
 * dialog, success and error messages, shift status labels and time-unit abbreviations. Each field
 * is a public static int, so code reads it at runtime and can pass it anywhere an int resource ID
 * is accepted.
 */
package cab.snapp.driver.shift;

public final class R$string {
  /**
   * The available, finished and reserved tabs each have a title and sub title pair for their empty
   * placeholder, and only the reserved one also has a button text.
   */
  public static int available_empty_place_holder_sub_title = 0x7f14004a;

  public static int available_empty_place_holder_title = 0x7f14004b;

  public static int available_shift = 0x7f14004c;

  public static int cancel_shift = 0x7f140097;

  /**
   * The title, description and positive and negative button labels together make up the
   * cancel-shift dialog.
   */
  public static int cancel_shift_dialog_description = 0x7f140098;

  public static int cancel_shift_dialog_negative_button = 0x7f140099;

  public static int cancel_shift_dialog_positive_button = 0x7f14009a;

  public static int cancel_shift_dialog_title = 0x7f14009b;

  public static int cancel_shift_successful_message = 0x7f14009c;

  public static int canceled_shift = 0x7f14009d;

  public static int choose_a_shift = 0x7f1400d0;

  public static int completed_shift = 0x7f140137;

  /**
   * This field and completed_shift, like total_working_hours and its _with_colon twin, are
   * separate resources with their own IDs.
   */
  public static int completed_shift_with_colon = 0x7f140138;

  /**
   * The day, hour and minute abbreviations are three separate resources, one per time unit.
   */
  public static int day_abbreviation = 0x7f14017f;

  public static int filter_by_region = 0x7f1401fe;

  public static int finished_empty_place_holder_sub_title = 0x7f140201;

  public static int finished_empty_place_holder_title = 0x7f140202;

  public static int finished_shift = 0x7f140203;

  public static int from_date_title = 0x7f1402d7;

  public static int got_it = 0x7f1402e1;

  public static int hour_abbreviation = 0x7f1402f4;

  public static int minute_abbreviation = 0x7f1403d2;

  public static int reserve_shift_successful_message = 0x7f1404dc;

  public static int reserve_shifts = 0x7f1404dd;

  public static int reserved_empty_place_holder_button_text = 0x7f1404de;

  public static int reserved_empty_place_holder_sub_title = 0x7f1404df;

  public static int reserved_empty_place_holder_title = 0x7f1404e0;

  public static int reserved_shift = 0x7f1404e1;

  public static int select_date_title = 0x7f14051d;

  public static int select_shift = 0x7f14051f;

  public static int select_zone_title = 0x7f140521;

  public static int selected_shift = 0x7f140523;

  public static int shift_acceptance_rate = 0x7f140537;

  public static int shift_active_status = 0x7f140538;

  public static int shift_end_time = 0x7f140539;

  public static int shift_finished_status = 0x7f14053a;

  public static int shift_full_status = 0x7f14053b;

  public static int shift_has_finished = 0x7f14053c;

  public static int shift_has_finished_button = 0x7f14053d;

  public static int shift_has_finished_title = 0x7f14053e;

  public static int shift_has_started_to_start_shift_click_on_start_shift = 0x7f14053f;

  public static int shift_important_message = 0x7f140540;

  public static int shift_in_active_status = 0x7f140541;

  public static int shift_should_be_started = 0x7f140542;

  public static int shift_should_be_started_button = 0x7f140543;

  public static int shift_should_be_started_title = 0x7f140544;

  public static int shift_start_time = 0x7f140545;

  public static int shift_time_evening = 0x7f140546;

  public static int shift_time_morning = 0x7f140547;

  public static int shift_time_until = 0x7f140548;

  public static int shift_toolbar_main_title = 0x7f140549;

  public static int something_went_wrong = 0x7f1405c7;

  public static int to_date_title = 0x7f140614;

  public static int total_working_hours = 0x7f140629;

  public static int total_working_hours_with_colon = 0x7f14062a;

  public static int understood = 0x7f140631;

  /**
   * The name is long enough to wrap onto a second line, but the value is still a plain int ID.
   */
  public static int you_cant_choose_this_shift_because_it_overlaps_please_select_another_shift_that_doesnt_overlap =
      0x7f140672;

  public static int you_havent_reserve_any_shift_yet_you_must_reserve_a_shift = 0x7f140675;

  /**
   * The constructor is private, so the class cannot be instantiated and serves only as a holder of
   * static fields.
   */
  private R$string() {}
}
