/*
 * Static helpers for a long-valued source passed as the first argument: array conversion and
 * copying, element iteration, child lookup, sizing and slicing. Most methods either delegate to
 * that argument or to PrimitiveNodes and StreamSlices. sliceStream is the exception and does its
 * own work: it advances a long spliterator past the skipped prefix, then pushes the slice into a
 * builder sized to the output.
 */
package app.core;

import java9.util.function.Consumer;

public final class LongStreams {

    public static Object[] toArray(java9.util.stream.r.d ds, ArrayGenerator gen) {
        return PrimitiveNodes.toArray(ds, gen);
    }

    /**
     * Boxes each long into result starting at offset, so result needs at least offset plus the
     * source length slots or an ArrayIndexOutOfBoundsException follows; e.g. source {7, 8} with
     * offset 3 writes result[3]=7 and result[4]=8.
     */
    public static void copyIntoLongArray(java9.util.stream.r.d ds, Long[] result, int offset) {
        long[] array = (long[]) ds.asPrimitiveArray();
        for (int i = 0; i < array.length; i++) {
            result[i + offset] = Long.valueOf(array[i]);
        }
    }

    public static void copyIntoArray(java9.util.stream.r.d $this, Object[] array, int offset) {
        $this.copyInto((Long[]) array, offset);
    }

    /**
     * A LongSink consumer takes the primitive forEach path on the source; any other Consumer is
     * handed to the long spliterator's forEachRemaining.
     */
    public static void forEachElement(java9.util.stream.r.d $this, Consumer consumer) {
        if (consumer instanceof LongSink) {
            $this.forEach((LongSink) consumer);
        } else {
            ((ListSpliterator.OfLong) $this.spliterator()).forEachRemaining(consumer);
        }
    }

    public static java9.util.stream.r.e takeStream(java9.util.stream.r.d ds, int $n) {
        return PrimitiveNodes.childAt(ds, $n);
    }

    public static java9.util.stream.r skipStream(java9.util.stream.r.d ds, int $n) {
        return PrimitiveNodes.childNodeAt(ds, $n);
    }

    public static int sizeOf(java9.util.stream.r.d ds) {
        return StreamSlices.characteristics(ds);
    }

    /**
     * Reports the long element shape whatever the argument is.
     */
    public static ElementShape getShape(java9.util.stream.r.d ds) {
        return ElementShape.LONG_VALUE;
    }

    public static Object newArray(java9.util.stream.r.d ds, int $i) {
        return ds.newArray_2($i);
    }

    public static long[] newLongArray(java9.util.stream.r.d ds, int $i) {
        return new long[$i];
    }

    public static ListSpliterator spliteratorOf(java9.util.stream.r.d ds) {
        return PrimitiveNodes.spliteratorOf(ds);
    }

    /**
     * Returns the same object when the range covers everything (skip 0, limit equal to count);
     * otherwise copies limit minus skip elements into a new builder. Example: count 10, skip 2,
     * limit 5 gives outSize 3 and the elements at positions 2, 3 and 4.
     */
    public static java9.util.stream.r.d sliceStream(java9.util.stream.r.d $this, long skip, long limit, ArrayGenerator gen) {
        if (skip == 0 && limit == $this.count()) {
            return $this;
        }
        long outSize = limit - skip;
        ListSpliterator.OfLong spl = (ListSpliterator.OfLong) $this.spliterator();
        java9.util.stream.r.a.c builder = java9.util.stream.s.f(outSize);
        // begin is called before any element is pushed and end before build_2, so the two calls
        // bracket the whole copy.
        builder.begin(outSize);
        int i = 0;
        // advance past the skipped elements, discarding them
        int skipped = 0;
        // tryAdvance returning false ends the skip early when the source has fewer than skip
        // elements.
        while (((long) skipped) < skip && spl.tryAdvance(new DiscardingLongSink())) {
            skipped++;
        }
        // When limit equals the full count, everything after the skipped prefix belongs to the
        // slice and is drained in one call; otherwise the loop stops after outSize elements or at
        // the end of the source.
        if (limit == $this.count()) {
            spl.forEachRemaining((LongSink) builder);
        } else {
            while (((long) i) < outSize && spl.tryAdvance((LongSink) builder)) {
                i++;
            }
        }
        builder.end();
        return builder.build_2();
    }

    /**
     * Both truncate overloads delegate to truncate_3 with the same arguments and differ only in
     * declared return type.
     */
    public static java9.util.stream.r.e truncate(java9.util.stream.r.d $this, long skip, long limit, ArrayGenerator gen) {
        return $this.truncate_3(skip, limit, gen);
    }

    public static java9.util.stream.r truncateAsStream(java9.util.stream.r.d $this, long skip, long limit, ArrayGenerator gen) {
        return $this.truncate_3(skip, limit, gen);
    }
}
