/*
 * Runnable that does one of three jobs, chosen by kind. Kinds 0 and 1 are built with a router and
 * an optional PowerManager; they force the app open when flag is set and then wake the screen.
 * Kind 2 is built with a Context and a TaskCompletionSource. It records in the Firebase messaging
 * preferences that proxy notifications were initialized, then sets or clears the Google Play
 * services notification delegate according to flag, and completes the task source on every exit.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.PowerManager;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationProxyTask implements Runnable {
    /**
     * Selects the branch in run: the router constructor sets 0 or 1, and the Context constructor
     * sets 2. Any value other than 0 or 1 takes the notification branch.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;

    /**
     * Always kind 2; flag true enables the delegate, false clears it.
     */
    public NotificationProxyTask(Context context, boolean flag, TaskCompletionSource taskCompletionSource) {
        this.kind = 2;
        this.target = context;
        this.flag = flag;
        this.payload = taskCompletionSource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // kind 0 expects a ComposeRouter as target; kind 1 expects an InRideRouter. In both,
                // payload may be null, and then the screen is not woken.
                OfferRouter composeRouter = (OfferRouter) this.target;
                Intrinsics.checkNotNullParameter(composeRouter, "this$0");
                if (this.flag) {
                    composeRouter.getOpenAppApi().forceOpenApp();
                }
                PowerManager powerManager = (PowerManager) this.payload;
                if (powerManager != null) {
                    ViewExtensionsKt.wakeScreen(powerManager);
                }
                return;
            }
            case 1: {
                InRideRouter rideRouter2 = (InRideRouter) this.target;
                Intrinsics.checkNotNullParameter(rideRouter2, "this$0");
                if (this.flag) {
                    rideRouter2.getOpenAppApi().forceOpenApp();
                }
                PowerManager powerManager = (PowerManager) this.payload;
                if (powerManager != null) {
                    ViewExtensionsKt.wakeScreen(powerManager);
                }
                return;
            }
            default: {
                Context context = (Context) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                try {
                    // Only the app's own process may change the notification delegate.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        context.getPackageName();
                        return;
                    }
                    Context applicationContext = context.getApplicationContext();
                    // Falls back to the given context when it has no application context.
                    SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext)
                            .getSharedPreferences("com.google.firebase.messaging", 0).edit();
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    // Enabling returns at once, and the finally block still completes the source.
                    if (this.flag) {
                        SystemNotificationUtils.enableGmsNotificationDelegate(notificationManager);
                        return;
                    }
                    // Clears only a delegate held by Google Play services and leaves any other
                    // delegate alone.
                    if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                        SystemNotificationUtils.clearNotificationDelegate(notificationManager);
                    }
                    return;
                } finally {
                    taskCompletionSource.trySetResult(null);
                }
            }
        }
    }

    /**
     * The router must match kind, OfferRouter for 0 and InRideRouter for 1, or the cast in run
     * throws ClassCastException.
     */
    public NotificationProxyTask(boolean flag, ChildEntry<?, ?> router, PowerManager powerManager, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = router;
        this.payload = powerManager;
    }
}
