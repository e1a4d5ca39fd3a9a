/*
 * Throws IllegalArgumentException, with the offending value in the message, for any parallelism
 * level below 1.
 */
package app.core;

public final class ParallelismKt
{
  public static final void checkParallelism(int paramInt)
  {
    if (paramInt >= 1) {
      return;
    }
    throw new IllegalArgumentException(("Expected positive parallelism level, but got " + paramInt).toString());
  }
}
