/*
 * Receives broadcasts from call notification actions and passes each recognised action to the
 * listener given at construction. onReceive ignores any intent whose action is not
 * CALL_NOTIFICATION_ACTION_INTENT. For a matching intent, it picks a CallNotificationActionType
 * based on which extra flag the intent carries.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.call.utils.notification.CallNotificationActionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class CallNotificationReceiver extends BroadcastReceiver {
    public static final int $stable = 0;
    /**
     * Kotlin callback that receives the chosen action type. Its Unit return value is discarded.
     */
    public final Function1<CallNotificationActionType, Unit> onActionListener;

    public CallNotificationReceiver(Function1<? super CallNotificationActionType, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onActionListener = (Function1<CallNotificationActionType, Unit>) listener;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, so the comparison is false and nothing is dispatched.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "CALL_NOTIFICATION_ACTION_INTENT")) {
            // Extras are tested in a fixed order and only the first one present is reported. For
            // example, an intent carrying both the accept and end extras invokes the listener
            // once, with Accept. If none of the four extras is present, nothing happens.
            if (intent.hasExtra("CALL_ACCEPT_INTENT")) {
                this.onActionListener.invoke(CallNotificationActionType.Accept);
            } else if (intent.hasExtra("CALL_REJECTED_INTENT")) {
                this.onActionListener.invoke(CallNotificationActionType.Reject);
            } else if (intent.hasExtra("CALL_END_INTENT")) {
                this.onActionListener.invoke(CallNotificationActionType.EndCall);
            } else if (intent.hasExtra("CALL_AGAIN_INTENT")) {
                this.onActionListener.invoke(CallNotificationActionType.ReCall);
            }
        }
    }
}
