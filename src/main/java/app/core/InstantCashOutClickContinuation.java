/*
 * Holds the resume state for the interactor's suspended cash-out click handler. Resuming saves the
 * result and re-enters that handler with this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FinancialInteractor.onInstantCashOutActionButtonClicked.
public final class InstantCashOutClickContinuation extends ContinuationImpl {
    public final FinancialInteractor interactor;
    public FinancialInteractor savedOwner;
    public Object savedResult;
    public int labelState;

    public InstantCashOutClickContinuation(final FinancialInteractor interactor, final Continuation<? super InstantCashOutClickContinuation> continuation) {
        super((Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(final Object savedResult) {
        this.savedResult = savedResult;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelState stay
        // intact for the re-entered handler.
        this.labelState |= Integer.MIN_VALUE;
        return this.interactor.onInstantCashOutActionButtonClicked$driver(this);
    }
}
