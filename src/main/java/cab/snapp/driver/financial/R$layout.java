/*
 * Maps the financial code's layout names to integer identifiers: four item_financial_transaction
 * entries, a cash-out setting dialog and view_iban_confirm_dialog, each a public static int.
 */
package cab.snapp.driver.financial;

public final class R$layout {
  public static int item_financial_transaction_empty_layout = 0x7f0d00cc;

  public static int item_financial_transaction_layout = 0x7f0d00cd;

  public static int item_financial_transaction_layout_shimmer = 0x7f0d00ce;

  public static int item_financial_transaction_title_layout = 0x7f0d00cf;

  public static int layout_instant_cashout_setting_dialog = 0x7f0d00f0;

  public static int view_iban_confirm_dialog = 0x7f0d0167;

  private R$layout() {
  }
}
