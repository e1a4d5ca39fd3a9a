package app.core;

/**
 * Map event (type 2002) a map view publishes when its camera starts moving. reason is the module's
 * own reason code (see MoveActualReasonWrapper): 1 gesture, 2 API animation, 3 developer animation.
 */
public final class MapMovementState extends MapEvent {
    public static final int TYPE = 2002;
    public static final int REASON_GESTURE = 1;

    public final int reason;

    public MapMovementState(int mapId, int reason) {
        super(mapId, TYPE);
        this.reason = reason;
    }

    public final int getReason() {
        return reason;
    }

    /** True when the user moved the camera by a gesture. */
    public final boolean isMovingByUser() {
        return reason == REASON_GESTURE;
    }
}
