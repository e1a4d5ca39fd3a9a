/*
 * Switches the active one-time-password receiver according to a method string: SMS retriever,
 * missed-call broadcast or a handshake. Receivers for the methods not chosen are unregistered.
 * Missed-call registration may first need a permission request, whose answer comes back through
 * onRequestPermissionsResult with request code 20009. The missed-call listener is registered and
 * unregistered while holding this object's lock.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class OtpRetrieverHandler implements OtpRouterListener<OtpRetrieverController> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 0;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final synchronized void registerMissedCallListener(OtpRetrieverController otpRetrieverController) {
        otpRetrieverController.registerMissedCallBroadcastListener(new MissedCallBroadcastListener(this, otpRetrieverController, 1));
    }

    public final synchronized void unregisterMissedCallListener(OtpRetrieverController otpRetrieverController) {
        otpRetrieverController.unregisterMissedCallBroadcastListener();
    }

    @Override
    public void onRequestPermissionsResult(OtpRetrieverController otpRetrieverController, int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(otpRetrieverController, "router");
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        // Only the 20009 request issued by registerOtpRetrieverBroadcastListener is handled, and
        // only a non-empty result whose first entry is 0, which Android defines as granted.
        if (i == 20009 && iArr != null && (!(iArr.length == 0))) {
            int result = iArr[0];
            if (result == 0) {
                synchronized (this) {
                    otpRetrieverController.registerMissedCallBroadcastListener(new MissedCallBroadcastListener(this, otpRetrieverController, 1));
                }
            }
        }
    }

    @Override
    public void registerOtpRetrieverBroadcastListener(OtpRetrieverController otpRetrieverController, String str, boolean z) {
        Intrinsics.checkNotNullParameter(otpRetrieverController, "router");
        // Cleanup runs first: any method other than "sms_v2" drops the SMS listener, and any
        // method other than "missed-call" drops the missed-call listener, so a previously chosen
        // method does not stay registered.
        if (!Intrinsics.areEqual(str, "sms_v2")) {
            otpRetrieverController.unregisterSmsRetrieverBroadcastListener();
        }
        if (!Intrinsics.areEqual(str, "missed-call")) {
            synchronized (this) {
                otpRetrieverController.unregisterMissedCallBroadcastListener();
            }
        }
        if (str != null) {
            // Cases match on string hash codes and then confirm with equals, so a different string
            // with the same hash falls through to the final unregister.
            switch (str.hashCode()) {
                case -898430174:
                    if (!str.equals("sms_v2")) {
                        break;
                    } else {
                        otpRetrieverController.registerSmsRetrieverBroadcastListener(new MissedCallBroadcastListener(this, otpRetrieverController, 0));
                        return;
                    }
                case 1753686608:
                    if (!str.equals("missed-call")) {
                        break;
                    } else if (otpRetrieverController.hasMissedCallPermission()) {
                        registerMissedCallListener(otpRetrieverController);
                        return;
                    } else if (z) {
                        if (Intrinsics.areEqual(str, "missed-call")) {
                            otpRetrieverController.getMissedCallPermissions(20009);
                        }
                        return;
                    } else {
                        unregisterMissedCallListener(otpRetrieverController);
                        return;
                    }
                case 1934780818:
                    if (!str.equals("whatsapp")) {
                        break;
                    } else {
                        otpRetrieverController.initiatingHandshake();
                        return;
                    }
                default:
                    break;
            }
        }
        // Reached for null or unrecognised method strings, and it clears every OTP receiver.
        otpRetrieverController.unregisterALLOtpReceivers();
    }
}
