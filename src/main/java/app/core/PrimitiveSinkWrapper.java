/*
 * Adapts a double consumer into a double sink whose only work of its own is accept(double). The
 * begin, end and cancellationRequested calls, the int, long and boxed accept overloads, and both
 * andThen compositions are handed to DoubleSinkDefaults with this wrapper as receiver. The kind
 * tag chooses whether a value reaches the consumer through a spined-buffer cast or through the
 * plain consumer interface.
 */
package app.core;

import java9.util.function.Consumer;

public final class PrimitiveSinkWrapper implements app.core.Sink.OfDouble {

    public final int kind;
    public final DoubleConsumer wrappedSink;

    public PrimitiveSinkWrapper(DoubleConsumer wrappedSink, int kind) {
        this.kind = kind;
        this.wrappedSink = wrappedSink;
    }

    @Override
    public final void accept(double valor) {
        // Both branches deliver the same value to the same object; kind 0 only adds a cast, which
        // throws ClassCastException when the consumer is not a spined buffer.
        switch (kind) {
            case 0:
                // kind 0 wraps a spined buffer
                ((java9.util.stream.SpinedBuffer.OfDouble) wrappedSink).accept(valor);
                return;
            default:
                wrappedSink.accept(valor);
                return;
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return DoubleSinkDefaults.andThen(this, consumer);
    }

    @Override
    public final void begin(long size) {
        DoubleSinkDefaults.begin(this, size);
    }

    @Override
    public final boolean cancellationRequested() {
        return DoubleSinkDefaults.cancellationRequested(this);
    }

    @Override
    public final void end() {
        DoubleSinkDefaults.end(this);
    }

    @Override
    public final void accept(int valor) {
        // DoubleSinkDefaults decides what int, long and boxed values become, not this class.
        DoubleSinkDefaults.acceptInt(this, valor);
    }

    @Override
    public final DoubleConsumer andThen(DoubleConsumer consumer) {
        return DoubleSinkDefaults.andThenDouble(this, consumer);
    }

    @Override
    public final void accept(long valor) {
        DoubleSinkDefaults.acceptLong(this, valor);
    }

    @Override
    public final void accept(Double valor) {
        DoubleSinkDefaults.acceptBoxed(this, valor);
    }
}
