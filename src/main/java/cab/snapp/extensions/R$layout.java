/*
 * Maps each layout resource name to an int identifier, one public static field per layout, with no
 * methods and no logic. Callers read a field such as R$layout.abc_tooltip and pass the value to
 * Android calls that take a layout resource id, like LayoutInflater.inflate or setContentView. The
 * fields are the only state, and every reader shares them. None is final, so Java does not inline
 * them as compile-time constants, and each use reads the current field value at runtime.
 */
package cab.snapp.extensions;

/**
 * Cannot be subclassed, and with the private constructor at the end it serves only as a holder of
 * static fields.
 */
public final class R$layout {
  /**
   * Every value in this class has the upper 16 bits 0x7f0d, and the lower 16 bits rise in the same
   * order as the names sort: 0x0000 here up to 0x0156 at support_simple_spinner_dropdown_item.
   * Because these fields are not final, they cannot be used as switch case labels. Assigning to
   * one changes what every later reader gets.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;
  public static int abc_action_bar_up_container = 0x7f0d0001;
  public static int abc_action_menu_item_layout = 0x7f0d0002;
  public static int abc_action_menu_layout = 0x7f0d0003;
  public static int abc_action_mode_bar = 0x7f0d0004;
  public static int abc_action_mode_close_item_material = 0x7f0d0005;
  public static int abc_activity_chooser_view = 0x7f0d0006;
  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
  public static int abc_alert_dialog_material = 0x7f0d0009;
  public static int abc_alert_dialog_title_material = 0x7f0d000a;
  public static int abc_cascading_menu_item_layout = 0x7f0d000b;
  public static int abc_dialog_title_material = 0x7f0d000c;
  public static int abc_expanded_menu_layout = 0x7f0d000d;
  public static int abc_list_menu_item_checkbox = 0x7f0d000e;
  public static int abc_list_menu_item_icon = 0x7f0d000f;
  public static int abc_list_menu_item_layout = 0x7f0d0010;
  public static int abc_list_menu_item_radio = 0x7f0d0011;
  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
  public static int abc_popup_menu_item_layout = 0x7f0d0013;
  public static int abc_screen_content_include = 0x7f0d0014;
  public static int abc_screen_simple = 0x7f0d0015;
  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
  public static int abc_screen_toolbar = 0x7f0d0017;
  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
  public static int abc_search_view = 0x7f0d0019;
  public static int abc_select_dialog_material = 0x7f0d001a;
  public static int abc_tooltip = 0x7f0d001b;
  /**
   * The values are not contiguous: abc_tooltip is 0x7f0d001b and custom_dialog jumps to
   * 0x7f0d0043, a step of 0x28. Each layout must therefore be read from its own field, never
   * computed by adding an offset to another id.
   */
  public static int custom_dialog = 0x7f0d0043;
  public static int design_bottom_navigation_item = 0x7f0d0048;
  public static int design_bottom_sheet_dialog = 0x7f0d0049;
  public static int design_layout_snackbar = 0x7f0d004a;
  public static int design_layout_snackbar_include = 0x7f0d004b;
  public static int design_layout_tab_icon = 0x7f0d004c;
  public static int design_layout_tab_text = 0x7f0d004d;
  public static int design_menu_item_action_area = 0x7f0d004e;
  public static int design_navigation_item = 0x7f0d004f;
  public static int design_navigation_item_header = 0x7f0d0050;
  public static int design_navigation_item_separator = 0x7f0d0051;
  public static int design_navigation_item_subheader = 0x7f0d0052;
  public static int design_navigation_menu = 0x7f0d0053;
  public static int design_navigation_menu_item = 0x7f0d0054;
  public static int design_text_input_end_icon = 0x7f0d0055;
  public static int design_text_input_start_icon = 0x7f0d0056;
  /**
   * Names sort by character code, so the m3_ entries (0x7f0d0100 to 0x7f0d0103) come before
   * material_ (from 0x7f0d0108) and mtrl_ (from 0x7f0d0118), because '3' is below 'a' and 'a' is
   * below 't'.
   */
  public static int m3_alert_dialog = 0x7f0d0100;
  public static int m3_alert_dialog_actions = 0x7f0d0101;
  public static int m3_alert_dialog_title = 0x7f0d0102;
  public static int m3_auto_complete_simple_item = 0x7f0d0103;
  public static int material_chip_input_combo = 0x7f0d0108;
  public static int material_clock_display = 0x7f0d0109;
  public static int material_clock_display_divider = 0x7f0d010a;
  public static int material_clock_period_toggle = 0x7f0d010b;
  public static int material_clock_period_toggle_land = 0x7f0d010c;
  public static int material_clockface_textview = 0x7f0d010d;
  public static int material_clockface_view = 0x7f0d010e;
  public static int material_radial_view_group = 0x7f0d010f;
  public static int material_textinput_timepicker = 0x7f0d0110;
  public static int material_time_chip = 0x7f0d0111;
  public static int material_time_input = 0x7f0d0112;
  public static int material_timepicker = 0x7f0d0113;
  public static int material_timepicker_dialog = 0x7f0d0114;
  public static int material_timepicker_textinput_display = 0x7f0d0115;
  /**
   * Each field holds a distinct value, so mtrl_alert_dialog (0x7f0d0118) and m3_alert_dialog
   * (0x7f0d0100) select different layouts even though their names differ only in the prefix.
   */
  public static int mtrl_alert_dialog = 0x7f0d0118;
  public static int mtrl_alert_dialog_actions = 0x7f0d0119;
  public static int mtrl_alert_dialog_title = 0x7f0d011a;
  public static int mtrl_alert_select_dialog_item = 0x7f0d011b;
  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d011c;
  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d011d;
  public static int mtrl_auto_complete_simple_item = 0x7f0d011e;
  public static int mtrl_calendar_day = 0x7f0d011f;
  public static int mtrl_calendar_day_of_week = 0x7f0d0120;
  public static int mtrl_calendar_days_of_week = 0x7f0d0121;
  public static int mtrl_calendar_horizontal = 0x7f0d0122;
  public static int mtrl_calendar_month = 0x7f0d0123;
  public static int mtrl_calendar_month_labeled = 0x7f0d0124;
  public static int mtrl_calendar_month_navigation = 0x7f0d0125;
  public static int mtrl_calendar_months = 0x7f0d0126;
  public static int mtrl_calendar_vertical = 0x7f0d0127;
  public static int mtrl_calendar_year = 0x7f0d0128;
  public static int mtrl_layout_snackbar = 0x7f0d0129;
  public static int mtrl_layout_snackbar_include = 0x7f0d012a;
  public static int mtrl_navigation_rail_item = 0x7f0d012b;
  public static int mtrl_picker_actions = 0x7f0d012c;
  public static int mtrl_picker_dialog = 0x7f0d012d;
  public static int mtrl_picker_fullscreen = 0x7f0d012e;
  public static int mtrl_picker_header_dialog = 0x7f0d012f;
  public static int mtrl_picker_header_fullscreen = 0x7f0d0130;
  public static int mtrl_picker_header_selection_text = 0x7f0d0131;
  public static int mtrl_picker_header_title_text = 0x7f0d0132;
  public static int mtrl_picker_header_toggle = 0x7f0d0133;
  public static int mtrl_picker_text_input_date = 0x7f0d0134;
  public static int mtrl_picker_text_input_date_range = 0x7f0d0135;
  /**
   * The notification_ block runs without gaps from 0x7f0d0138 to 0x7f0d0146, fifteen consecutive
   * values.
   */
  public static int notification_action = 0x7f0d0138;
  public static int notification_action_tombstone = 0x7f0d0139;
  public static int notification_media_action = 0x7f0d013a;
  public static int notification_media_cancel_action = 0x7f0d013b;
  public static int notification_template_big_media = 0x7f0d013c;
  public static int notification_template_big_media_custom = 0x7f0d013d;
  public static int notification_template_big_media_narrow = 0x7f0d013e;
  public static int notification_template_big_media_narrow_custom = 0x7f0d013f;
  public static int notification_template_custom_big = 0x7f0d0140;
  public static int notification_template_icon_group = 0x7f0d0141;
  public static int notification_template_lines_media = 0x7f0d0142;
  public static int notification_template_media = 0x7f0d0143;
  public static int notification_template_media_custom = 0x7f0d0144;
  public static int notification_template_part_chronometer = 0x7f0d0145;
  public static int notification_template_part_time = 0x7f0d0146;
  /**
   * The select_dialog_ entries resume at 0x7f0d0152 after notification_template_part_time at
   * 0x7f0d0146, a gap of 0xc.
   */
  public static int select_dialog_item_material = 0x7f0d0152;
  public static int select_dialog_multichoice_material = 0x7f0d0153;
  public static int select_dialog_singlechoice_material = 0x7f0d0154;
  public static int support_simple_spinner_dropdown_item = 0x7f0d0156;

  /**
   * Private and empty, so no R$layout object can be created from outside and the fields are
   * reached only as R$layout.name.
   */
  private R$layout() {}
}
