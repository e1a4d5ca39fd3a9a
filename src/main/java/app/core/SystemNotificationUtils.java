/*
 * Static helpers over Android platform calls: two set or clear the NotificationManager
 * notification delegate, and one sets a RenderNode's camera distance.
 */
package app.core;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public final class SystemNotificationUtils {
    public static void enableGmsNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearNotificationDelegate(NotificationManager manager) {
        // Passing null removes any delegate set earlier.
        manager.setNotificationDelegate(null);
    }

    public static void setCameraDistance(RenderNode root, float value) {
        root.setCameraDistance(value);
    }
}
