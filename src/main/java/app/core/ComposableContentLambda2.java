/*
 * Adapts one of four composable calls to a two-argument function taking a composer and a boxed
 * changed value. The constructor stores four untyped arguments, two flag ints and a kind selector.
 * invoke casts the arguments to the types the chosen composable needs, calls it and returns Unit.
 * Kinds 0, 1 and 2 call the plate, map-lite and offer-button views, and every other kind calls the
 * personal-info dialog content.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContentLambda2 implements Function2 {
    public final Object primaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;
    public final Object quaternaryArg;
    /**
     * Forwarded either as a plain argument or, ORed with 1, through updateChangedFlags, depending
     * on kind.
     */
    public final int changedFlags;
    /**
     * Paired with changedFlags; which of the two goes through updateChangedFlags depends on kind.
     */
    public final int defaultFlags;
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2, including negatives, takes the
     * default branch.
     */
    public final int kind;

    public ComposableContentLambda2(Object primaryArg, Object secondaryArg, Object tertiaryArg, Object quaternaryArg, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.quaternaryArg = quaternaryArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are copied into locals once so each branch casts the same values.
        int kind = this.kind;
        Object secondary = this.secondaryArg;
        Object quaternary = this.quaternaryArg;
        Object primary = this.primaryArg;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 0 swaps the flag roles: changedFlags goes in unchanged and defaultFlags | 1
                // goes through updateChangedFlags, e.g. defaultFlags 6 becomes 7 first.
                PlateViewKt2Kt.ChoosePlateView((String) primary, (String) secondary, (String) this.tertiaryArg, (String) quaternary, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MapLiteUIState mapLiteUIState = (MapLiteUIState) this.tertiaryArg;
                // Fails at once with the named parameter if the state is null, before the screen
                // runs; the other required arguments are checked the same way.
                Intrinsics.checkNotNullParameter(mapLiteUIState, "$state");
                Function1 setSnappMapView = (Function1) quaternary;
                Intrinsics.checkNotNullParameter(setSnappMapView, "$setSnappMapView");
                // OR-ing with 1 sets the lowest bit of changedFlags before updateChangedFlags, so
                // 4 becomes 5 and 5 stays 5.
                MapLiteKtKt.MapLiteScreen((Function0) primary, (BaseMapPresenter) secondary, mapLiteUIState, setSnappMapView, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Offer offer = (Offer) this.tertiaryArg;
                Intrinsics.checkNotNullParameter(offer, "$offer");
                // Only offer is null-checked here; the modifier, alignment and AB-test arguments
                // are cast without a check.
                OfferSideButtonWidgetKtKt.OfferSideButtonWidget((Modifier) primary, (Alignment.Horizontal) secondary, offer, (DynamicCommissionABTests) quaternary, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 2, and the arguments are laid out differently:
            // the list sits in the secondary slot and the pair value in the tertiary slot.
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List list = (List) secondary;
                Intrinsics.checkNotNullParameter(list, "$dialogFieldTypes");
                Function1 onOptionSelected = (Function1) quaternary;
                Intrinsics.checkNotNullParameter(onOptionSelected, "$onOptionSelected");
                PersonalInfoDialogKtKt.PersonalInfoDialogContent((Modifier) primary, list, (FormPairValue) this.tertiaryArg, onOptionSelected, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
