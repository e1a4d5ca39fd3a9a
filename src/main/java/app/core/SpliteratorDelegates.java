/*
 * Static helpers that each take a ListSpliterator.OfPrimitive as their first argument; four of
 * them forward to SpliteratorDefaults, trySplit calls the spliterator's own method, and drain does
 * its own loop.
 */
package app.core;

import java.util.Comparator;

import java9.util.function.Consumer;

public final class SpliteratorDelegates {
    /**
     * Calls tryAdvance with the same action until it returns false, so every remaining element
     * goes to any; the loop has no body, because all the work happens in the condition.
     */
    public static void drain(ListSpliterator.OfPrimitive listSpliterator, Object any) {
        while (listSpliterator.tryAdvance(any));
    }

    public static void forEachRemaining(ListSpliterator.OfPrimitive listSpliterator, Consumer consumer) {
        SpliteratorDefaults.forEachRemaining(listSpliterator, consumer);
    }

    public static Comparator getComparator(ListSpliterator.OfPrimitive listSpliterator) {
        return SpliteratorDefaults.getComparator(listSpliterator);
    }

    public static long getExactSizeIfKnown(ListSpliterator.OfPrimitive listSpliterator) {
        return SpliteratorDefaults.getExactSizeIfKnown(listSpliterator);
    }

    public static boolean hasCharacteristics(ListSpliterator.OfPrimitive listSpliterator, int characteristics) {
        return SpliteratorDefaults.hasCharacteristics(listSpliterator, characteristics);
    }

    public static ListSpliterator trySplit(ListSpliterator.OfPrimitive listSpliterator) {
        return listSpliterator.trySplit();
    }
}
