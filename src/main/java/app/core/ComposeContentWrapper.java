/*
 * Stores two arguments, a boolean and a changed mask. When invoked with a Composer, it calls one
 * of six composables chosen by variant and passes the stored values back in. Cases 0 to 4 map to
 * fixed composables, and every other variant falls to the support subcategory one. The two
 * convenience constructors fix variant at 0 and 1, while the five-argument one lets the caller
 * choose. Instances act as a Function2 taking a Composer and an Integer.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory;
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory;
import cab.snapp.snapp_core_messaging.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    // selects which composable is invoked again on recomposition
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int $$changed;

    /**
     * General constructor. first and second must be the types the chosen variant casts them to,
     * for example a BoxScope and a Message for variant 2, or invoke throws ClassCastException.
     */
    public ComposeContentWrapper(Object first, Object second, boolean flag, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.$$changed = changed;
    }

    /**
     * Fixes variant 0. The argument order differs from switchLabels, which receives the first
     * title, then the flag, then the secondary title.
     */
    public ComposeContentWrapper(String firstItemTitle, int changed, String secondaryTitle, boolean flag) {
        this.variant = 0;
        this.first = firstItemTitle;
        this.flag = flag;
        this.second = secondaryTitle;
        this.$$changed = changed;
    }

    public ComposeContentWrapper(boolean flag, AcceptancePenaltyConfig acceptancePenaltyConfig, Function0 onDismiss, int changed) {
        this.variant = 1;
        this.flag = flag;
        this.first = acceptancePenaltyConfig;
        this.second = onDismiss;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (variant) {
            case 0: {
                String firstItemTitle = (String) this.first;
                String secondaryTitle = (String) this.second;
                // ORing 1 into $$changed sets its lowest bit before updateChangedFlags adjusts the
                // mask, and every case passes the mask this way.
                CustomSwitchKt.switchLabels(firstItemTitle, this.flag, secondaryTitle, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                AcceptancePenaltyConfig acceptancePenaltyConfig = (AcceptancePenaltyConfig) this.first;
                Function0 onDismiss = (Function0) this.second;
                DashboardDialogsKt.InformationDialog(this.flag, acceptancePenaltyConfig, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope $this$MyMessageItemView = (BoxScope) this.first;
                Message message = (Message) this.second;
                MessageViewKt.OutgoingMessage($this$MyMessageItemView, message, this.flag, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Offer offer = (Offer) this.first;
                Function1 onAcceptRide = (Function1) this.second;
                OfferCardKtKt.AcceptRideButton(offer, onAcceptRide, this.flag, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 catItemClick = (Function1) this.second;
                SupportCategoryKtKt.SupportCategory((SupportCategory) this.first, catItemClick, this.flag, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for variant 5 and for any other value outside 0 to 4, including negatives,
            // so first must then be a SupportSubcategory.
            default: {
                Function1 faqItemClick = (Function1) this.second;
                SupportSubCategoryKt.SupportSubCategory((SupportSubcategory) this.first, faqItemClick, this.flag, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
