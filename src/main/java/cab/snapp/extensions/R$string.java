/*
 * Maps each string resource name to an int identifier through public static fields, with no
 * methods or logic. Callers read a field and pass its value to Android calls that take a string
 * resource id, such as Context.getString or TextView.setText, which resolve it to text for the
 * current configuration. As with the layout ids, the fields are shared statics that are not final,
 * so Java reads them at runtime instead of inlining them.
 */
package cab.snapp.extensions;

/**
 * Final and never instantiated; it only groups the string id fields.
 */
public final class R$string {
  /**
   * Every value here has the upper 16 bits 0x7f14, while every layout id has 0x7f0d and the
   * plurals id has 0x7f12, so no string id equals an id of those other kinds. The low halves rise
   * in name order, from 0x000b here to 0x0671 at yesterday.
   */
  public static int abc_action_bar_home_description = 0x7f14000b;
  public static int abc_action_bar_up_description = 0x7f14000c;
  public static int abc_action_menu_overflow_description = 0x7f14000d;
  public static int abc_action_mode_done = 0x7f14000e;
  public static int abc_activity_chooser_view_see_all = 0x7f14000f;
  public static int abc_activitychooserview_choose_application = 0x7f140010;
  public static int abc_capital_off = 0x7f140011;
  public static int abc_capital_on = 0x7f140012;
  public static int abc_menu_alt_shortcut_label = 0x7f140013;
  public static int abc_menu_ctrl_shortcut_label = 0x7f140014;
  public static int abc_menu_delete_shortcut_label = 0x7f140015;
  public static int abc_menu_enter_shortcut_label = 0x7f140016;
  public static int abc_menu_function_shortcut_label = 0x7f140017;
  public static int abc_menu_meta_shortcut_label = 0x7f140018;
  public static int abc_menu_shift_shortcut_label = 0x7f140019;
  public static int abc_menu_space_shortcut_label = 0x7f14001a;
  public static int abc_menu_sym_shortcut_label = 0x7f14001b;
  public static int abc_prepend_shortcut_label = 0x7f14001c;
  public static int abc_search_hint = 0x7f14001d;
  public static int abc_searchview_description_clear = 0x7f14001e;
  public static int abc_searchview_description_query = 0x7f14001f;
  public static int abc_searchview_description_search = 0x7f140020;
  public static int abc_searchview_description_submit = 0x7f140021;
  public static int abc_searchview_description_voice = 0x7f140022;
  public static int abc_shareactionprovider_share_with = 0x7f140023;
  public static int abc_shareactionprovider_share_with_application = 0x7f140024;
  public static int abc_toolbar_collapse_description = 0x7f140025;
  /**
   * The ids skip from 0x7f140025 at abc_toolbar_collapse_description to 0x7f140035 here. String
   * ids therefore cannot be counted off from one another, and each must be read from its own
   * field.
   */
  public static int app_name = 0x7f140035;
  public static int appbar_scrolling_view_behavior = 0x7f140036;
  public static int bottom_sheet_behavior = 0x7f140068;
  public static int bottomsheet_action_expand_halfway = 0x7f140070;
  public static int character_counter_content_description = 0x7f1400ca;
  public static int character_counter_overflowed_content_description = 0x7f1400cb;
  public static int character_counter_pattern = 0x7f1400cc;
  public static int clear_text_end_icon_content_description = 0x7f140113;
  public static int current_month = 0x7f140141;
  public static int error_icon_content_description = 0x7f1401ef;
  public static int exposed_dropdown_menu_content_description = 0x7f1401f2;
  public static int fab_transformation_scrim_behavior = 0x7f1401f3;
  public static int fab_transformation_sheet_behavior = 0x7f1401f4;
  public static int hide_bottom_view_on_scroll_behavior = 0x7f1402e9;
  public static int icon_content_description = 0x7f1402fe;
  public static int item_view_role_description = 0x7f140375;
  public static int last_week = 0x7f14037c;
  /**
   * Names sort by character code, so the m3_ entries (0x7f140386 onward) come ahead of material_
   * (0x7f1403af onward) and mtrl_ (0x7f1403e7 onward).
   */
  public static int m3_ref_typeface_brand_medium = 0x7f140386;
  public static int m3_ref_typeface_brand_regular = 0x7f140387;
  public static int m3_ref_typeface_plain_medium = 0x7f140388;
  public static int m3_ref_typeface_plain_regular = 0x7f140389;
  /**
   * The eleven m3_sys_motion_easing_ entries run without a gap from 0x7f14038a to 0x7f140394.
   */
  public static int m3_sys_motion_easing_emphasized = 0x7f14038a;
  public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f14038b;
  public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f14038c;
  public static int m3_sys_motion_easing_emphasized_path_data = 0x7f14038d;
  public static int m3_sys_motion_easing_legacy = 0x7f14038e;
  public static int m3_sys_motion_easing_legacy_accelerate = 0x7f14038f;
  public static int m3_sys_motion_easing_legacy_decelerate = 0x7f140390;
  public static int m3_sys_motion_easing_linear = 0x7f140391;
  public static int m3_sys_motion_easing_standard = 0x7f140392;
  public static int m3_sys_motion_easing_standard_accelerate = 0x7f140393;
  public static int m3_sys_motion_easing_standard_decelerate = 0x7f140394;
  /**
   * The same name exists in R$layout with the value 0x7f0d010a, while this field holds 0x7f1403af.
   * The class name, not the field name, decides which resource a reference means.
   */
  public static int material_clock_display_divider = 0x7f1403af;
  public static int material_clock_toggle_content_description = 0x7f1403b0;
  public static int material_hour_selection = 0x7f1403b2;
  public static int material_hour_suffix = 0x7f1403b3;
  public static int material_minute_selection = 0x7f1403b4;
  public static int material_minute_suffix = 0x7f1403b5;
  public static int material_motion_easing_accelerated = 0x7f1403b6;
  public static int material_motion_easing_decelerated = 0x7f1403b7;
  public static int material_motion_easing_emphasized = 0x7f1403b8;
  public static int material_motion_easing_linear = 0x7f1403b9;
  public static int material_motion_easing_standard = 0x7f1403ba;
  public static int material_slider_range_end = 0x7f1403bb;
  public static int material_slider_range_start = 0x7f1403bc;
  public static int material_timepicker_am = 0x7f1403be;
  public static int material_timepicker_clock_mode_description = 0x7f1403bf;
  public static int material_timepicker_hour = 0x7f1403c0;
  public static int material_timepicker_minute = 0x7f1403c1;
  public static int material_timepicker_pm = 0x7f1403c2;
  public static int material_timepicker_select_time = 0x7f1403c3;
  public static int material_timepicker_text_input_mode_description = 0x7f1403c4;
  /**
   * This numberless badge description is a string id, while mtrl_badge_content_description is a
   * plurals id (0x7f120001) in R$plurals, so the two are read from different classes.
   */
  public static int mtrl_badge_numberless_content_description = 0x7f1403e7;
  public static int mtrl_chip_close_icon_content_description = 0x7f1403f3;
  public static int mtrl_exceed_max_badge_number_content_description = 0x7f1403f4;
  public static int mtrl_exceed_max_badge_number_suffix = 0x7f1403f5;
  public static int mtrl_picker_a11y_next_month = 0x7f1403f6;
  public static int mtrl_picker_a11y_prev_month = 0x7f1403f7;
  public static int mtrl_picker_announce_current_selection = 0x7f1403f9;
  public static int mtrl_picker_cancel = 0x7f1403fb;
  public static int mtrl_picker_confirm = 0x7f1403fc;
  public static int mtrl_picker_date_header_selected = 0x7f1403fd;
  public static int mtrl_picker_date_header_title = 0x7f1403fe;
  public static int mtrl_picker_date_header_unselected = 0x7f1403ff;
  public static int mtrl_picker_day_of_week_column_header = 0x7f140400;
  /**
   * This field and its _example and _use siblings are three separate ids, 0x7f140402 to
   * 0x7f140404, linked only by their names.
   */
  public static int mtrl_picker_invalid_format = 0x7f140402;
  public static int mtrl_picker_invalid_format_example = 0x7f140403;
  public static int mtrl_picker_invalid_format_use = 0x7f140404;
  public static int mtrl_picker_invalid_range = 0x7f140405;
  public static int mtrl_picker_navigate_to_year_description = 0x7f140407;
  public static int mtrl_picker_out_of_range = 0x7f140408;
  public static int mtrl_picker_range_header_only_end_selected = 0x7f140409;
  public static int mtrl_picker_range_header_only_start_selected = 0x7f14040a;
  public static int mtrl_picker_range_header_selected = 0x7f14040b;
  public static int mtrl_picker_range_header_title = 0x7f14040c;
  public static int mtrl_picker_range_header_unselected = 0x7f14040d;
  public static int mtrl_picker_save = 0x7f14040e;
  public static int mtrl_picker_text_input_date_hint = 0x7f140410;
  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f140411;
  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f140412;
  public static int mtrl_picker_text_input_day_abbr = 0x7f140413;
  public static int mtrl_picker_text_input_month_abbr = 0x7f140414;
  public static int mtrl_picker_text_input_year_abbr = 0x7f140415;
  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f140417;
  public static int mtrl_picker_toggle_to_day_selection = 0x7f140418;
  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f140419;
  public static int mtrl_picker_toggle_to_year_selection = 0x7f14041a;
  public static int mtrl_timepicker_confirm = 0x7f140424;
  public static int password_toggle_content_description = 0x7f140478;
  public static int path_password_eye = 0x7f140479;
  public static int path_password_eye_mask_strike_through = 0x7f14047a;
  public static int path_password_eye_mask_visible = 0x7f14047b;
  public static int path_password_strike_through = 0x7f14047c;
  public static int search_menu_title = 0x7f140517;
  public static int status_bar_notification_info_overflow = 0x7f1405d1;
  /**
   * The last three fields, this_week, today and yesterday, hold 0x7f1405fd, 0x7f140615 and
   * 0x7f140671, with gaps between them.
   */
  public static int this_week = 0x7f1405fd;
  public static int today = 0x7f140615;
  public static int yesterday = 0x7f140671;

  /**
   * Private and empty, so no R$string instance exists and callers use the static fields directly;
   * for example, R$string.app_name holds 0x7f140035.
   */
  private R$string() {}
}
