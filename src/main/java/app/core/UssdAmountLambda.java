/*
 * Captures the arguments of a TopUpContent amount call and repeats that call each time it is
 * invoked with a Composer. Both branches pass identical arguments, so only kind decides what
 * renders.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda: kind 0 renders the USSD amount content, any other kind the card amount content.
public final class UssdAmountLambda implements Function2 {
    public final int kind;
    public final String $text;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final FocusRequester $focusRequester;
    public final Function0 $onClick;
    public final Function0 $dismissAmountError;
    /**
     * Flags of the original call; on each replay bit 0 is forced on, and the result goes through
     * updateChangedFlags before it reaches the composable.
     */
    public final int $$changed;

    /**
     * The parameter order differs from the field order: kind comes last.
     */
    public UssdAmountLambda(final String text, final Function1 onValueChange, final Modifier modifier, final FocusRequester focusRequester, final Function0 onClick, final Function0 dismissAmountError, final int changed, final int kind) {
        this.kind = kind;
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$focusRequester = focusRequester;
        this.$onClick = onClick;
        this.$dismissAmountError = dismissAmountError;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (this.kind) {
            case 0: {
                TopUpContent.UssdContent(this.$text, this.$onValueChange, this.$modifier, this.$focusRequester, this.$onClick, this.$dismissAmountError, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                TopUpContent.CardContent(this.$text, this.$onValueChange, this.$modifier, this.$focusRequester, this.$onClick, this.$dismissAmountError, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
