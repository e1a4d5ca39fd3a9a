/*
 * A stateless type whose private constructor makes INSTANCE the only instance.
 */
package app.core;

public final class PlaceholderSingleton {
  public static final PlaceholderSingleton INSTANCE = new PlaceholderSingleton();

  private PlaceholderSingleton() {
  }
}
