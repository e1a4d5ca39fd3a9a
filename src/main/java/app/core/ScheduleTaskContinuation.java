/*
 * Stores the state of the suspending scheduleTask$task between suspensions. On resume,
 * invokeSuspend keeps the result, flags the label, and calls that function again with this object
 * so it can carry on from its saved label.
 */
package app.core;

@DebugMetadata(c = "kotlinx.coroutines.rx2.RxSchedulerKt", f = "RxScheduler.kt", i = {0}, l = {126}, m = "scheduleTask$task", n = {"ctx"}, s = {"L$0"})
public final class ScheduleTaskContinuation extends ContinuationImpl {
    public CoroutineContext context;
    public Object result;
    public int label;

    public ScheduleTaskContinuation(Continuation2 continuation) {
        super(continuation);
    }

    // Never usable; always fails.
    public ScheduleTaskContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit, so that label 0 becomes Integer.MIN_VALUE, lets the re-entered
        // function tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RxSchedulerKt._access$scheduleTask$task(null, null, null, this);
    }
}
