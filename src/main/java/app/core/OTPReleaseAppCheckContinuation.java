package app.core;

/* compiled from: OTPInteractor.kt */
@DebugMetadata(c = "cab.snapp.driver.auth.units.otp.OTPInteractor", f = "OTPInteractor.kt", i = 0, l = 295, m = "releaseAppCheck", n = "this", s = "L$0")
public final class OTPReleaseAppCheckContinuation extends ContinuationImpl {
    public OTPInteractor L$0;
    public Object result;
    public int label;
    public final OTPInteractor this$0;

    public OTPReleaseAppCheckContinuation(OTPInteractor oTPInteractor, Continuation2<? super OTPReleaseAppCheckContinuation> continuation2) {
        super(continuation2);
        this.this$0 = oTPInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume. releaseAppCheck then reuses this frame
        // instead of wrapping the caller in a new one.
        this.label |= Integer.MIN_VALUE;
        return OTPInteractor._access$releaseAppCheck(this.this$0, this);
    }
}
