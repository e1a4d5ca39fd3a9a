/*
 * Gives interactors colors, drawables, strings, permission checks, service and activity pending
 * intents through one interface. Each method takes a resource id, permission names or intent
 * parameters and returns the matching object.
 */
package core;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

/**
 * Application resources, permissions and pending intents handed to interactors by their routers
 * (implemented by BaseApplication).
 */
public interface ResourceProvider {
    int loadColor(int resId);

    Drawable loadDrawable(int resId);

    String loadString(int resId);

    Resources getResources();

    String getPackageName();

    ContentResolver getContentResolver();

    boolean hasPermission(String permission);

    /**
     * Takes an array of permission names, where hasPermission takes a single one.
     */
    boolean hasPermissions(String[] permissions);

    PendingIntent getPendingIntentForService(int requestCode, Intent intent, int flags);

    PendingIntent getPendingIntentForBroadcastReceiver(int requestCode, Intent intent, int flags);

    /**
     * Only the activity variant takes an options Bundle; the other two take just a request code,
     * intent and flags.
     */
    PendingIntent getPendingIntentForActivity(int requestCode, Intent intent, int flags, Bundle options);

    PendingIntent getPendingIntentForForegroundService(int requestCode, Intent intent, int flags);
}
