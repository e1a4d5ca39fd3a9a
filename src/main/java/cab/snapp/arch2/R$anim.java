/*
 * Holds the integer resource ids of the module's bottom sheet slide animations.
 */
package cab.snapp.arch2;

public final class R$anim {
  public static int slide_in_bottom=0x7f010036;

  public static int slide_out_bottom=0x7f010038;

  private R$anim() {}
}
