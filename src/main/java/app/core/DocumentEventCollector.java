/*
 * Collects edit-document actions from a flow and forwards each one to the matching suspending
 * handler on the interactor. The untyped emit casts the value and delegates to the typed emit. A
 * back-button click and a complete-document click each call their handler with the same
 * continuation. If that handler suspends, the suspension marker is passed back so the coroutine
 * resumes later; otherwise Unit is returned. Any other action throws NoWhenBranchMatchedException.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentEventCollector implements FlowCollector {

    public final EditDocumentInfoInteractor getBwfMetaInfo;

    public DocumentEventCollector(EditDocumentInfoInteractor viewModel) {
        this.getBwfMetaInfo = viewModel;
    }

    @Override
    public Object emit(Object event, Continuation continuation) {
        // A value that is not an EditDocumentAction fails here with ClassCastException.
        return emit((EditDocumentAction) event, continuation);
    }

    public final Object emit(EditDocumentAction event, Continuation<? super Unit> continuation) {
        EditDocumentInfoInteractor viewModel = this.getBwfMetaInfo;

        // Matching compares with equals against the singleton INSTANCE objects.
        if (Intrinsics.areEqual(event, EditDocumentAction.BackButtonClick.INSTANCE)) {
            // BackButtonClick
            Object onBackButtonClicksResult = viewModel.onBackButtonClicks(continuation);
            return onBackButtonClicksResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? onBackButtonClicksResult
                : Unit.INSTANCE;
        }

        if (Intrinsics.areEqual(event, EditDocumentAction.CompleteDocumentClick.INSTANCE)) {
            // CompleteDocumentClick
            Object onCompleteDocumentClicksResult = viewModel.onCompleteDocumentClicks(continuation);
            return onCompleteDocumentClicksResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()
                ? onCompleteDocumentClicksResult
                : Unit.INSTANCE;
        }

        throw new NoWhenBranchMatchedException();
    }
}
