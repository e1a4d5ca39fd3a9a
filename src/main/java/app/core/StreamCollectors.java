/*
 * Static helpers: accumulate passes an element to left and returns left, and chain links left with
 * another Consumer through ConsumerChain.
 */
package app.core;

import java9.util.function.Consumer;

public final class StreamCollectors {

    public static java9.util.stream.L.a accumulate(final java9.util.stream.L.a left, final Object right) {
        left.accept(right);
        return left;
    }

    public static Consumer chain(final java9.util.stream.L.a left, final Consumer right) {
        return ConsumerChain.chain(left, right);
    }

}
