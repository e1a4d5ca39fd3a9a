/*
 * Holds a fixed snapshot of one submit-button call's arguments, read back in the same order on
 * every invocation; all fields are final, so the captured values never change after construction.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-invokes PhoneNumberSubmitButton with the captured arguments when its scope recomposes
public final class PhoneNumberSubmitButtonContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final BoxScope boxScope;
    public final Function1 continueClick;
    public final int flags;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final String phoneNumberValue;

    /**
     * Constructor order is box scope, enabled, loading, text, click callback, then three ints:
     * flags, changed and defaults.
     */
    public PhoneNumberSubmitButtonContent(BoxScope boxScope, boolean z, boolean z2, String str, Function1 function1, int i, int i2, int i3) {
        this.boxScope = boxScope;
        this.isEnabled = z;
        this.isLoading = z2;
        this.phoneNumberValue = str;
        this.continueClick = function1;
        this.flags = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // The changed argument given at invoke time is ignored; the stored flags get bit 0 set,
        // the bit the skip checks in this package require to be clear, before updateChangedFlags,
        // while defaults pass through unchanged.
        EnterNumberScreenKt.PhoneNumberSubmitButton(this.boxScope, this.isEnabled, this.isLoading, this.phoneNumberValue, this.continueClick, this.flags, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
