/*
 * Gives static default bodies for a double iterator. The boxed Consumer path is adapted down to
 * the primitive DoubleSink path. That path drains the iterator through hasNext and nextDouble, so
 * elements are consumed and each is delivered once.
 */
package app.core;

import java9.util.function.Consumer;

public final class PrimitiveIterators {
    /**
     * The argument is cast without a check, so anything other than a DoubleSink fails with a
     * ClassCastException.
     */
    public static void forEachRemainingRaw(PrimitiveIteratorHolder.DoubleIterator _this, Object obj) {
        _this.forEachRemaining((DoubleSink) obj);
    }

    public static void forEachRemainingConsumer(PrimitiveIteratorHolder.DoubleIterator _this, Consumer consumer) {
        // A consumer that is already a DoubleSink is used as is, which avoids boxing each element.
        if (consumer instanceof DoubleSink) {
            _this.forEachRemaining((DoubleSink) consumer);
        } else {
            Objects2.requireNonNull(consumer);
            consumer.getClass();
            // Any other consumer is null-checked and wrapped in an adapter, so the iterator still
            // only deals with DoubleSink.
            _this.forEachRemaining(new ByteConsumerAdapter(consumer, 1));
        }
    }

    /**
     * Stops as soon as hasNext is false. An already exhausted iterator makes no calls to the sink,
     * and a null sink throws before any element is taken.
     */
    public static void forEachRemainingDoubles(PrimitiveIteratorHolder.DoubleIterator _this, DoubleSink doubleSink) {
        Objects2.requireNonNull(doubleSink);
        while (_this.hasNext()) {
            doubleSink.accept(_this.nextDouble());
        }
    }

    /**
     * Advances the iterator by one element and boxes it.
     */
    public static Double nextDoubleBoxed(PrimitiveIteratorHolder.DoubleIterator _this) {
        return Double.valueOf(_this.nextDouble());
    }

    public static Object nextBoxed(PrimitiveIteratorHolder.DoubleIterator _this) {
        return _this.next();
    }
}
