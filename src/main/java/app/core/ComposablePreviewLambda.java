/*
 * Serves as a single Function2 for many parameterless composables. Each instance holds a classId
 * that picks which composable to run and a changed value that is forwarded to it. When invoked
 * with a Composer and an Integer, it calls the chosen composable with that composer and adjusted
 * flags, then returns Unit. The Integer argument is unboxed but not otherwise used, so the stored
 * changed value alone drives the flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComposablePreviewLambda implements Function2 {
    /**
     * Selects the branch in invoke; ids 0 to 28 map to fixed composables, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int classId;
    /**
     * Change flags captured at construction and reused unchanged on every invoke.
     */
    public final int changed;

    /**
     * The argument order is changed first and then classId, the reverse of the field order;
     * swapping them runs whichever composable the flags value happens to select.
     */
    public ComposablePreviewLambda(int changed, int classId) {
        this.classId = classId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        ((Integer) value2).intValue();
        // Example: classId 5 runs IncentiveShimmerPreview, while 29 or -1 run StatusBarColor.
        // Renumbering the cases changes what existing instances draw.
        switch (this.classId) {
            case 0:
                // Every branch ORs bit 0 into the stored flags before passing them through
                // updateChangedFlags, so the callee always receives that bit set whatever value
                // was stored.
                IncentiveRulesKt.RulesLabel((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                IncentiveCardKt.PaymentLabel((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                IncentiveCardKt.RulesTitle((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                IncentiveCardKt.TimerIcon((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                IncentiveShimmerKt.ShimmerCenteredMedium((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 5:
                IncentiveShimmerKt.IncentiveShimmerPreview((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                IncentiveShimmerKt.ShimmerCenteredSmall((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 7:
                IncentiveShimmerKt.ShimmerBlockNarrow((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 8:
                IncentiveShimmerKt.ShimmerBlockWide((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 9:
                IncentiveShimmerKt.ShimmerBlock100((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 10:
                IncentiveShimmerKt.IncentiveShimmer((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 11:
                IncentiveShimmerKt.ShimmerBlockTall((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 12:
                // Same RulesLabel name as case 0 but from a different owner class, so ids 0 and 12
                // draw different composables.
                IncentiveRemainingTimeKt.RulesLabel((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 13:
                IncentiveRemainingTimeKt.RemainingTimeLabel((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 14:
                InformationBankLoadingViewKt.InformationBankLoadingView((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 15:
                LoadingScreenKt.LoadingScreen((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 16:
                LoggedOutScreenKt.LoggedOutScreenPreview((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 17:
                MapLitePresenterKt.MapLitePresenterPreview((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 18:
                MessagePreviewKt.PreviewMessage((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 19:
                MessageItemShimmerKt.MessageItemShimmer((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 20:
                MessageListKt.LoadingSpinner((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 21:
                NextRideKt.NextRidePreview((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 22:
                LongClickTooltipKt.LongClickTooltip((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 23:
                OfferScreenKt.OfferScreenPreview((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 24:
                OrderDetailsKt.PreviewOrderDetails((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 25:
                PerformanceReportComposables.OnNoRideEverState((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 26:
                PerformanceReportShimmerKt.Shimmer((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 27:
                PerformanceReportShimmerKt.showShimmerPerformanceReport((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 28:
                PostCallScreens.PostCallScreenPreview((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                // An out-of-range id raises no error and still draws this composable.
                StatusBarColorKt.StatusBarColor((Composer) value1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Unit is returned only to satisfy Function2; the composables do their work through the
        // composer, not through a return value.
        return Unit.INSTANCE;
    }
}
