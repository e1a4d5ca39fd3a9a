/*
 * Holds the integer resource ids of the bottom sheet dialog styles and animations.
 */
package cab.snapp.arch2;

public final class R$style {
  public static int BottomSheetDialog=0x7f150134;
  public static int BottomSheetDialogAnimation=0x7f150135;

  private R$style() {}
}
