/*
 * Turns a one-argument callback and a FormPairValue into a no-argument function, so UI code can
 * run a selection action later. invoke picks its behaviour from kind. Kinds 0 to 4 pass the item's
 * value to the callback and do nothing when the item is null. Any other kind passes the whole item
 * and requires it to be non-null. Every branch returns Unit.INSTANCE.
 */
package app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionInvoker implements Function0 {

    /**
     * Fills the same three final fields as the other constructor; only the argument order differs,
     * so callers can use either form.
     */
    public ActionInvoker(Function1 function1, FormPairValue formpairvalue, int i) {
        kind = i;
        callback = function1;
        item = formpairvalue;
    }

    public ActionInvoker(FormPairValue formpairvalue, Function1 function1, int i) {
        kind = i;
        item = formpairvalue;
        callback = function1;
    }

    @Override
    public final Object invoke() {
        // kind selects which captured callback this instance forwards to
        switch(kind) {
        // Kinds 0 to 4 share one shape: the callback is checked for null, but a null item is
        // allowed and simply skips the call.
        case 0:
            Function1 function11 = callback;
            Intrinsics.checkNotNullParameter(function11, "$genderValueChange");
            FormPairValue formpairvalue1 = item;
            if(formpairvalue1 != null)
                function11.invoke(formpairvalue1.getValue());
            return Unit.INSTANCE;

        case 1:
            Function1 function12 = callback;
            Intrinsics.checkNotNullParameter(function12, "$militaryStatusValueChange");
            FormPairValue formpairvalue2 = item;
            if(formpairvalue2 != null)
                function12.invoke(formpairvalue2.getValue());
            return Unit.INSTANCE;

        case 2:
            Function1 function13 = callback;
            Intrinsics.checkNotNullParameter(function13, "$employmentValueChange");
            FormPairValue formpairvalue3 = item;
            if(formpairvalue3 != null)
                function13.invoke(formpairvalue3.getValue());
            return Unit.INSTANCE;

        case 3:
            Function1 function14 = callback;
            Intrinsics.checkNotNullParameter(function14, "$maritalStatusValueChange");
            FormPairValue formpairvalue4 = item;
            if(formpairvalue4 != null)
                function14.invoke(formpairvalue4.getValue());
            return Unit.INSTANCE;

        case 4:
            Function1 function15 = callback;
            Intrinsics.checkNotNullParameter(function15, "$genderValueChange");
            FormPairValue formpairvalue5 = item;
            if(formpairvalue5 != null)
                function15.invoke(formpairvalue5.getValue());
            return Unit.INSTANCE;

        // Kind 5 and the default branch require both the callback and the item to be non-null, and
        // the check throws before the callback runs.
        case 5:
            Function1 function16 = callback;
            Intrinsics.checkNotNullParameter(function16, "$onOptionSelected");
            FormPairValue formpairvalue6 = item;
            Intrinsics.checkNotNullParameter(formpairvalue6, "$item");
            function16.invoke(formpairvalue6);
            return Unit.INSTANCE;

        // Any kind outside 0 to 5, including negative values, ends up here and behaves exactly
        // like kind 5.
        default:
            Function1 function17 = callback;
            Intrinsics.checkNotNullParameter(function17, "$onOptionSelected");
            FormPairValue formpairvalue7 = item;
            Intrinsics.checkNotNullParameter(formpairvalue7, "$item");
            function17.invoke(formpairvalue7);
            return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final Function1 callback;
    /**
     * This may be null only for kinds 0 to 4; the other kinds reject a null item when invoked.
     */
    public final FormPairValue item;
}
