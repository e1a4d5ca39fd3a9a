/*
 * Holds int ids for the auth screens' dimensions as public static fields that are not final. They
 * are read at run time rather than inlined, cannot be case labels, and the private constructor
 * allows no instances.
 */
package cab.snapp.driver.auth;

public final class R$dimen {
  private R$dimen() {
  }

  public static int address_info_button_height = 0x7f070051;

  public static int divider_height = 0x7f070134;

  public static int letter_spacing = 0x7f070227;

  public static int line_height = 0x7f070229;

  public static int loggedout_spacer = 0x7f07022b;

  public static int number_container_height = 0x7f0704cf;

  public static int one_width = 0x7f0704da;

  public static int otp_button_height = 0x7f0704e4;

  public static int otp_method_image_size = 0x7f0704e5;

  /**
   * This field is referenced by this exact name, including its non-ASCII character; typing a plain
   * underscore in its place names a field that does not exist.
   */
  public static int otpـcontainer_size = 0x7f0704e6;

  public static int rating_report_view_snapp_button_height = 0x7f070531;

  public static int signup_steps_count_background_size = 0x7f070558;

  public static int signup_steps_count_container_size = 0x7f070559;

  public static int small_divider_height = 0x7f07055c;

  public static int text_size = 0x7f070572;

  public static int thickness_divider = 0x7f070578;
}
