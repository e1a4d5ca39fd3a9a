package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a two-argument Kotlin function to BiConsumerAction.
 */
public final class ConsumerAdapter implements BiConsumerAction {
    public final int variant;
    public final Function2 function;

    public ConsumerAdapter(LambdaBase function, int i) {
        this.variant = i;
        // A function that is not a Function2 fails with ClassCastException here, not later in
        // accept.
        this.function = (Function2) function;
    }

    @Override
    public final void accept(Object first, Object second) {
        // Every branch passes both arguments through unchanged and discards the function's result.
        switch (this.variant) {
            case 0: {
                Function2 tmp0 = this.function;
                // Fails fast if the stored function is null.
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
    public final BiConsumerAction andThen(BiConsumerAction biConsumerAction) {
        // Composition is delegated, with this adapter passed as the first action.
        return BiConsumerActions.andThen(this, biConsumerAction);
    }
}
