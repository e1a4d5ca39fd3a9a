/*
 * Sends an OTP request broadcast, using the Context given at construction, to each package
 * returned by WAClientType.Companion.getPackageNames(). Each broadcast is explicit to one package
 * and carries a PendingIntent under the extra key "_ci_". The constructor rejects a null context.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.auth.units.otp.whatsapp.enums.WAClientType;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class WhatsAppOtpSender implements OtpIntentSender {

    public static final Companion Companion = new Companion(null);
    public static final String WA_OTP_REQUEST_ACTION = "com.whatsapp.otp.OTP_REQUESTED";
    public static final int $stable = 8;
    public final Context context;

    public WhatsAppOtpSender(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Broadcasts the OTP request to every known WhatsApp client, passing a PendingIntent that identifies this app.
    @Override
    public void sendOtpIntentToWhatsApp() {
        for (String str : WAClientType.Companion.getPackageNames()) {
            Intent intent = new Intent();
            // From SDK level 31 on, the platform requires a PendingIntent to state its mutability,
            // so FLAG_IMMUTABLE is added to the base flag there. Earlier levels get the base flag
            // alone.
            int pendingIntentFlagForApiCodeS = android.os.Build.VERSION.SDK_INT >= 31 ? 134217728 | PendingIntent.FLAG_IMMUTABLE : 134217728; // ViewExtensions.getPendingIntentFlagForApiCodeS
            Context context = this.context;
            // The empty intent and request code 0 are the same on every pass, so the platform
            // matches each call to the same PendingIntent instead of making a separate one per
            // package.
            PendingIntent activity = PendingIntent.getActivity(context, 0, intent, pendingIntentFlagForApiCodeS);
            Intent intent2 = new Intent();
            // Setting the package makes the broadcast explicit, so only that package can receive
            // it.
            intent2.setPackage(str);
            // This literal has the same value as WA_OTP_REQUEST_ACTION.
            intent2.setAction("com.whatsapp.otp.OTP_REQUESTED");
            Bundle extras = intent2.getExtras();
            // A newly built Intent has no extras, so getExtras returns null here and a new Bundle
            // is always made.
            if (extras == null) {
                extras = new Bundle();
            }
            extras.putParcelable("_ci_", activity);
            intent2.putExtras(extras);
            context.sendBroadcast(intent2);
        }
    }
}
