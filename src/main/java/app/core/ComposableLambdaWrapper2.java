/*
 * Function2 handed to Compose as a restart lambda that re-invokes one of two PersonalInfoScreen
 * composables with the change flags captured at construction; variant picks which one.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final PersonalInfoScreen receiver;
    public final int changedFlags;
    public final int variant;

    public ComposableLambdaWrapper2(PersonalInfoScreen personalInfoScreen, int changedFlags, int variant) {
        this.variant = variant;
        this.receiver = personalInfoScreen;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int selector = variant;
        // The incoming changed int is unboxed below but never used; the flags captured at
        // construction are what get passed on.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Variant 0 re-renders RenderPersonalInfoSignupHeader, and every other value renders View.
        switch (selector) {
            case 0:
                PersonalInfoScreen $tmp0_rcvr = receiver;
                Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
                // The low bit is forced on before updateChangedFlags is applied, so captured flags
                // of 6 become 7.
                $tmp0_rcvr.RenderPersonalInfoSignupHeader(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                PersonalInfoScreen $tmp51_rcvr = receiver;
                Intrinsics.checkNotNullParameter($tmp51_rcvr, "$tmp51_rcvr");
                $tmp51_rcvr.View(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
