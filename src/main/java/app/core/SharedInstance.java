/*
 * Holds a single shared instance, and the private constructor stops any other from being made.
 */
package app.core;

public final class SharedInstance {
  public static final SharedInstance INSTANCE = new SharedInstance();

  private SharedInstance() {}
}
