/*
 * Fans one double out to two sinks, calling first before second; an exception from first stops
 * second from receiving the value.
 */
package app.core;

public final class CompositeDoubleConsumer implements DoubleSink {
    public final DoubleSink first;
    public final DoubleSink second;

    public CompositeDoubleConsumer (DoubleSink first, DoubleSink second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept (double t) {
        first.accept(t);
        second.accept(t);
    }

    @Override
    public DoubleSink andThen(DoubleSink after) {
        return DoubleConsumerChains.andThen(this, after);
    }
}
