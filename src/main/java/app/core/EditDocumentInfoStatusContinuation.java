/*
 * Stores the resume state for the suspending handleEditDocumentInfoStatusChanges of one
 * interactor. When resumed, it records the result, flags label, and calls back into the interactor
 * through its access method with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "cab.snapp.driver.profile.units.documentinfo.EditDocumentInfoInteractor",
        f = "EditDocumentInfoInteractor.kt",
        i = {},
        l = {82},
        m = "handleEditDocumentInfoStatusChanges",
        n = {},
        s = {})
public final class EditDocumentInfoStatusContinuation extends ContinuationImpl {

    // Set from invokeSuspend's argument just before re-entry, so the re-entered method can read
    // the value the suspension resumed with.
    public Object result;

    public int label;

    public final EditDocumentInfoInteractor interactor;

    public EditDocumentInfoStatusContinuation(EditDocumentInfoInteractor interactor, Continuation<? super EditDocumentInfoStatusContinuation> completion) {
        super((Continuation<Object>)completion);

        this.interactor = interactor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while keeping the lower bits of label. For example, a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;

        return EditDocumentInfoInteractor._access$handleEditDocumentInfoStatusChanges(interactor, this);
    }
}
