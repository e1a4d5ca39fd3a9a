/*
 * Handles text changes for three kinds of field, picked by which constructor built the handler.
 * Each variant null-checks its captured values and the new text, then decides whether to accept
 * the text. When it does, it writes to the MutableState and invokes the field's callback. The
 * fields are typed loosely because their contents differ by variant, so a constructor's slot
 * mapping and the casts in invoke must change together.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text change lambda shared by the dialog text field, the text field and the account name field.
 */
public final class TextFieldChangeHandler implements Function1 {

    // 0: dialog text field, 1: text field, 2: account name field
    public final int variant;
    public final MutableState textState;
    /**
     * A TextDialogField in variant 0, a TextFieldModel in variant 1, and the Function1 enterValue
     * in variant 2.
     */
    public final Object fieldOrCallback;
    /**
     * The second argument to onValueChange in variants 0 and 1, but the maximum text length in
     * variant 2.
     */
    public final int number;
    /**
     * The Function2 onValueChange in variants 0 and 1. In variant 2 it is a RegexMatcher that may
     * be null, which means no pattern check.
     */
    public final Object callbackOrPattern;

    public TextFieldChangeHandler(
            MutableState accountName, Function1 enterValue, int maxLength,
            RegexMatcher regexMatcher) {
        this.variant = 2;
        this.textState = accountName;
        this.fieldOrCallback = enterValue;
        this.number = maxLength;
        this.callbackOrPattern = regexMatcher;
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        String str = (String) p0;
        switch (variant) {
            case 0: {
                MutableState mutableState = this.textState;
                Intrinsics.checkNotNullParameter(mutableState, "$rememberText");
                TextDialogField textDialogField = (TextDialogField) this.fieldOrCallback;
                Intrinsics.checkNotNullParameter(textDialogField, "$itemTextDialogField");
                Function2 function2 = (Function2) this.callbackOrPattern;
                Intrinsics.checkNotNullParameter(function2, "$onValueChange");
                Intrinsics.checkNotNullParameter(str, "it");
                // The state takes the field's current value, not the text passed in, which this
                // branch only null-checks.
                mutableState.setValue(textDialogField.getValue().getValue());
                function2.invoke(textDialogField, number);
                // The optional item-selected callback runs last, after onValueChange.
                Function0<Unit> function01 = textDialogField.getCallbackOnItemSelected();
                if (function01 != null) {
                    function01.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TextFieldModel textFieldModel = (TextFieldModel) this.fieldOrCallback;
                Intrinsics.checkNotNullParameter(textFieldModel, "$itemTextField");
                MutableState mutableState2 = this.textState;
                Intrinsics.checkNotNullParameter(mutableState2, "$rememberText");
                Function2 function22 = (Function2) this.callbackOrPattern;
                Intrinsics.checkNotNullParameter(function22, "$onValueChange");
                Intrinsics.checkNotNullParameter(str, "it");
                // Text longer than the limit is dropped with no state change and no callback. For
                // example, an 11-character string is dropped when getMaxInputCharacter returns 10.
                if (str.length() <= textFieldModel.getMaxInputCharacter()) {
                    // The state keeps the text as typed, while the model's value and submit value
                    // get the result of convertToEnglishNumber.
                    mutableState2.setValue(str);
                    textFieldModel.setValue(ArabicNumberConverterKt.convertToEnglishNumber(str));
                    textFieldModel.setSubmitValue(ArabicNumberConverterKt.convertToEnglishNumber(str));
                    function22.invoke(textFieldModel, number);
                }
                return Unit.INSTANCE;
            }
            // Handles variant 2, the only other value the constructors set.
            default: {
                MutableState mutableState3 = this.textState;
                Intrinsics.checkNotNullParameter(mutableState3, "$accountName");
                Function1 function13 = (Function1) this.fieldOrCallback;
                Intrinsics.checkNotNullParameter(function13, "$enterValue");
                Intrinsics.checkNotNullParameter(str, "it");
                Unit unit;
                // Empty text is always accepted and skips the length and pattern checks, so the
                // field can always be cleared.
                if (str.length() == 0) {
                    mutableState3.setValue(str);
                    function13.invoke(str);
                    unit = Unit.INSTANCE;
                } else {
                    // Non-empty text is accepted only if its length is at most number and, when a
                    // matcher is set, it matches. With number 5, a 6-character string is ignored.
                    if (str.length() <= number) {
                        RegexMatcher regexMatcher = (RegexMatcher) this.callbackOrPattern;
                        if (regexMatcher != null) {
                            if (regexMatcher.matches(str)) {
                                mutableState3.setValue(str);
                                function13.invoke(str);
                            }
                        } else {
                            mutableState3.setValue(str);
                            function13.invoke(str);
                        }
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }

    public TextFieldChangeHandler(
            MutableState mutableState, TextDialogField textDialogField, Function2 onValueChange,
            int number) {
        this.variant = 0;
        this.textState = mutableState;
        this.fieldOrCallback = textDialogField;
        this.callbackOrPattern = onValueChange;
        this.number = number;
    }

    public TextFieldChangeHandler(
            TextFieldModel textFieldModel, MutableState mutableState, Function2 onValueChange,
            int number) {
        this.variant = 1;
        this.fieldOrCallback = textFieldModel;
        this.textState = mutableState;
        this.callbackOrPattern = onValueChange;
        this.number = number;
    }
}
