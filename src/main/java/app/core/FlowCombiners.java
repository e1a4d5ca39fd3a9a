/*
 * Builds composite StreamFilter objects. The or and and methods put both filters into one
 * CompositeStreamFilter and differ only in the mode they pass: 1 for or, 0 for and.
 */
package app.core;

public final class FlowCombiners
{

  public static StreamFilter or(final StreamFilter first, final StreamFilter second) {
    Objects2.requireNonNull(second);
    return new CompositeStreamFilter(first, second, 1);
  }

  public static StreamFilter wrap(StreamFilter delegate) {
    return new io.sentry.android.core.internal.gestures.c(delegate, 21);
  }

  public static StreamFilter and(final StreamFilter delegate, final StreamFilter other) {
    Objects2.requireNonNull(other);
    return new CompositeStreamFilter(delegate, other, 0);
  }
}
