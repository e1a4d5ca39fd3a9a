package app.core;

import java.util.function.Function;

/** The andThen/compose combinators of java.util.function.Function, for classes that implement both methods themselves. */
public final class FunctionCombinators {
    private FunctionCombinators() {
    }

    public static Function andThen(Function first, Function after) {
        return value -> after.apply(first.apply(value));
    }

    public static Function compose(Function self, Function before) {
        return value -> self.apply(before.apply(value));
    }
}
