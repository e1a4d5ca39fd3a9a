/*
 * Coroutine body that records a SelectDateAction for the captured biker state in the interactor's
 * state holder. If the presenter is a FinancialView, it then rebuilds that view's salary and cash
 * transaction flows as biker paging flows. create copies the captured interactor and state into a
 * new instance bound to the given continuation. invoke runs that copy's body with Unit as the
 * resumed value.
 */
package app.core;

import cab.snapp.driver.financial.units.financial.contract.FinancialUiState;

import kotlin.Unit;

@DebugMetadata(c = "cab.snapp.driver.financial.units.financial.FinancialInteractor$onClickApplyBikerBottomSheet$1", f = "FinancialInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class OnApplyBikerSheetClick extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final FinancialInteractor interactor;
    public final FinancialUiState.BikerState state;

    public OnApplyBikerSheetClick(FinancialInteractor financialInteractor, FinancialUiState.BikerState bikerState, Continuation2<? super OnApplyBikerSheetClick> continuation2) {
        // Arity 2 matches the Function2 shape of this lambda, a scope plus a continuation.
        super(2, (Continuation2) continuation2);
        interactor = financialInteractor;
        state = bikerState;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        // Each start gets a fresh instance with the same interactor and state; the scope argument
        // itself is not kept.
        return (Continuation2<Unit>) (Continuation2) new OnApplyBikerSheetClick(interactor, state, (Continuation2) continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return ((OnApplyBikerSheetClick) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics2.getCOROUTINE_SUSPENDED();
        // Rethrows when the resumed value carries a failure, so the body below runs only on a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        interactor.getState().update(new SelectDateAction(state, 1));
        Presenter3 presenter = interactor.getPresenter();
        // Any other presenter type is treated as absent, so the flow updates are skipped instead
        // of failing a cast.
        if (!(presenter instanceof FinancialView)) {
            presenter = null;
        }
        FinancialView financialView = (FinancialView) presenter;
        if (financialView != null) {
            // Both flows are set to empty before the new paging flows are assigned, so the view
            // receives an empty source first and then the fresh ones.
            financialView.setSalaryTransactionFlow(FlowKt.emptyFlow());
            financialView.setCashTransactionFlow(FlowKt.emptyFlow());
            PagingFlowFactory pagingFlowFactory = PagingFlowFactory.INSTANCE;
            // The two callbacks differ only in their last argument, 0 for the salary flow and 1
            // for the cash flow. Both paging flows run in the interactor's scope.
            financialView.setSalaryTransactionFlow(pagingFlowFactory.getBikerPagingDataFlow(new FinancialActionCallback(interactor, state, 0), interactor.getInteractorScope()));
            financialView.setCashTransactionFlow(pagingFlowFactory.getBikerPagingDataFlow(new FinancialActionCallback(interactor, state, 1), interactor.getInteractorScope()));
        }
        return Unit.INSTANCE;
    }
}
