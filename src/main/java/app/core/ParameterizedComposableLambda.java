/*
 * Re-runs one of three composables with the arguments it was built with. Each constructor fixes
 * variant: a label string selects RemainOfferItem, a Message selects MessageTime, and a click
 * callback selects ButtonNext. invoke switches on variant, casts the stored argument back, and
 * passes it along with the stored modifier, int, change flags and default flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import cab.snapp.snapp_core_messaging.model.Message;

import kotlin.Unit;

public final class ParameterizedComposableLambda implements Function2 {
    /**
     * Each constructor sets 0, 1 or 2, and invoke treats any value other than 0 and 1 as 2.
     */
    public final int variant;
    public final Object argument;
    public final Modifier modifier;
    public final int value;
    public final int defaults;
    public final int changed;

    public ParameterizedComposableLambda(Modifier modifier, String str, int i, int i2, int i3) {
        this.variant = 0;
        this.modifier = modifier;
        this.argument = str;
        this.value = i;
        this.changed = i2;
        this.defaults = i3;
    }

    public ParameterizedComposableLambda(Modifier modifier, int i, Function0 function0, int i2, int i3) {
        this.variant = 2;
        this.modifier = modifier;
        this.value = i;
        this.argument = function0;
        this.changed = i2;
        this.defaults = i3;
    }

    public ParameterizedComposableLambda(Message message, int i, Modifier modifier, int i2, int i3) {
        this.variant = 1;
        this.argument = message;
        this.value = i;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(this.argument, "$label");
                // OR-ing 1 into changed sets the force bit, so the call runs its body rather than
                // skipping.
                FullScreenAcceptancePenaltyBodyKt.RemainOfferItem(this.modifier, (String) this.argument, this.value, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composer;
                ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(this.argument, "$message");
                // Argument order differs here: message, then value, then modifier, matching the
                // second constructor.
                MessageViewKt.MessageTime((Message) this.argument, this.value, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter(this.argument, "$onButtonClick");
                ComposeUiComponents.ButtonNext(this.modifier, this.value, (Function0) this.argument, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
