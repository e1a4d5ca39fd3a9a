/*
 * Holds the integer resource ids of the two custom transition resources.
 */
package cab.snapp.arch2;

public final class R$transition {
  public static int custom=0x7f170000;

  public static int custom_top=0x7f170001;

  private R$transition() {}
}
