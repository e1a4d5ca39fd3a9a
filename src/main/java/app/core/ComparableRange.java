/*
 * Closed range over comparable values that also exposes its own lessThanOrEquals comparison.
 */
package app.core;

import kotlin.ranges.ClosedRange;

public interface ComparableRange<T extends Comparable<? super T>> extends ClosedRange<T> {
  boolean lessThanOrEquals(T a, T b);

  @Override
  boolean contains(T value);

  @Override
  T getEndInclusive();

  @Override
  T getStart();

  @Override
  boolean isEmpty();
}
