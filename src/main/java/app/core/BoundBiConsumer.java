/*
 * Adapts a two-argument BiConsumer into a one-argument Consumer by fixing its first argument. Each
 * accept call passes boundArg first and the incoming value second.
 */
package app.core;

import java9.util.function.BiConsumer;

import java9.util.function.Consumer;

public final class BoundBiConsumer implements Consumer {

    public final int kind;

    public final BiConsumer biConsumer;

    public final Object boundArg;

    public BoundBiConsumer(BiConsumer biConsumer, Object boundArg, int kind) {
        this.kind = kind;
        this.biConsumer = biConsumer;
        this.boundArg = boundArg;
    }

    @Override // java9.util.function.Consumer
    public final void accept(Object t) {
        // Both branches make the same call, so accept behaves the same whatever kind holds.
        switch (kind) {
            case 0:
                this.biConsumer.accept(this.boundArg, t);
                return;
            default:
                this.biConsumer.accept(this.boundArg, t);
                return;
        }
    }

    @Override // java9.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        // Uses the interface's default composition: the returned consumer runs this one, then the
        // given one.
        return Consumer.super.andThen(consumer);
    }
}
