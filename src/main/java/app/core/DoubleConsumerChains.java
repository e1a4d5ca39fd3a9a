package app.core;

/**
 * The default andThen of DoubleSink (java9 DoubleConsumer's, moved out of the interface): the
 * returned sink passes each value to first, then to second.
 */
public final class DoubleConsumerChains {
    private DoubleConsumerChains() {
    }

    public static DoubleSink andThen(final DoubleSink first, final DoubleSink second) {
        java9.util.Objects.requireNonNull(second);
        return new DoubleSink() {
            @Override
            public void accept(double value) {
                first.accept(value);
                second.accept(value);
            }

            @Override
            public DoubleSink andThen(DoubleSink then) {
                return DoubleConsumerChains.andThen(this, then);
            }
        };
    }
}
