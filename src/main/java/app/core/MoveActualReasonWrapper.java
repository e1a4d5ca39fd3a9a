package app.core;

/**
 * Maps a vendor's camera-move reason code to the module's own reason code.
 */
public interface MoveActualReasonWrapper {
    int getActualReason(int reason);
}
