/*
 * Static one-call wrappers over platform APIs: clipping a region out of a canvas, switching
 * autofill importance on an auto-complete field, fetching or creating one notification channel,
 * building a fixed vibration, and writing color-space and config fields of BitmapFactory.Options.
 * The class holds no state, so its methods can be called in any order.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.VibrationEffect;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public final class ApiCompat2 {
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void disableAutofill(AppCompatAutoCompleteTextView appCompatAutoCompleteTextView) {
        // 2 is IMPORTANT_FOR_AUTOFILL_NO.
        appCompatAutoCompleteTextView.setImportantForAutofill(2);
    }

    public static void doNothing() {
    }

    public static void enableAutofill(AppCompatAutoCompleteTextView appCompatAutoCompleteTextView) {
        // 1 is IMPORTANT_FOR_AUTOFILL_YES, the opposite of disableAutofill.
        appCompatAutoCompleteTextView.setImportantForAutofill(1);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Uses the same channel id that getAvailabilityChannel looks up; importance 4 is
        // IMPORTANCE_HIGH, and str becomes the channel name the user sees.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static VibrationEffect oneShotVibration() {
        // Vibrates once for 2000 ms at the device's default strength.
        return VibrationEffect.createOneShot(2000L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }
}
