/*
 * Maps drawable names to integer identifiers, one public static int field per name, grouped in a
 * final class that cannot be instantiated. There are no methods, so callers only read the fields,
 * and no call order is needed because the JVM runs every field initializer during class
 * initialization, before the first field read completes. Fields appear in alphabetical name order,
 * and their values rise strictly in the same order.
 */
package com.chuckerteam.chucker;

/**
 * Only static fields plus a private constructor, so the class works as a namespace: final rules
 * out subclasses and the private constructor rules out instances, leaving field access through the
 * class name as the only way to use it.
 */
public final class R$drawable {
  /**
   * None of these fields is final, so each is not a compile-time constant: javac reads it from the
   * class at run time instead of copying the value into callers, and a Java switch cannot use it
   * as a case label. Code that must branch on these values needs if/else comparisons.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f08002d;

  public static int abc_action_bar_item_background_material = 0x7f08002e;

  public static int abc_btn_borderless_material = 0x7f08002f;

  public static int abc_btn_check_material = 0x7f080030;

  public static int abc_btn_check_material_anim = 0x7f080031;

  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080032;

  public static int abc_btn_check_to_on_mtrl_015 = 0x7f080033;

  public static int abc_btn_colored_material = 0x7f080034;

  public static int abc_btn_default_mtrl_shape = 0x7f080035;

  public static int abc_btn_radio_material = 0x7f080036;

  public static int abc_btn_radio_material_anim = 0x7f080037;

  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080038;

  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080039;

  /**
   * Values are strictly ascending but not contiguous; for example, the previous field holds
   * 0x7f080039 and this one 0x7f08003a, yet the spinner field later holds 0x7f08006b while the
   * next switch field jumps to 0x7f08006e. Never derive one identifier from another by arithmetic;
   * read the named field.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003a;

  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003b;

  public static int abc_cab_background_internal_bg = 0x7f08003c;

  public static int abc_cab_background_top_material = 0x7f08003d;

  public static int abc_cab_background_top_mtrl_alpha = 0x7f08003e;

  public static int abc_control_background_material = 0x7f08003f;

  public static int abc_dialog_material_background = 0x7f080040;

  public static int abc_edit_text_material = 0x7f080041;

  public static int abc_ic_ab_back_material = 0x7f080042;

  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f080043;

  public static int abc_ic_clear_material = 0x7f080044;

  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080045;

  public static int abc_ic_go_search_api_material = 0x7f080046;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080047;

  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080048;

  public static int abc_ic_menu_overflow_material = 0x7f080049;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004a;

  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004b;

  public static int abc_ic_menu_share_mtrl_alpha = 0x7f08004c;

  public static int abc_ic_search_api_material = 0x7f08004d;

  public static int abc_ic_voice_search_api_material = 0x7f08004e;

  public static int abc_item_background_holo_dark = 0x7f08004f;

  public static int abc_item_background_holo_light = 0x7f080050;

  public static int abc_list_divider_material = 0x7f080051;

  public static int abc_list_divider_mtrl_alpha = 0x7f080052;

  public static int abc_list_focused_holo = 0x7f080053;

  public static int abc_list_longpressed_holo = 0x7f080054;

  public static int abc_list_pressed_holo_dark = 0x7f080055;

  public static int abc_list_pressed_holo_light = 0x7f080056;

  public static int abc_list_selector_background_transition_holo_dark = 0x7f080057;

  public static int abc_list_selector_background_transition_holo_light = 0x7f080058;

  public static int abc_list_selector_disabled_holo_dark = 0x7f080059;

  public static int abc_list_selector_disabled_holo_light = 0x7f08005a;

  public static int abc_list_selector_holo_dark = 0x7f08005b;

  public static int abc_list_selector_holo_light = 0x7f08005c;

  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005d;

  public static int abc_popup_background_mtrl_mult = 0x7f08005e;

  public static int abc_ratingbar_indicator_material = 0x7f08005f;

  public static int abc_ratingbar_material = 0x7f080060;

  public static int abc_ratingbar_small_material = 0x7f080061;

  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080062;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080063;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080064;

  public static int abc_scrubber_primary_mtrl_alpha = 0x7f080065;

  public static int abc_scrubber_track_mtrl_alpha = 0x7f080066;

  public static int abc_seekbar_thumb_material = 0x7f080067;

  public static int abc_seekbar_tick_mark_material = 0x7f080068;

  public static int abc_seekbar_track_material = 0x7f080069;

  public static int abc_spinner_mtrl_am_alpha = 0x7f08006a;

  public static int abc_spinner_textfield_background_material = 0x7f08006b;

  /**
   * This value follows 0x7f08006b with a gap of three, another case where neighbouring names do
   * not have neighbouring values.
   */
  public static int abc_switch_thumb_material = 0x7f08006e;

  public static int abc_switch_track_mtrl_alpha = 0x7f08006f;

  public static int abc_tab_indicator_material = 0x7f080070;

  public static int abc_tab_indicator_mtrl_alpha = 0x7f080071;

  public static int abc_text_cursor_material = 0x7f080072;

  /**
   * After the cursor field at 0x7f080072 this jumps to 0x7f080076, so any code that sorts or
   * ranges over these identifiers must not assume a dense sequence.
   */
  public static int abc_textfield_activated_mtrl_alpha = 0x7f080076;

  public static int abc_textfield_default_mtrl_alpha = 0x7f080077;

  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080078;

  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080079;

  public static int abc_textfield_search_material = 0x7f08007a;

  public static int abc_vector_test = 0x7f08007b;

