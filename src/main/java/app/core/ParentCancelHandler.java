/*
 * Connects a child job to its parent job: the parent's cancellation is forwarded to childJob, and
 * a child's cancellation is passed up to the job from getJob.
 */
package app.core;

import kotlin.Unit;

public final class ParentCancelHandler extends CancelHandler implements ChildJobHandle {
    public final ChildJob childJob;

    public ParentCancelHandler(ChildJob childJob) {
        this.childJob = childJob;
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public Job getParent() {
        return getJob();
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped entry point casts its argument to Throwable and returns Unit, so it must
        // only receive a Throwable or null.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(Throwable cause) {
        this.childJob.parentCancelled(getJob());
    }
}
