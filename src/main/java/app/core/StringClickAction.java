/*
 * A no-argument function that, when invoked, passes its stored text to its stored one-argument
 * callback and returns Unit.
 */
package app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// The class id selects which captured callback and argument this instance stands for.
public final class StringClickAction implements Function0 {
    public final int classId;
    public final Function1 callback;
    public final String text;

    public StringClickAction(Function1 callback, String text, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // All four branches make the same call and differ only in the labels in their null-check
        // messages. Values 0, 1 and 2 have their own branches; every other value, including
        // negatives, takes the default branch.
        switch (classId) {
            case 0:
                {
                    Function1 callback = this.callback;
                    // checkNotNullParameter throws with a message naming the given label if the
                    // value is null, so a null callback or null text fails here before any call is
                    // made.
                    Intrinsics.checkNotNullParameter(callback, "$onChooseBankName");
                    String text = this.text;
                    Intrinsics.checkNotNullParameter(text, "$name");
                    // The callback's return value is discarded; invoke always returns
                    // Unit.INSTANCE.
                    callback.invoke(text);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onOptionSelected");
                    String text = this.text;
                    Intrinsics.checkNotNullParameter(text, "$text");
                    callback.invoke(text);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onOptionSelected");
                    String text = this.text;
                    Intrinsics.checkNotNullParameter(text, "$text");
                    callback.invoke(text);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function1 callback = this.callback;
                    Intrinsics.checkNotNullParameter(callback, "$onRideCodeLongClick");
                    String text = this.text;
                    Intrinsics.checkNotNullParameter(text, "$humanReadableID");
                    callback.invoke(text);
                    return Unit.INSTANCE;
                }
        }
    }
}
