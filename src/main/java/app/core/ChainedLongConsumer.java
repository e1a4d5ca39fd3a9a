package app.core;

public final class ChainedLongConsumer implements LongConsumer2 {
    public final LongConsumer2 current;
    public final LongConsumer2 next;
    
    public ChainedLongConsumer(final LongConsumer2 current, final LongConsumer2 next) {
        this.current = current;
        this.next = next;
    }
    
    @Override
    public final void accept(long value) {
        // current always runs first; if it throws, next is not called.
        this.current.accept(value);
        this.next.accept(value);
    }

    
    @Override
    public final LongConsumer2 andThen(final LongConsumer2 after) {
        return LongConsumers.chain(this, after);
    }
}
