/*
 * Receives long values and passes them on to a downstream LongAcceptor, as an implementation of
 * java9.util.stream.w.g. Only accept(long) does its own work. The int, double, boxed and Object
 * overloads, begin, end, cancellationRequested and both andThen forms each pass this to the
 * matching LongSinkDefaults helper. The kind given at construction only changes how accept(long)
 * reaches the downstream.
 */
package app.core;

import java9.util.function.Consumer;

public final class SinkAdapter implements java9.util.stream.w.g {
    public final LongAcceptor downstream;
    public final int kind;

    @Override
    public final void accept(int i) {
        LongSinkDefaults.acceptInt(this, i);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Whatever the kind, composition goes through LongSinkDefaults.andThen with this as the
        // first argument.
        switch (this.kind) {
            case 0:
            case 1:
                return LongSinkDefaults.andThen(this, consumer);
            default:
                return LongSinkDefaults.andThen(this, consumer);
        }
    }

    @Override
    public final void begin(long j) {
        LongSinkDefaults.begin(this, j);
    }

    @Override
    public final boolean cancellationRequested() {
        switch (this.kind) {
            case 0:
                return LongSinkDefaults.cancellationRequested(this);
            case 1:
                return LongSinkDefaults.cancellationRequested(this);
            default:
                return LongSinkDefaults.cancellationRequested(this);
        }
    }

    @Override
    public final void end() {
        LongSinkDefaults.end(this);
    }

    /**
     * Kind 0 requires the downstream to also be a java9.util.stream.J.d; any other value calls it
     * as a plain LongAcceptor.
     */
    public SinkAdapter(LongAcceptor downstream, int i) {
        this.kind = i;
        this.downstream = downstream;
    }

    @Override
    public final void accept(long j) {
        switch (this.kind) {
            case 0:
                ((java9.util.stream.J.d) this.downstream).accept(j);
                break;
            default:
                this.downstream.accept(j);
                break;
        }
    }

    @Override
    public final void accept(double d) {
        LongSinkDefaults.acceptDouble(this, d);
    }

    @Override
    public final void accept(Long l) {
        LongSinkDefaults.acceptBoxed(this, l);
    }

    @Override
    public final LongAcceptor andThen(LongAcceptor other) {
        switch (this.kind) {
            case 0:
            case 1:
                return LongSinkDefaults.andThen(this, other);
            default:
                return LongSinkDefaults.andThen(this, other);
        }
    }

    @Override
    public final void accept(Object obj) {
        LongSinkDefaults.acceptObject(this, obj);
    }
}
