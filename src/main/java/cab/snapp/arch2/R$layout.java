/*
 * Holds the integer resource id of the base bottom sheet layout file.
 */
package cab.snapp.arch2;

public final class R$layout {
  public static int base_bottom_sheet_layout=0x7f0d0022;

  private R$layout() {}
}
