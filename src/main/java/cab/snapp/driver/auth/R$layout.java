/*
 * Holds the int id of the sign-up step layout.
 */
package cab.snapp.driver.auth;

public final class R$layout {
  private R$layout() {
  }

  public static int layout_signup_step_layout = 0x7f0d00f9;
}
