/*
 * Lists three lock-screen visibility options with integer codes 1, 0 and -1, read through value or
 * getValue().
 */
package cab.snapp.notificationmanager.models;

public enum NotificationChannelOptions$LockScreenVisibility {
    SHOWING_COMPLETELY(1),
    HIDING_SENSITIVE_CONTENT(0),
    NOT_SHOWING(-1);

    public final int value;

    NotificationChannelOptions$LockScreenVisibility(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
