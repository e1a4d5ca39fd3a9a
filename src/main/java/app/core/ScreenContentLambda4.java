/*
 * Holds two strings and, when Compose re-invokes it with a Composer, calls one of five composables
 * with them. kind selects the callee: 0 ProfileHeader, 1 KeyAndValue, 2 RadioButtonItemView, 3
 * SubmitTicketRideInfo, any other value TimerField.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContentLambda4
        implements Function2 {

    public final int kind;

    public final String firstArg;

    public final String secondArg;

    public final int changedFlags;

    /**
     * flags comes first and kind second, the reverse of the field order.
     */
    public ScreenContentLambda4(final int flags, final int kind, final String first, final String second) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final int type = this.kind;
        final Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        switch (type) {
            case 0: {
                // Each branch rebuilds the $changed argument by ORing 1 into the flags captured at
                // the first call and passing the result through updateChangedFlags.
                final int updated0 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final String name = firstArg;
                final String phone = secondArg;
                ProfileHeaderKt.ProfileHeader(name, phone, composer, updated0);
                return Unit.INSTANCE;
            }
            case 1: {
                final int updated1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final String key = firstArg;
                final String value = secondArg;
                KeyAndValueKt.KeyAndValue(key, value, composer, updated1);
                return Unit.INSTANCE;
            }
            case 2: {
                final String title = firstArg;
                // Cases 2 and up null-check their strings before calling. Cases 0 and 1 pass
                // theirs unchecked, so a null reaches the callee there.
                Intrinsics.checkNotNullParameter(title, "$title");
                final int updated2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                final String subTitle = secondArg;
                RadioButtonItemViewKt.RadioButtonItemView(title, subTitle, composer, updated2);
                return Unit.INSTANCE;
            }
            case 3: {
                final String time = firstArg;
                Intrinsics.checkNotNullParameter(time, "$time");
                final String date = secondArg;
                Intrinsics.checkNotNullParameter(date, "$date");
                final int updated3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SubmitTicketRideInfoKtKt.SubmitTicketRideInfo(time, date, composer, updated3);
                return Unit.INSTANCE;
            }
        }
        final String timeRemaining = firstArg;
        Intrinsics.checkNotNullParameter(timeRemaining, "$remainedTime");
        final String label = secondArg;
        Intrinsics.checkNotNullParameter(label, "$remainedTitle");
        final int updated4 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TimerFieldKt.TimerField(timeRemaining, label, composer, updated4);
        return Unit.INSTANCE;
    }
}
