/*
 * Coroutine continuation for the suspend function handleDocumentUploaderActions of
 * EditDocumentInfoInteractor, holding the interactor, the resume value and the state label between
 * suspensions.
 */
package app.core;

@DebugMetadata(
    f = "EditDocumentInfoInteractor.kt",
    i = {},
    l = {67},
    m = "handleDocumentUploaderActions",
    n = {},
    s = {},
    c = "cab.snapp.driver.profile.units.documentinfo.EditDocumentInfoInteractor"
)
public final class EditDocumentInfoHandleActionsContinuation extends ContinuationImpl {
  public int label;

  public Object result;

  public final EditDocumentInfoInteractor interactor;

  public EditDocumentInfoHandleActionsContinuation(EditDocumentInfoInteractor interactor,
      Continuation<? super EditDocumentInfoHandleActionsContinuation> continuation) {
    super((Continuation) continuation);
    this.interactor = interactor;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower label bits; the same
    // continuation object is then passed back on re-entry.
    label |= Integer.MIN_VALUE;
    return EditDocumentInfoInteractor._access$handleDocumentUploaderActions(interactor, this);
  }
}
