package app.core;

/**
 * Chains two int operators in an order fixed by mode.
 */
public final class ComposedIntUnaryOperator implements IntOperator {

    public final int mode;
    public final IntOperator first;
    public final IntOperator second;

    public ComposedIntUnaryOperator(IntOperator first, IntOperator second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public final IntOperator andThen(IntOperator after) {
        switch (this.mode) {
            case 0:
                return IntOperators.andThen(this, after);
            default:
                return IntOperators.andThen(this, after);
        }
    }

    @Override
    public final int applyAsInt(int operand) {
        // Mode 0 applies first, then second; any other mode reverses the order. With first x+1 and
        // second x*2 on 3, mode 0 gives 8, otherwise 7.
        switch (this.mode) {
            case 0:
                return this.second.applyAsInt(this.first.applyAsInt(operand));
            default:
                return this.first.applyAsInt(this.second.applyAsInt(operand));
        }
    }

    public final IntOperator compose(IntOperator before) {
        int currentMode = this.mode;
        return IntOperators.compose(this, before);
    }
}
