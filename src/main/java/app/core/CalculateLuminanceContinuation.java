/*
 * Coroutine body that calculateLuminance runs on the default dispatcher. invoke builds a fresh
 * copy bound to the caller's continuation and runs invokeSuspend. invokeSuspend makes no
 * suspending call, so it returns the luminance, or null, in one step.
 */
package app.core;

import android.graphics.Bitmap;

import kotlin.Unit;

@DebugMetadata(c = "com.chuckerteam.chucker.internal.support.BitmapUtilsKt$calculateLuminance$2", f = "BitmapUtils.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CalculateLuminanceContinuation extends SuspendLambda implements Function22<CoroutineScope, Continuation2<? super Double>, Object> {
    public final Bitmap bitmap;
    // This value fills the transparent pixels and is also handed to ExcludeColorFilter, so the
    // fill and the filter always use the same color.
    public final int color = -65281;

    public CalculateLuminanceContinuation(Bitmap bitmap2, Continuation2 continuation2) {
        super(2, continuation2);
        this.bitmap = bitmap2;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new CalculateLuminanceContinuation(this.bitmap, continuation2);
    }

    @Override // app.core.Function22
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Double> continuation2) {
        return ((CalculateLuminanceContinuation) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown before any bitmap work starts.
        ResultUtils.throwOnFailure(obj);
        return BitmapUtilsKt.getLuminance(BitmapUtilsKt.replaceAlphaWithColor(this.bitmap, this.color), this.color);
    }
}