  /**
   * Two fields here hold adjacent values, 0x7f08008a and 0x7f08008b, matching their adjacent
   * names, which is how the ordering rule shows up between neighbours.
   */
  public static int avd_hide_password = 0x7f08008a;

  public static int avd_show_password = 0x7f08008b;

  /**
   * Every value in the class shares the upper part 0x7f08, and only the low sixteen bits differ,
   * here 0x0118 against 0x008b for the field above.
   */
  public static int btn_checkbox_checked_mtrl = 0x7f080118;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080119;

  public static int btn_checkbox_unchecked_mtrl = 0x7f08011a;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08011b;

  public static int btn_radio_off_mtrl = 0x7f08011c;

  public static int btn_radio_off_to_on_mtrl_animation = 0x7f08011d;

  public static int btn_radio_on_mtrl = 0x7f08011e;

  public static int btn_radio_on_to_off_mtrl_animation = 0x7f08011f;

  /**
   * Fields whose names begin with chucker hold the consecutive run 0x7f080135 through 0x7f080141,
   * thirteen values with no gaps.
   */
  public static int chucker_empty_payload = 0x7f080135;

  public static int chucker_ic_decoded_url_white = 0x7f080136;

  public static int chucker_ic_delete_white = 0x7f080137;

  public static int chucker_ic_disabled_decorator_white = 0x7f080138;

  public static int chucker_ic_enabled_decorator_white = 0x7f080139;

  public static int chucker_ic_encoded_url_white = 0x7f08013a;

  public static int chucker_ic_error_notifications = 0x7f08013b;

  public static int chucker_ic_http = 0x7f08013c;

  public static int chucker_ic_https = 0x7f08013d;

  public static int chucker_ic_save_white = 0x7f08013e;

  public static int chucker_ic_search_white = 0x7f08013f;

  public static int chucker_ic_share_white = 0x7f080140;

  public static int chucker_ic_transaction_notification = 0x7f080141;

  /**
   * Uniqueness holds across the whole class: because the values rise strictly with declaration
   * order, no two fields share an identifier, so a value can be mapped back to a single name.
   */
  public static int design_fab_background = 0x7f080164;

  public static int design_ic_visibility = 0x7f080165;

  public static int design_ic_visibility_off = 0x7f080166;

  public static int design_password_eye = 0x7f080167;

  public static int design_snackbar_background = 0x7f080168;

  /**
   * The next field holds 0x7f080299, a jump of 0x2e from this one, so the low sixteen bits can
   * grow large between fields even when the names are close in spelling.
   */
  public static int ic_clock_black_24dp = 0x7f08026b;

  public static int ic_keyboard_black_24dp = 0x7f080299;

  public static int ic_mtrl_checked_circle = 0x7f0802ac;

  public static int ic_mtrl_chip_checked_black = 0x7f0802ad;

  public static int ic_mtrl_chip_checked_circle = 0x7f0802ae;

  public static int ic_mtrl_chip_close_circle = 0x7f0802af;

  /**
   * Reassigning any field at run time would change what every later reader sees, since nothing
   * here prevents writes and readers get the current value, not a copy taken at compile time.
   */
  public static int material_cursor_drawable = 0x7f08035f;

  public static int material_ic_calendar_black_24dp = 0x7f080360;

  public static int material_ic_clear_black_24dp = 0x7f080361;

  public static int material_ic_edit_black_24dp = 0x7f080362;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080363;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080364;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080365;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080366;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f080367;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080368;

  /**
   * This field and the four after it rise by one each, 0x7f080384 to 0x7f080388, then the sequence
   * skips to 0x7f08038c.
   */
  public static int mtrl_dialog_background = 0x7f080384;

  public static int mtrl_dropdown_arrow = 0x7f080385;

  public static int mtrl_ic_arrow_drop_down = 0x7f080386;

  public static int mtrl_ic_arrow_drop_up = 0x7f080387;

  public static int mtrl_ic_cancel = 0x7f080388;

  public static int mtrl_ic_error = 0x7f08038c;

  public static int mtrl_navigation_bar_item_background = 0x7f08038e;

  public static int mtrl_popupmenu_background = 0x7f08038f;

  public static int mtrl_tabs_default_indicator = 0x7f08039d;

  public static int navigation_empty_icon = 0x7f0803a5;

  /**
   * From here through 0x7f0803b4 the values rise by one, then skip to 0x7f0803b6 for the following
   * template field.
   */
  public static int notification_action_background = 0x7f0803ad;

  public static int notification_bg = 0x7f0803ae;

  public static int notification_bg_low = 0x7f0803af;

  public static int notification_bg_low_normal = 0x7f0803b0;

  public static int notification_bg_low_pressed = 0x7f0803b1;

  public static int notification_bg_normal = 0x7f0803b2;

  public static int notification_bg_normal_pressed = 0x7f0803b3;

  public static int notification_icon_background = 0x7f0803b4;

  public static int notification_template_icon_bg = 0x7f0803b6;

  public static int notification_template_icon_low_bg = 0x7f0803b7;

  public static int notification_tile_bg = 0x7f0803b8;

  public static int notify_panel_notification_icon_bg = 0x7f0803b9;

  /**
   * The two largest values in the class, 0x7f080427 and 0x7f080428, sit on the last two fields,
   * consistent with the ascending order.
   */
  public static int tooltip_frame_dark = 0x7f080427;

  public static int tooltip_frame_light = 0x7f080428;

  /**
   * Private and empty, so it exists only to block construction from outside; the class itself
   * never calls it.
   */
  private R$drawable() {
  }
}
