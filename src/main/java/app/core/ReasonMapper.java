/*
 * Maps reasons 1 and 3 to themselves and every other value, including 0 and 2, to 2.
 */
package app.core;

public final class ReasonMapper implements MoveActualReasonWrapper {
    @Override
    public int getActualReason(final int reason) {
        switch (reason) {
            case 1:
                return 1;
            case 3:
                return 3;
            case 0:
            case 2:
            default:
                return 2;
        }
    }
}
