/*
 * Adds each element, mapped to a double, to a collector container whose type depends on mode: mode
 * 0 feeds a CombinableStats, mode 1 a double array keeping a sum, and any other mode a double
 * array that also counts the elements. The container is cast without checks, so the caller must
 * pair each mode with a container of the matching type and length.
 */
package app.core;

public final class DoubleCollectorConsumer implements BiConsumerAction {

    public final int mode;
    public final ToDoubleMapper mapper;

    public DoubleCollectorConsumer(ToDoubleMapper mapper, int mode) {
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object container, Object element) {
        switch (this.mode) {
            case 0:
                ((CombinableStats) container).accept(this.mapper.applyAsDouble(element));
                return;
            case 1:
                // sums[0..1] hold the compensated sum, sums[2] the plain sum
                double[] sums = (double[]) container;
                double value = this.mapper.applyAsDouble(element);
                java9.util.stream.b.b(sums, value);

                sums[2] = sums[2] + value;
                return;
            default:
                // stats[2] counts the elements, stats[3] holds the plain sum
                double[] stats = (double[]) container;
                double mappedValue = this.mapper.applyAsDouble(element);
                java9.util.stream.b.b(stats, mappedValue);

                stats[2] = stats[2] + 1.0d;
                stats[3] = stats[3] + mappedValue;
                return;
        }
    }

    @Override
    public final BiConsumerAction andThen(BiConsumerAction biConsumerAction) {
        // Returns a combined consumer from BiConsumerActions.concat with this consumer first,
        // built the same way for every mode.
        int currentMode = this.mode;
        return BiConsumerActions.concat(this, biConsumerAction);
    }
}
