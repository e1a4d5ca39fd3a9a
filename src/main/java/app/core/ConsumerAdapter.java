/*
 * Wraps a Kotlin lambda so it can be passed where a java9 backport BiConsumer is expected. The
 * constructor casts the lambda to Function2, so a lambda of another arity fails there with
 * ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

import java9.util.function.BiConsumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a two-argument Kotlin function to BiConsumer.
 */
public final class ConsumerAdapter implements BiConsumer {
    /**
     * Selects a branch in accept. Every branch, including default for any other value, does the
     * same work, so this value does not change behaviour.
     */
    public final int variant;
    public final Function2 function;

    public ConsumerAdapter(Lambda function, int i) {
        this.variant = i;
        this.function = (Function2) function;
    }

    @Override
    public final void accept(Object first, Object second) {
        // Each branch null-checks the stored function, passes both arguments through unchanged and
        // discards the function's result.
        switch (this.variant) {
            case 0: {
                Function2 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(first, second);
                return;
            }
            case 1: {
                Function2 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(first, second);
                return;
            }
            case 2: {
                Function2 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(first, second);
                return;
            }
            default: {
                Function2 tmp0 = this.function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(first, second);
                return;
            }
        }
    }

    @Override
    public final BiConsumer andThen(BiConsumer biConsumerAction) {
        // Uses the interface default, which returns a consumer that runs this one and then the
        // given one with the same arguments.
        return BiConsumer.super.andThen(biConsumerAction);
    }
}
