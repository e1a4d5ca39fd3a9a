package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import cab.snapp.arch2.android.SnappForegroundService;

/**
 * Creates the public channel of the foreground service (API 26+); callers set lights, vibration,
 * badge, sound and lock-screen visibility afterwards through ChannelConfigurator.
 */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(SnappForegroundService.DEFAULT_CHANNEL_ID,
                SnappForegroundService.DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
