package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class DocumentEventCollector<T> implements FlowCollector {

    public final EditDocumentInfoInteractor getBwfMetaInfo;

    public DocumentEventCollector(EditDocumentInfoInteractor viewModel) {
        this.getBwfMetaInfo = viewModel;
    }

    @Override
    public Object emit(Object event, Continuation continuation) {
        return emit((EditDocumentAction) event, continuation);
    }

    public final Object emit(EditDocumentAction event, Continuation<? super Unit> continuation) {
        EditDocumentInfoInteractor viewModel = this.getBwfMetaInfo;

        if (Intrinsics.areEqual(event, EditDocumentAction.BackButtonClick.INSTANCE)) {
            // BackButtonClick
            Object onBackButtonClicksResult = EditDocumentInfoInteractor._access$onBackButtonClicks(viewModel, continuation);
            // Passes COROUTINE_SUSPENDED through so the caller suspends. Any other result is
            // replaced by Unit.
            return onBackButtonClicksResult == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED()
                ? onBackButtonClicksResult
                : Unit.INSTANCE;
        }

        if (Intrinsics.areEqual(event, EditDocumentAction.CompleteDocumentClick.INSTANCE)) {
            // CompleteDocumentClick
            Object onCompleteDocumentClicksResult = EditDocumentInfoInteractor._access$onCompleteDocumentClicks(viewModel, continuation);
            return onCompleteDocumentClicksResult == CoroutineIntrinsics2.getCOROUTINE_SUSPENDED()
                ? onCompleteDocumentClicksResult
                : Unit.INSTANCE;
        }

        // Actions other than the two matched above are rejected with an exception, not ignored.
        throw new NoWhenBranchMatchedException();
    }
}
