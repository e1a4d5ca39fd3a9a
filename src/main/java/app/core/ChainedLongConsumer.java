/*
 * Combines two LongConsumers: accept passes each value to current and then to next, and andThen
 * nests the chain as the new current, so consumers run in the order they were added.
 */
package app.core;

import java.util.function.LongConsumer;

public final class ChainedLongConsumer implements LongConsumer {
    public final LongConsumer current;
    public final LongConsumer next;
    
    public ChainedLongConsumer(final LongConsumer current, final LongConsumer next) {
        this.current = current;
        this.next = next;
    }
    
    @Override
    public final void accept(long value) {
        // An exception thrown here stops next from running.
        this.current.accept(value);
        this.next.accept(value);
    }

    
    @Override
    public final LongConsumer andThen(final LongConsumer after) {
        return new ChainedLongConsumer(this, after);
    }
}
