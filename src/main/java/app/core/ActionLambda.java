/*
 * Wraps one callback and a boolean flag into a no-argument function whose invoke() picks its
 * behaviour by kind. Kinds 0 to 4 run a Function0 only when the flag is false. Kind 5 runs it only
 * when the flag is true. Any other kind, including the 6 set by the Function1 constructor, calls a
 * Function1 with the negated flag. invoke() casts callback to the type its kind expects, so kind
 * and callback type must agree, and every path returns Unit.INSTANCE.
 */
package app.core;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function0 {
    // Selects which of the merged callback behaviours invoke() runs
    public final int kind;
    /**
     * Declared as the common Function supertype so one field can hold either the Function0 of
     * kinds 0 to 5 or the Function1 of the default branch.
     */
    public final Function callback;
    /**
     * Guard for kinds 0 to 5; for the default branch it is the current value whose negation is
     * passed on.
     */
    public final boolean enabled;

    /**
     * Kind 6 falls to the default branch, so invoke() calls changeExpanded with !enabled; for
     * example, enabled true yields changeExpanded(false).
     */
    public ActionLambda(Function1 changeExpanded, boolean enabled) {
        this.kind = 6;
        this.callback = changeExpanded;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.callback;
                // Fails with an exception naming the captured parameter if the callback is null,
                // before the flag is looked at.
                Intrinsics.checkNotNullParameter(function0, "$onClicked");
                if (this.enabled) {
                    unit = Unit.INSTANCE;
                } else {
                    function0.invoke();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 1:
                Function0 function02 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function02, "$onClicked");
                if (this.enabled) {
                    unit = Unit.INSTANCE;
                } else {
                    function02.invoke();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 2:
                Function0 function03 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function03, "$onClicked");
                if (this.enabled) {
                    unit = Unit.INSTANCE;
                } else {
                    function03.invoke();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 3:
                Function0 function04 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function04, "$onLongPrimaryButtonClicks");
                // Same effect as kinds 0 to 2 and 4: the callback fires only while enabled is
                // false.
                if (!this.enabled) {
                    function04.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                Function0 function05 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function05, "$onEnabledDesiredDestinationClicked");
                if (this.enabled) {
                    unit = Unit.INSTANCE;
                } else {
                    function05.invoke();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 5:
                Function0 function06 = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(function06, "$submitAction");
                // Inverted guard compared with kinds 0 to 4: here the callback fires only when
                // enabled is true.
                if (this.enabled) {
                    function06.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(function1, "$changeExpanded");
                // A closure over the current expanded state therefore flips it; for example,
                // enabled false calls the function with true.
                function1.invoke(!this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor for the Function0 variants; a kind of 6 or one outside 0 to 5 sends invoke() to
     * the default branch, which casts callback to Function1.
     */
    public ActionLambda(boolean enabled, Function0 callback, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
    }
}
