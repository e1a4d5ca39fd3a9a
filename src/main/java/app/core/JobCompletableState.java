/*
 * Job that is completed by hand: complete() finishes it with Unit, and completeExceptionally wraps
 * the throwable in a HandledFailure. Both return what makeCompleting reports. The constructor
 * links the job to its parent and settles handlesException once, by searching the ancestors.
 */
package app.core;

import kotlin.Unit;

public class JobCompletableState extends CompletableBase implements JobCompletion {
    public final boolean handlesException;

    @Override
    public boolean getHandlesException$kotlinx_coroutines_core() {
        return this.handlesException;
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        // Fixed at true, so cancelling this job moves it straight to completion.
        return true;
    }

    @Override
    public boolean complete() {
        return makeCompleting$kotlinx_coroutines_core(Unit.INSTANCE);
    }

    @Override
    public boolean completeExceptionally(Throwable th) {
        return makeCompleting$kotlinx_coroutines_core(new HandledFailure(th, false, 2, null));
    }

    public JobCompletableState(Job job) {
        super(true);
        boolean z;
        // The parent handle read on the next line is set by initParentJob, so this call must come
        // first.
        initParentJob(job);
        ChildJobHandle parentHandle = getParentHandle$kotlinx_coroutines_core();
        ParentCancelHandler parentCancelHandler = null;
        if (parentHandle instanceof ParentCancelHandler) {
            parentCancelHandler = (ParentCancelHandler) parentHandle;
        }
        // Walk up the parent chain: exceptions are handled if any ancestor handles them.
        if (parentCancelHandler != null) {
            CompletableBase ancestor = parentCancelHandler.getJob();
            while (true) {
                if (ancestor != null) {
                    if (ancestor.getHandlesException$kotlinx_coroutines_core()) {
                        this.handlesException = true;
                        // Returning right after the assignment keeps the final field from being
                        // assigned a second time below.
                        return;
                    }
                    ChildJobHandle ancestorHandle = ancestor.getParentHandle$kotlinx_coroutines_core();
                    ParentCancelHandler ancestorCancelHandler = null;
                    if (ancestorHandle instanceof ParentCancelHandler) {
                        ancestorCancelHandler = (ParentCancelHandler) ancestorHandle;
                    }
                    if (ancestorCancelHandler == null) {
                        // The walk stops when an ancestor's parent handle is not a
                        // ParentCancelHandler, meaning there is no further job to inspect.
                        break;
                    }
                    ancestor = ancestorCancelHandler.getJob();
                } else {
                    break;
                }
            }
        }
        // Reached when there is no parent or when no ancestor handles exceptions.
        z = false;
        this.handlesException = z;
    }
}
