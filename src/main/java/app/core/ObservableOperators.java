package app.core;

public final class ObservableOperators {
  // Chains both actions; the second one must not be null.
  public static BiConsumerAction concat(BiConsumerAction first, BiConsumerAction second) {
    // Fails before building the chain, so no ChainedAction ever holds a null second.
    Objects2.requireNonNull(second);
    return new ChainedAction(0, first, second);
  }
}
