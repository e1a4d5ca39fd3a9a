/*
 * Holds the id of one plurals resource as a static int.
 */
package cab.snapp.extensions;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f120001;

  private R$plurals() {}
}
