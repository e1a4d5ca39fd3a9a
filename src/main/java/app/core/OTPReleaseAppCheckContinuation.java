/*
 * Holds the state of a suspended releaseAppCheck call on the interactor and resumes it when
 * invoked.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: OTPInteractor.kt */
@DebugMetadata(c = "cab.snapp.driver.auth.units.otp.OTPInteractor", f = "OTPInteractor.kt", i = 0, l = 295, m = "releaseAppCheck", n = "this", s = "L$0")
public final class OTPReleaseAppCheckContinuation extends ContinuationImpl {
    /**
     * L$0 keeps the interactor across the suspension, result holds the resumed value and label
     * records where to continue.
     */
    public OtpInteractor L$0;
    public Object result;
    public int label;
    public final OtpInteractor this$0;

    public OTPReleaseAppCheckContinuation(OtpInteractor oTPInteractor, kotlin.coroutines.Continuation<? super OTPReleaseAppCheckContinuation> continuation2) {
        super((kotlin.coroutines.Continuation) continuation2);
        this.this$0 = oTPInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells releaseAppCheck$driver that this continuation is being
        // resumed, so it reuses it instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.releaseAppCheck$driver(this);
    }
}
