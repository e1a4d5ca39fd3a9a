/*
 * Static Android helpers: read a Color's components by index, look up or create the fallback
 * notification channel under one fixed id, and build a looping vibration waveform.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.VibrationEffect;

public final class NotificationUtils {

    /**
     * Component order follows the Color's ColorSpace; in an RGB space index 2 is blue and index 3,
     * the last, is alpha.
     */
    public static float getThirdComponent(Color color) {
        return color.getComponent(2);
    }

    public static float getFourthComponent(Color color) {
        return color.getComponent(3);
    }

    public static float getSecondComponent(Color color) {
        return color.getComponent(1);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        // Returns null while no channel with this id is registered, so callers can choose to
        // create one.
        return notificationManager.getNotificationChannel(
                "fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFallbackChannel(String channelName) {
        // Only builds the channel; it takes effect once passed to
        // NotificationManager.createNotificationChannel. The id must match the one in
        // getFallbackChannel.
        return new NotificationChannel(
                "fcm_fallback_notification_channel",
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static VibrationEffect createVibrationWaveform(long[] timings) {
        // Repeat index 0 loops the whole timings array from its start until the vibration is
        // cancelled.
        return VibrationEffect.createWaveform(timings, /* repeat= */ 0);
    }

    public static float getFirstComponent(Color color) {
        return color.getComponent(0);
    }

}
