package app.core;

/**
 * A closed range over T that adds lessThanOrEquals as its own comparison between two values.
 */
public interface ComparableRange<T extends Comparable<? super T>> extends ClosedRange<T> {
  boolean lessThanOrEquals(T a, T b);

  @Override
  boolean contains(T value);

  @Override
  Comparable getEndInclusive();

  @Override
  Comparable getStart();

  @Override
  boolean isEmpty();
}
