/*
 * Reads the current sticky battery-changed broadcast once and copies its status, plug type and
 * level extras into a new BatteryStatus.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class BatteryStatusKt {
    public static final BatteryStatus getBatteryStatus(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        BatteryStatus batteryStatus = new BatteryStatus(0, 0, 0.0F);

        try {
            Intent intent;
            // A null receiver only fetches the last sticky intent; from API 33 the call goes
            // through ContextCompat with the not-exported flag.
            if (Build.VERSION.SDK_INT >= 33) {
                intent = androidx.core.content.ContextCompat.registerReceiver(context, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), androidx.core.content.ContextCompat.RECEIVER_NOT_EXPORTED);
            } else {
                intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            }

            // With no intent the object keeps its constructor values; an absent extra becomes -1.
            if (intent != null) {
                batteryStatus.setChargeStatus(intent.getIntExtra("status", -1));
                batteryStatus.setChargePlug(intent.getIntExtra("plugged", -1));
                batteryStatus.setBatteryLevel(intent.getIntExtra("level", -1));
            }
        } catch (Exception e) {
            // Any failure returns null instead of the zeroed object.
            batteryStatus = null;
        }

        return batteryStatus;
    }
}
