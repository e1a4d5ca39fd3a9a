/*
 * Wraps two ValueConsumers in one ChainedConsumer; only second is null-checked.
 */
package app.core;

public final class ObservableMerge {
  public static ValueConsumer merge(ValueConsumer first, ValueConsumer second) {
    Objects2.requireNonNull(second);
    return new ChainedConsumer(0, first, second);
  }
}
