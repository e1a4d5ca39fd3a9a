/*
 * Function object that, when invoked with a Composer, calls one of thirty static composable
 * functions chosen by index. Each call receives the stored changed flags with bit 1 set and passed
 * through RecomposeScopeImplKt.updateChangedFlags. The second invoke argument must be an Integer,
 * but its value is ignored.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PreviewLambda implements Function2 {
    /**
     * These are the caller's changed flags. Every branch ORs in 1 before handing them to
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Fixed at construction time; it alone decides which function invoke calls.
     */
    public final int index;

    public PreviewLambda(int changed, int index) {
        this.index = index;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Indexes 0 to 28 each have their own case. Any other value, including negative ones,
        // falls to the default branch.
        switch (index) {
            case 0:
                // Every branch follows this same pattern: it passes the Composer and
                // updateChangedFlags($$changed | 1) to a different static function.
                AboutUsShimmerKt.AboutUsShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // Cases 1 through 6 all call static methods of ShimmerPlaceholders.
                ShimmerPlaceholders.shimmerCenteredBlock(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                ShimmerPlaceholders.IncentiveShimmerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                ShimmerPlaceholders.shimmerBar(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 4:
                ShimmerPlaceholders.shimmerWithDivider(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 5:
                ShimmerPlaceholders.shimmerSmallBlock(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 6:
                ShimmerPlaceholders.BanningShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 7:
                BikerSelectDateBottomSheetKt.BikerSelectDateBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 both call into ProfileInfoKt.
                ProfileInfoKt.ProfileScreenPreview0(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 9:
                ProfileInfoKt.DividerSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 10:
                // Cases 10 and 11 both call into BulletListKt.
                BulletListKt.BulletListPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 11:
                BulletListKt.BulletListDisabledPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 12:
                SignupForms.StepTitle(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 13:
                CardNumberLoadingPreviews.CardNumberLoading(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 14:
                CarouselComponentKt.CarouselViewPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 15:
                // Cases 15 and 16 both call into DashboardFooterKt.
                DashboardFooterKt.DashboardFooterPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 16:
                DashboardFooterKt.ToolTipComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 17:
                DetailAddressesLayout.DetailAddressPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 18:
                EditDocumentScreenKt.EditDocumentScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 19:
                // Cases 19 and 20 both call into EditPersonalInfoScreens.
                EditPersonalInfoScreens.EditPersonalInfoBodyPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 20:
                EditPersonalInfoScreens.EditPersonalInfoScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 21:
                FinancialTransactionShimmerKt.FinancialTransactionShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 22:
                FinancialTabComponentKt.FinancialTabComponentPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 23:
                FinancialCardKt.FinancialCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 24:
                // Cases 24 and 25 both call into FinancialTransactionComponents.
                FinancialTransactionComponents.showDecreaseLabel(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 25:
                FinancialTransactionComponents.showIncreaseLabel(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 26:
                FinancialYourCreditComponentKt.FinancialYourCreditComponent(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 27:
                // Cases 27 and 28 both call into InRideComposables.
                InRideComposables.InRIdeBottomWaitVendorApprovalMessagePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 28:
                InRideComposables.InRideDetailBottomSheetPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // Index 29 and every index outside 0 to 28 land here.
                IncentiveActivePlanKt.PaymentLabel(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
