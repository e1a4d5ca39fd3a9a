/*
 * Static helpers that take a java9.util.stream.r.c value. Most forward either to that value or to
 * IntNodeSupport or NodeSupport; the int-specific work is done inline: boxed copying, int array
 * creation, the INT_VALUE shape, and range slicing.
 */
package app.core;

import java9.util.function.Consumer;

public final class StreamNodeUtils {
    public static Object[] toArray(java9.util.stream.r.c stream, ArrayGenerator generator) {
        return IntNodeSupport.asArray(stream, generator);
    }

    public static void copyPrimitiveInto(java9.util.stream.r.c stream, Integer[] dest, int offset) {
        // The primitive array is boxed element by element into dest starting at offset. dest needs
        // room for offset + length: 3 values at offset 2 fill dest[2] to dest[4].
        int[] array = (int[]) stream.asPrimitiveArray();
        for (int i = 0; i < array.length; i++) {
            dest[offset + i] = array[i];
        }
    }

    public static void copyInto(java9.util.stream.r.c stream, Object[] dest, int offset) {
        // dest must be an Integer[] at runtime, or the cast throws a ClassCastException.
        stream.copyInto((Integer[]) dest, offset);
    }

    public static void forEachElement(java9.util.stream.r.c stream, Consumer consumer) {
        // An IntConsumer is fed primitives directly. Any other consumer goes through the
        // spliterator, cast to ListSpliterator.OfInt.
        if (consumer instanceof IntConsumer) {
            stream.forEach((IntConsumer) consumer);
        } else {
            ((ListSpliterator.OfInt) stream.spliterator()).forEachRemaining(consumer);
        }
    }

    public static java9.util.stream.r.e createSlice(java9.util.stream.r.c stream, int n) {
        return IntNodeSupport.getPrimitiveChild(stream, n);
    }

    public static java9.util.stream.r createBuilder(java9.util.stream.r.c stream, int n) {
        return IntNodeSupport.getChild(stream, n);
    }

    public static int nodeSize(java9.util.stream.r.c stream) {
        return NodeSupport.getChildCount(stream);
    }

    /**
     * Returns INT_VALUE without reading the argument.
     */
    public static ElementShape getIntShape(java9.util.stream.r.c stream) {
        return ElementShape.INT_VALUE;
    }

    public static Object newArray(java9.util.stream.r.c stream, int size) {
        return stream.newArray_2(size);
    }

    public static int[] newIntArray(java9.util.stream.r.c stream, int size) {
        return new int[size];
    }

    public static ListSpliterator getSpliterator(java9.util.stream.r.c stream) {
        return IntNodeSupport.spliterator(stream);
    }

    public static java9.util.stream.r.c copySlice(java9.util.stream.r.c stream, long from, long to, ArrayGenerator generator) {
        // A range covering the whole content returns the same object without copying.
        if (from == 0 && to == stream.count()) {
            return stream;
        }
        long sliceSize = to - from;
        ListSpliterator.OfInt spliterator = (ListSpliterator.OfInt) stream.spliterator();
        // The builder is sized and begun with the slice length before elements are pushed, and it
        // must be ended before build_2.
        java9.util.stream.r.a.b builder = java9.util.stream.s.e(sliceSize);
        builder.begin(sliceSize);
        // skip the elements before the slice start
        for (int i = 0; ((long) i) < from && spliterator.tryAdvance(new NoOpIntConsumer()); i++) {
        }
        // Example: count 10, from 3, to 7 skips 3 elements, then copies exactly 4. With to 10, the
        // rest is drained instead.
        if (to == stream.count()) {
            spliterator.forEachRemaining((IntConsumer) builder);
        } else {
            for (int i2 = 0; ((long) i2) < sliceSize && spliterator.tryAdvance((IntConsumer) builder); i2++) {
            }
        }
        builder.end();
        return builder.build_2();
    }

    public static java9.util.stream.r.e truncateNode(java9.util.stream.r.c stream, long from, long to, ArrayGenerator generator) {
        // Both truncate helpers delegate to truncate_3 with the same arguments; only the declared
        // return type differs.
        return stream.truncate_3(from, to, generator);
    }

    public static java9.util.stream.r truncateStream(java9.util.stream.r.c stream, long from, long to, ArrayGenerator generator) {
        return stream.truncate_3(from, to, generator);
    }
}
