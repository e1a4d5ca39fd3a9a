/*
 * Combines two int operators into one whose application order is chosen by mode, and lets callers
 * chain further operators before or after it through the IntUnaryOperators helpers.
 */
package app.core;

import java8.util.function.IntUnaryOperator;
import java8.util.function.IntUnaryOperators;

public final class ComposedIntUnaryOperator implements IntUnaryOperator {

    public final int mode;
    public final IntUnaryOperator first;
    public final IntUnaryOperator second;

    public ComposedIntUnaryOperator(IntUnaryOperator first, IntUnaryOperator second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Both branches give the same result, so chaining a later operator does not depend on mode.
     */
    public final IntUnaryOperator andThen(IntUnaryOperator after) {
        switch (this.mode) {
            case 0:
                return IntUnaryOperators.andThen(this, after);
            default:
                return IntUnaryOperators.andThen(this, after);
        }
    }

    @Override
    public final int applyAsInt(int operand) {
        // Mode 0 feeds the operand to first and its result to second, and any other mode runs
        // second before first; with first = x+1, second = x*2 and operand 3, mode 0 gives (3+1)*2
        // = 8 and mode 1 gives 3*2+1 = 7.
        switch (this.mode) {
            case 0:
                return this.second.applyAsInt(this.first.applyAsInt(operand));
            default:
                return this.first.applyAsInt(this.second.applyAsInt(operand));
        }
    }

    /**
     * Wraps this combined operator after the given one for every mode, since the mode read here
     * plays no part in the result.
     */
    public final IntUnaryOperator compose(IntUnaryOperator before) {
        int currentMode = this.mode;
        return IntUnaryOperators.compose(this, before);
    }
}
