/*
 * Holds int ids for the sign-up step number and step count text views.
 */
package cab.snapp.driver.auth;

public final class R$id {
  private R$id() {
  }

  public static int stepNumberTextView = 0x7f0a050d;

  public static int stepsCountTextView = 0x7f0a050e;
}
