/*
 * Restart lambda for three Compose functions. When Compose calls invoke with a Composer, it
 * re-runs the composable chosen by variant, passing the stored flag, the captured object and the
 * stored changed flags with the lowest bit set. The four-argument constructor lets the caller pick
 * the variant; the three-argument one always builds the rating-report shimmer case.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.models.dataAccessLayer.entities.BankInformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DebitOrIbanUpdateScope implements Function2 {
    // Selects which composable this restart lambda recomposes.
    public final int variant;

    /**
     * Passed as the first argument of the composable for variants 0 and 1, and as the second
     * argument for the shimmer.
     */
    public final boolean flag;
    /**
     * Must match the variant: a NavigatorContainer for 0, a BankInformation for 1, a Modifier
     * otherwise; any other type fails with ClassCastException in invoke.
     */
    public final Object captured;
    public final int changedFlags;

    public DebitOrIbanUpdateScope(int changedFlags, boolean flag, int variant, Object captured) {
        this.variant = variant;
        this.flag = flag;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant to 2, which reaches the default branch of invoke.
     */
    public DebitOrIbanUpdateScope(Modifier modifier, boolean flag, int changedFlags) {
        this.variant = 2;
        this.captured = modifier;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object container = this.captured;
                int changed = this.changedFlags;
                Intrinsics.checkNotNullParameter((NavigatorContainer) container, "$navigatorContainer");
                final boolean flagValue = this.flag;
                // With changedFlags of 6, for example, 6 | 1 = 7 is what goes into
                // updateChangedFlags.
                BankAccountScreenKt.DebitOrIbanContainer(flagValue, (NavigatorContainer) container, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object bankInformation = this.captured;
                int changed2 = this.changedFlags;
                final boolean flagValue2 = this.flag;
                ChoosingInformationViewsKt.ChoosingInformationBankView(flagValue2, (BankInformation) bankInformation, composer2, RecomposeScopeImplKt.updateChangedFlags(changed2 | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 and 1 lands here, not only 2.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object modifier = this.captured;
                int changed3 = this.changedFlags;
                Intrinsics.checkNotNullParameter((Modifier) modifier, "$modifier");
                final boolean flagValue3 = this.flag;
                RatingReportShimmerKt.RatingReportShimmer((Modifier) modifier, flagValue3, composer3, RecomposeScopeImplKt.updateChangedFlags(changed3 | 1));
                return Unit.INSTANCE;
        }
    }
}
