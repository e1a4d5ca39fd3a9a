package app.core;

/**
 * Maps an {@code int} to a {@code long}.
 */
public interface IntToLongFunction {

  /**
   * This primitive form avoids boxing both the argument and the result.
   */
  long applyAsLong(int value);

}
