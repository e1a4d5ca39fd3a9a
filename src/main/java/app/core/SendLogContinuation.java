/*
 * Continuation frame for HttpTransactionFragment's sendLogToNLC suspend call. L$0 and L$1 keep the
 * fragment and the Sharable across the suspension, result holds the value it resumed with, and
 * label records where to continue.
 */
package app.core;

@DebugMetadata(c = "com.chuckerteam.chucker.internal.ui.transaction.http.HttpTransactionFragment", f = "HttpTransactionFragment.kt", i = {0, 0}, l = 205, m = "sendLogToNLC", n = {"this", "sharable"}, s = {"L$0", "L$1"})
public final class SendLogContinuation extends ContinuationImpl {
    public HttpTransactionFragment L$0;
    public Sharable L$1;
    public Object result;
    public int label;
    public final HttpTransactionFragment this$0;

    public SendLogContinuation(HttpTransactionFragment httpTransactionFragment, Continuation2<? super SendLogContinuation> continuation2) {
        super((Continuation2) continuation2);
        this.this$0 = httpTransactionFragment;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets the sign bit of label before calling back into sendLogToNLC with this frame and a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return HttpTransactionFragment._access$sendLogToNLC(this.this$0, null, this);
    }
}
