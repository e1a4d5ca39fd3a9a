/*
 * Maps two array resource names for the financial code to integer identifiers in public static
 * fields.
 */
package cab.snapp.driver.financial;

public final class R$array {
  public static int top_up_tab_items = 0x7f03000c;

  public static int top_up_tab_items_including_ussd = 0x7f03000d;

  private R$array() {
  }
}
