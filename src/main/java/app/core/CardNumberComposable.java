/*
 * Holds every argument of a CardNumberView call together with three int bitmasks. invoke takes a
 * Composer and an Integer, drops the Integer, and calls CardNumberViewKt.CardNumberView_pjH7T8A
 * again with the stored values and the Composer it was given. Each instance is a fixed snapshot:
 * all fields are final, so a re-run always uses the same modifier, state and callbacks it was
 * built with.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumberComposable implements Function2 {
    public final Modifier $modifier;
    /**
     * Compose passes colours around as packed long values, so the colour is stored as a long
     * rather than as an object.
     */
    public final long $color;
    public final int $length;
    public final boolean $enabled;
    public final KeyboardOptions $keyboardOptions;
    public final String $placeholder;

    public final Function3 $completeCardNumber;
    public final Function0 $disable;
    public final Function2 $showInformationCard;
    public final DebitCardUiState $state;
    public final Function0 $notFountCard;
    /**
     * The two changed masks and the default mask are handed back to CardNumberView on every
     * invoke; only the first is altered before use.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public CardNumberComposable(Modifier modifier, long color, int length, boolean enabled, KeyboardOptions keyboardOptions, String placeholder, Function3 completeCardNumber, Function0 disable, Function2 showInformationCard, DebitCardUiState state, Function0 notFountCard, int changed, int changed1, int defaultFlags) {
        this.$modifier = modifier;
        this.$color = color;
        this.$length = length;
        this.$enabled = enabled;
        this.$keyboardOptions = keyboardOptions;
        this.$placeholder = placeholder;
        this.$completeCardNumber = completeCardNumber;
        this.$disable = disable;
        this.$showInformationCard = showInformationCard;
        this.$state = state;
        this.$notFountCard = notFountCard;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        Function3 completeCardNumber = this.$completeCardNumber;
        // Only the three lambdas, the state and notFountCard are null-checked; modifier,
        // keyboardOptions and placeholder reach CardNumberView unchecked.
        Intrinsics.checkNotNullParameter(completeCardNumber, "$completeCardNumber");
        Function0 disable = this.$disable;
        Intrinsics.checkNotNullParameter(disable, "$disable");
        Function2 showInformationCard = this.$showInformationCard;
        Intrinsics.checkNotNullParameter(showInformationCard, "$showInformationCard");
        DebitCardUiState state = this.$state;
        Intrinsics.checkNotNullParameter(state, "$state");
        Function0 notFountCard = this.$notFountCard;
        Intrinsics.checkNotNullParameter(notFountCard, "$notFountCard");
        // Bit 0 is ORed into the first changed mask before updateChangedFlags; the second mask
        // goes through updateChangedFlags as stored, and the default mask is passed unchanged.
        CardNumberViewKt.CardNumberView_pjH7T8A(this.$modifier, this.$color, this.$length, this.$enabled, this.$keyboardOptions, this.$placeholder, completeCardNumber, disable, showInformationCard, state, notFountCard, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        // Function2 must return an Object, so Unit stands in for a void result.
        return Unit.INSTANCE;
    }
}
