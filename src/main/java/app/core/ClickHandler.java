/*
 * Wraps a no-argument callback as a Function0 and runs it when invoked, with an integer kind
 * choosing how the callback is checked first. Kinds 0 and 23 call it directly, the other kinds
 * from 1 to 28 reject a null callback before calling it, and any other kind calls it only when it
 * is not null. Every path returns Unit.INSTANCE, so callers get no value back from the wrapped
 * action.
 */
package app.core;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Instances are immutable after construction, so one wrapper can be handed to several click sites
 * and invoked repeatedly.
 */
public final class ClickHandler implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and anything else,
     * including negatives, falls to the default.
     */
    public final int kind;
    /**
     * The action to run; it may be null only when kind lands in the default branch, since every
     * numbered case either calls it unguarded or fails on null.
     */
    public final Function0 callback;

    /**
     * Nothing is validated here; a null callback or an out-of-range kind is only noticed when
     * invoke runs.
     */
    public ClickHandler(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Each case reads the final callback field once and calls it exactly once, so invoking
        // this wrapper twice runs the action twice.
        switch (this.kind) {
            // Calls the callback with no null check, so a null callback here fails with a
            // NullPointerException from the call itself.
            case 0:
                this.callback.invoke();
                // Returning Unit.INSTANCE satisfies the Function0 contract, whose invoke must
                // return an Object.
                return Unit.INSTANCE;
            case 1:
                Function0 function0 = this.callback;
                // The string passed to checkNotNullParameter only names the value in the exception
                // message; it does not change what runs, so cases with different strings behave
                // the same on non-null input.
                Intrinsics.checkNotNullParameter(function0, "$onClickNextOfferButton");
                function0.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 function02 = this.callback;
                Intrinsics.checkNotNullParameter(function02, "$onThresholdAcceptancePenaltyClicked");
                function02.invoke();
                return Unit.INSTANCE;
            case 3:
                Function0 function03 = this.callback;
                Intrinsics.checkNotNullParameter(function03, "$onClickPreviousOfferButton");
                function03.invoke();
                return Unit.INSTANCE;
            case 4:
                Function0 function04 = this.callback;
                Intrinsics.checkNotNullParameter(function04, "$onChangeStatusCollapseClick");
                function04.invoke();
                return Unit.INSTANCE;
            case 5:
                Function0 function05 = this.callback;
                Intrinsics.checkNotNullParameter(function05, "$closeClick");
                function05.invoke();
                return Unit.INSTANCE;
            case 6:
                Function0 function06 = this.callback;
                Intrinsics.checkNotNullParameter(function06, "$dismissToast");
                function06.invoke();
                return Unit.INSTANCE;
            // Same check label as kind 5, so kinds 5 and 7 are interchangeable; likewise 6 and 22,
            // 11 and 12, 14 and 15, and 16, 21 and 28.
            case 7:
                Function0 function07 = this.callback;
                Intrinsics.checkNotNullParameter(function07, "$closeClick");
                function07.invoke();
                return Unit.INSTANCE;
            case 8:
                Function0 function08 = this.callback;
                Intrinsics.checkNotNullParameter(function08, "$resetShowMessage");
                function08.invoke();
                return Unit.INSTANCE;
            case 9:
                Function0 function09 = this.callback;
                Intrinsics.checkNotNullParameter(function09, "$onButtonClick");
                function09.invoke();
                return Unit.INSTANCE;
            case 10:
                Function0 function010 = this.callback;
                Intrinsics.checkNotNullParameter(function010, "$onBackButtonClick");
                function010.invoke();
                return Unit.INSTANCE;
            case 11:
                Function0 function011 = this.callback;
                Intrinsics.checkNotNullParameter(function011, "$onRatingButtonClick");
                function011.invoke();
                return Unit.INSTANCE;
            case 12:
                Function0 function012 = this.callback;
                Intrinsics.checkNotNullParameter(function012, "$onRatingButtonClick");
                function012.invoke();
                return Unit.INSTANCE;
            case 13:
                Function0 function013 = this.callback;
                Intrinsics.checkNotNullParameter(function013, "$onContinueButtonClick");
                function013.invoke();
                return Unit.INSTANCE;
            case 14:
                Function0 function014 = this.callback;
                Intrinsics.checkNotNullParameter(function014, "$onDisMissClickListener");
                function014.invoke();
                return Unit.INSTANCE;
            case 15:
                Function0 function015 = this.callback;
                Intrinsics.checkNotNullParameter(function015, "$onDisMissClickListener");
                function015.invoke();
                return Unit.INSTANCE;
            case 16:
                Function0 function016 = this.callback;
                Intrinsics.checkNotNullParameter(function016, "$onClick");
                function016.invoke();
                return Unit.INSTANCE;
            case 17:
                Function0 function017 = this.callback;
                Intrinsics.checkNotNullParameter(function017, "$onCloseButtonClick");
                function017.invoke();
                return Unit.INSTANCE;
            case 18:
                Function0 function018 = this.callback;
                Intrinsics.checkNotNullParameter(function018, "$onPersonalFunction");
                function018.invoke();
                return Unit.INSTANCE;
            case 19:
                Function0 function019 = this.callback;
                Intrinsics.checkNotNullParameter(function019, "$onVehicleFunction");
                function019.invoke();
                return Unit.INSTANCE;
            case 20:
                Function0 function020 = this.callback;
                Intrinsics.checkNotNullParameter(function020, "$onDocumentFunction");
                function020.invoke();
                return Unit.INSTANCE;
            case 21:
                Function0 function021 = this.callback;
                Intrinsics.checkNotNullParameter(function021, "$onClick");
                function021.invoke();
                return Unit.INSTANCE;
            case 22:
                Function0 function022 = this.callback;
                Intrinsics.checkNotNullParameter(function022, "$dismissToast");
                function022.invoke();
                return Unit.INSTANCE;
            // Like kind 0, this case skips the null check and calls the callback directly.
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                Function0 function023 = this.callback;
                Intrinsics.checkNotNullParameter(function023, "$onErrorDismissed");
                function023.invoke();
                return Unit.INSTANCE;
            case 25:
                Function0 function024 = this.callback;
                Intrinsics.checkNotNullParameter(function024, "$onSupportButtonClicks");
                function024.invoke();
                return Unit.INSTANCE;
            case 26:
                Function0 function025 = this.callback;
                Intrinsics.checkNotNullParameter(function025, "$onChangeLocaleClick");
                function025.invoke();
                return Unit.INSTANCE;
            case 27:
                Function0 function026 = this.callback;
                Intrinsics.checkNotNullParameter(function026, "$onFontSizeClick");
                function026.invoke();
                return Unit.INSTANCE;
            case 28:
                Function0 function027 = this.callback;
                Intrinsics.checkNotNullParameter(function027, "$onClick");
                function027.invoke();
                return Unit.INSTANCE;
            // Covers every kind outside 0 to 28, for example 29 or -1; here a null callback is
            // allowed and simply skipped, returning Unit.INSTANCE without running anything.
            default:
                Function0 function028 = this.callback;
                // This null check is what sets the default apart from the numbered cases, which
                // fail on null.
                if (function028 != null) {
                    function028.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
