/*
 * Static helpers that find the smallest or largest char of a CharSequence, by a selector or a
 * comparator, or collect its chars into a sorted set. minBy and maxBy scan the sequence
 * themselves. The other methods check their argument and pass the work to CharSequenceOps. Every
 * method fails through Intrinsics.checkNotNullParameter on a null argument. Every min and max
 * method returns a boxed Character, which is null for an empty sequence.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

public class CharSequenceExtKt extends StringUtils {
    /**
     * Returns the char whose selector key is largest. The selector is called once per char, and
     * never for a one-char sequence.
     */
    public static final <R extends Comparable<? super R>> Character maxBy(CharSequence $this$maxBy, Function1<? super Character, ? extends R> selector) {
        char maxElem;
        Intrinsics.checkNotNullParameter($this$maxBy, "<this>");
        Intrinsics.checkNotNullParameter(selector, "selector");
        if ($this$maxBy.length() == 0) {
            return null;
        }
        char it = $this$maxBy.charAt(0);
        int lastIndex = StringUtils.getLastIndex($this$maxBy);
        // With a single char there is nothing to compare, so the selector is skipped and that char
        // is returned.
        if (lastIndex == 0) {
            maxElem = it;
        } else {
            R maxValue = selector.invoke(Character.valueOf(it));
            for (int i = 1; i <= lastIndex; i++) {
                char e$iv = $this$maxBy.charAt(i);
                R k$iv = selector.invoke(Character.valueOf(e$iv));
                // Strict comparison, so on ties the earliest char wins. For example, "aba" with
                // the identity key starts at 'a', moves to 'b', then keeps 'b' because 'a' is not
                // greater. "xy" with a constant key returns 'x'.
                if (maxValue.compareTo(k$iv) < 0) {
                    it = e$iv;
                    maxValue = k$iv;
                }
            }
            maxElem = it;
        }
        return Character.valueOf(maxElem);
    }

    public static final Character maxWith(CharSequence $this$maxWith, Comparator comparator) {
        Intrinsics.checkNotNullParameter($this$maxWith, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        return CharSequenceOps.maxWithOrNull($this$maxWith, comparator);
    }

    public static final Character min(CharSequence $this$min) {
        Intrinsics.checkNotNullParameter($this$min, "<this>");
        return CharSequenceOps.minOrNull($this$min);
    }

    /**
     * Mirror of maxBy that keeps the char with the smallest selector key.
     */
    public static final <R extends Comparable<? super R>> Character minBy(CharSequence $this$minBy, Function1<? super Character, ? extends R> selector) {
        char minElem;
        Intrinsics.checkNotNullParameter($this$minBy, "<this>");
        Intrinsics.checkNotNullParameter(selector, "selector");
        if ($this$minBy.length() == 0) {
            return null;
        }
        char it = $this$minBy.charAt(0);
        int lastIndex = StringUtils.getLastIndex($this$minBy);
        if (lastIndex == 0) {
            minElem = it;
        } else {
            R minValue = selector.invoke(Character.valueOf(it));
            for (int i = 1; i <= lastIndex; i++) {
                char e$iv = $this$minBy.charAt(i);
                R k$iv = selector.invoke(Character.valueOf(e$iv));
                // Only a strictly smaller key replaces the current pick, so the first of several
                // equal minima is returned. For example, "bab" with the identity key yields 'a'.
                if (minValue.compareTo(k$iv) > 0) {
                    it = e$iv;
                    minValue = k$iv;
                }
            }
            minElem = it;
        }
        return Character.valueOf(minElem);
    }

    public static final Character minWith(CharSequence $this$minWith, Comparator comparator) {
        Intrinsics.checkNotNullParameter($this$minWith, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        return CharSequenceOps.minWithOrNull($this$minWith, comparator);
    }

    /**
     * A TreeSet drops duplicate chars and orders by char value, so "banana" gives [a, b, n].
     */
    public static final SortedSet<Character> toSortedSet(CharSequence $this$toSortedSet) {
        Intrinsics.checkNotNullParameter($this$toSortedSet, "<this>");
        return CharSequenceOps.toCollection($this$toSortedSet, new TreeSet<>());
    }

    public static final Character max(CharSequence $this$max) {
        Intrinsics.checkNotNullParameter($this$max, "<this>");
        return CharSequenceOps.maxOrNull($this$max);
    }
}
