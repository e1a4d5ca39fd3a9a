/*
 * Restart callback that Compose invokes with a Composer to re-run one of four payment composables
 * for the same IncentivePayment. The composable is chosen by kind, and the captured changed flags
 * are passed through again on each run.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class IncentivePaymentLambda implements TwoArgFunction {
    /**
     * 0 and 1 pick PaymentValue and Payment from IncentiveActivePlanKt, 2 picks
     * IncentiveHistoryKt.PaymentValue, and any other value falls through to
     * IncentiveHistoryKt.PaymentRow.
     */
    public final int kind;
    public final IncentivePayment incentivePayment;
    /**
     * Changed bits captured from the original call. Each restart ORs in 1 before
     * updateChangedFlags, so a stored 0 goes in as 1.
     */
    public final int changedFlags;

    public IncentivePaymentLambda(IncentivePayment incentivePayment, int changedFlags, int kind) {
        this.kind = kind;
        this.incentivePayment = incentivePayment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The second argument is unboxed but its value is discarded. The stored changedFlags are
        // used instead.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The kind selects which composable is restarted.
        switch (kind) {
            case 0:
                {
                    IncentivePayment incentivePayment = this.incentivePayment;
                    Intrinsics.checkNotNullParameter(incentivePayment, "$incentivePayment");
                    IncentiveActivePlanKt.PaymentValue(incentivePayment, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    // Returns Unit.INSTANCE because the two-argument function type expects a
                    // result even though the composable returns nothing.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    IncentivePayment incentivePayment = this.incentivePayment;
                    Intrinsics.checkNotNullParameter(incentivePayment, "$incentivePayment");
                    IncentiveActivePlanKt.Payment(incentivePayment, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    IncentivePayment incentivePayment = this.incentivePayment;
                    Intrinsics.checkNotNullParameter(incentivePayment, "$incentivePayment");
                    IncentiveHistoryKt.PaymentValue(incentivePayment, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    IncentivePayment incentivePayment = this.incentivePayment;
                    Intrinsics.checkNotNullParameter(incentivePayment, "$incentivePayment");
                    IncentiveHistoryKt.PaymentRow(incentivePayment, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
