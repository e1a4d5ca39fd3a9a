/*
 * Reacts to actions from the document uploader flow. For NAVIGATE_BACK, DETACH and LOAD_ERROR it
 * asks the interactor's router to detach the uploader, and then, if the interactor still reports
 * the uploader attached, emits NAVIGATE_BACK into the interactor's EditDocumentInfoActions flow.
 * The untyped emit casts its value and forwards it to the typed one, passing the coroutine
 * continuation through so that a suspending downstream emit also suspends this call.
 */
package app.core;

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions;
import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class DocumentUploaderActionsCollector implements FlowCollector {
    public final EditDocumentInfoInteractor host;

    public DocumentUploaderActionsCollector(EditDocumentInfoInteractor editDocumentInfoInteractor) {
        this.host = editDocumentInfoInteractor;
    }

    @Override
    public Object emit(Object obj, Continuation continuation2) {
        return emit((DocumentUploaderActions) obj, continuation2);
    }

    public final Object emit(DocumentUploaderActions it, Continuation<? super Unit> continuation2) {
        switch (it) {
            case NAVIGATE_BACK:
            case DETACH:
            case LOAD_ERROR: {
                final EditDocumentInfoInteractor host = this.host;
                host.getRouter().detachDocumentUploader();
                // This check runs after the detach call, and NAVIGATE_BACK is forwarded only while
                // isDocumentUploaderAttached() returns true.
                if (host.isDocumentUploaderAttached()) {
                    Object result = host.getEditDocumentInfoActions().emit(EditDocumentInfoActions.NAVIGATE_BACK, continuation2);
                    // A suspension marker from the downstream emit is returned as it is, so the
                    // coroutine resumes this call later; otherwise Unit reports that emission
                    // finished.
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Any constant other than the three listed throws NoWhenBranchMatchedException.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
