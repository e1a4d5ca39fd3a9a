/*
 * Holds the integer resource id of the bottom sheet dialog's base layout view.
 */
package cab.snapp.arch2;

public final class R$id {
  public static int bottom_sheet_dialog_base_layout=0x7f0a00b3;

  private R$id() {}
}
