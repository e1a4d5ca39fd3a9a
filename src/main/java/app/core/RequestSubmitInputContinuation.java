/*
 * Coroutine continuation for EditCarSpecsInteractor's suspending requestSubmitInput$driver. It
 * keeps the resumed result, the state label and the spilled locals L$0 and L$1 between
 * suspensions. On resume it calls back into that method with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "cab.snapp.driver.profile.units.carspecs.EditCarSpecsInteractor", f = "EditCarSpecsInteractor.kt", i = {0, 0, 1}, l = {992, 1003}, m = "requestSubmitInput", n = {"this", "editCarSpecsActions", "this"}, s = {"L$0", "L$1", "L$0"})
public final class RequestSubmitInputContinuation extends ContinuationImpl {
	public EditCarSpecsInteractor L$0;
	public Object L$1;
	public int label;
	public Object result;
	public final EditCarSpecsInteractor this$0;

	public RequestSubmitInputContinuation(EditCarSpecsInteractor editCarSpecsInteractor, Continuation<? super RequestSubmitInputContinuation> $completion) {
		super((Continuation) $completion);
		this.this$0 = editCarSpecsInteractor;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Setting the sign bit of label marks the call as a resumption through this continuation
		// rather than a fresh call.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.requestSubmitInput$driver(null, null, null, this);
	}
}
