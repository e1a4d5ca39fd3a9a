/*
 * Supplies a Random owned by the calling thread, so threads never share one generator.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class RandomProvider extends ImplRandom {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public Random getImpl() {
        Object obj = this.randomHolder.get();
        // initialValue always creates one, so this check holds.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
