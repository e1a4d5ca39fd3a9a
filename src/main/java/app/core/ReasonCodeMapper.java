/*
 * Maps reason codes: 1 stays 1, 2 becomes 3, and every other value becomes 2.
 */
package app.core;

public final class ReasonCodeMapper implements MoveActualReasonWrapper {
    @Override
    public int getActualReason(int reason) {
        switch (reason) {
            case 1:
                return 1;

            case 2:
                return 3;
        }
        return 2;
    }
}
