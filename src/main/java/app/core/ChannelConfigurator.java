/*
 * Static helpers that each apply one setting to a NotificationChannel: secret or public lockscreen
 * visibility, lights on, or silence; doNothing has an empty body.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;

public final class ChannelConfigurator {
    public static void hideOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
    }
    
    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
    
    public static void disableSound(NotificationChannel channel) {
        // A null sound URI and null audio attributes leave the channel with no sound.
        channel.setSound(null, null);
    }
    
    public static void showOnLockscreen(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
    
    public static void doNothing() {
    }
}
