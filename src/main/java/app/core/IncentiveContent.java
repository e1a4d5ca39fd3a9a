/*
 * Composable lambda whose invoke() renders one of two incentive views. The parameters are the
 * Composer and the changed-flag Integer, which is ignored. The stored flags are passed on as the
 * changed value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class IncentiveContent implements kotlin.jvm.functions.Function2 {
    public final IncentiveEntity incentive;
    public final int flags;
    /**
     * 0 means the history view; any other value means the payment stepper.
     */
    public final int caseIndex;

    public IncentiveContent(final IncentiveEntity incentive, final int flags, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.incentive = incentive;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final int caseIndex = this.caseIndex;
        final Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // caseIndex selects which composable this lambda renders
        switch (caseIndex) {
            case 0: {
                final IncentiveEntity incentive = this.incentive;
                // Throws if the captured incentive is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(incentive, "$incentive");
                // Bit 0 of the stored flags is set before updateChangedFlags, so the history view
                // gets the flags with that bit on.
                IncentiveHistoryKtKt.IncentiveHistory(incentive, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            // Every non-zero caseIndex ends up here, not only 1.
            default: {
                final IncentiveEntity incentive = this.incentive;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(incentive, "$incentive");
                IncentiveHistoryKtKt.PaymentStepper(incentive, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
