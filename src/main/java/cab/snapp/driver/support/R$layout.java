/*
 * Maps the single item_support_ticket layout name to its layout resource ID.
 */
package cab.snapp.driver.support;

public final class R$layout {
  public static int item_support_ticket = 0x7f0d00d5;

  private R$layout() {}
}
