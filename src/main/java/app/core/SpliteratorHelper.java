/*
 * Static helpers that give a double spliterator its default behaviors: comparator, exact-size and
 * characteristic queries go to SpliteratorDefaults, while advance, traversal and split calls go to
 * the spliterator itself.
 */
package app.core;

import java.util.Comparator;

import java9.util.function.Consumer;

public final class SpliteratorHelper {
    public static Comparator getComparator(Splitter2.OfDouble spliterator2) {
        return SpliteratorDefaults.getComparator(spliterator2);
    }

    public static long getExactSizeIfKnown(Splitter2.OfDouble spliterator2) {
        return SpliteratorDefaults.getExactSizeIfKnown(spliterator2);
    }

    public static boolean hasCharacteristic(Splitter2.OfDouble spliterator2, int characteristics) {
        return SpliteratorDefaults.hasCharacteristics(spliterator2, characteristics);
    }

    /**
     * action must be a DoubleSink2, or the cast throws ClassCastException.
     */
    public static boolean tryAdvanceDouble(Splitter2.OfDouble spliterator2, Object action) {
        return spliterator2.tryAdvance((DoubleSink2) action);
    }

    public static boolean tryAdvanceConsumer(Splitter2.OfDouble spliterator2, Consumer consumer) {
        // A consumer that is already a DoubleSink2 is used as is; any other is wrapped in an
        // adapter, after getClass forces a NullPointerException for a null consumer.
        if (consumer instanceof DoubleSink2) {
            return spliterator2.tryAdvance((DoubleSink2) consumer);
        }
        consumer.getClass();
        return spliterator2.tryAdvance(new DoubleConsumerAdapter(consumer, 1));
    }

    public static void tryAdvanceLoop(Splitter2.OfDouble spliterator2, DoubleSink2 consumer) {
        // Keeps advancing with the same consumer until tryAdvance returns false, so every
        // remaining element is fed to it; an empty spliterator stops after one call.
        do {
        } while (spliterator2.tryAdvance(consumer));
    }

    public static void forEachRemainingDouble(Splitter2.OfDouble spliterator2, Object action) {
        spliterator2.forEachRemaining((DoubleSink2) action);
    }

    public static void forEachRemainingConsumer(Splitter2.OfDouble spliterator2, Consumer consumer) {
        if (consumer instanceof DoubleSink2) {
            spliterator2.forEachRemaining((DoubleSink2) consumer);
            return;
        }
        consumer.getClass();
        spliterator2.forEachRemaining(new DoubleConsumerAdapter(consumer, 1));
    }

    public static Splitter2.OfPrimitive trySplitPrimitive(Splitter2.OfDouble spliterator2) {
        return spliterator2.trySplit();
    }

    public static Splitter2 trySplitSpliterator(Splitter2.OfDouble spliterator2) {
        return spliterator2.trySplit();
    }
}
