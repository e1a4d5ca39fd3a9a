/*
 * Coroutine body that clears Glide's on-disk image cache for the context held by a ChatController;
 * it has no suspension point, so a single invokeSuspend call does the whole job.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "cab.snapp.cheetah_module.Cheetah$clearGlideCache$1", f = "Cheetah.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class ClearDiskCacheSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ChatController this$0;

    public ClearDiskCacheSuspend(ChatController chatController, Continuation<? super ClearDiskCacheSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = chatController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearDiskCacheSuspend(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearDiskCacheSuspend) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, so the cache is then left
        // untouched.
        ResultKt.throwOnFailure(obj);
        // Glide requires this call off the main thread, so the launching scope must run on a
        // background dispatcher.
        com.bumptech.glide.Glide.get(this.this$0.getContext()).clearDiskCache();
        return Unit.INSTANCE;
    }
}
