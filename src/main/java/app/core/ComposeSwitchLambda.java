/*
 * Re-runs one of eleven composables. Each instance captures up to three values, a boolean and two
 * int flag words, and invoke(composer, changed) uses switchId to choose the composable and calls
 * it with those captured values and the given Composer. Each constructor puts its arguments into
 * valueA, valueB and valueC in the layout that its matching case reads. A switchId must therefore
 * be paired with a constructor whose field layout fits that case, or the casts in invoke throw
 * ClassCastException. Every case returns Unit.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import cab.snapp.driver.support.units.supportTicketChat.FeedbackStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A two-argument function whose first argument must be a Composer and whose second must be a boxed
 * Integer, as the casts in invoke require.
 */
public final class ComposeSwitchLambda implements Function2 {
    // Selects which composable is re-invoked on recomposition
    public final int switchId;
    /**
     * First captured value: a Modifier, RowScope, String or MutableState, depending on which case
     * reads it; only that case's cast fixes its type.
     */
    public final Object valueA;
    /**
     * Passed unchanged as the boolean argument of whichever composable the case calls.
     */
    public final boolean boolValue;
    /**
     * Second captured value; cases 0, 3, 5 and the default case null-check it, while cases 2, 6, 9
     * and 4 cast and pass it without a check.
     */
    public final Object valueB;
    public final Object valueC;
    /**
     * Changed-flag word for most cases: invoke sets its lowest bit and passes it through
     * updateChangedFlags. Case 1 instead passes it unchanged as an ordinary int argument.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last argument in every case except case 1, where this is the word
     * that gets bit 0 set and goes through updateChangedFlags.
     */
    public final int defaultBits;

    /**
     * Puts the modifier in valueA, the state in valueB and the callback in valueC. This is the
     * layout cases 0 and 5 read (a Modifier, a state object and a Function0), and the default case
     * reads the same shape with valueB as an IpgProvider.
     */
    public ComposeSwitchLambda(Modifier modifier, boolean flag, Object state, Function0 callback, int changedBits, int defaultBits, int switchId) {
        this.switchId = switchId;
        this.valueA = modifier;
        this.boolValue = flag;
        this.valueB = state;
        this.valueC = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Stores the text in valueC and the two objects in valueA and valueB. Cases 2 and 3 read this
     * layout, casting valueC to a String.
     */
    public ComposeSwitchLambda(Object first, Object second, String text, boolean flag, int changedBits, int defaultBits, int switchId) {
        this.switchId = switchId;
        this.valueA = first;
        this.valueB = second;
        this.valueC = text;
        this.boolValue = flag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes switchId to 4. onClick goes to valueC and the FeedbackStatus to valueB, matching the
     * order in which case 4 rebuilds the arguments for FeedBackButton.
     */
    public ComposeSwitchLambda(Painter painter, Function0 onClick, boolean flag, FeedbackStatus feedbackStatus, int changedBits, int defaultBits) {
        this.switchId = 4;
        this.valueA = painter;
        this.valueC = onClick;
        this.boolValue = flag;
        this.valueB = feedbackStatus;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes switchId to 7. content goes to valueB and onDismiss to valueC, and case 7 null-checks
     * both, together with the title, before the dialog call.
     */
    public ComposeSwitchLambda(String title, Function0 onDismiss, Function2 content, boolean flag, int changedBits, int defaultBits) {
        this.switchId = 7;
        this.valueA = title;
        this.valueC = onDismiss;
        this.valueB = content;
        this.boolValue = flag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes switchId to 1. The int third argument is a plain ChatMessageItem argument kept in
     * changedBits, and the Integer in valueC is passed without a null check, so it may be null.
     */
    public ComposeSwitchLambda(String message, Function1 messageItemClick, int changedBits, boolean flag, Integer number, int defaultBits) {
        this.switchId = 1;
        this.valueA = message;
        this.valueB = messageItemClick;
        this.changedBits = changedBits;
        this.boolValue = flag;
        this.valueC = number;
        this.defaultBits = defaultBits;
    }

    /**
     * General layout with the third object in valueC. Cases 6 and 9 read this layout, where valueC
     * is a RideOptionsEntity or a Function0.
     */
    public ComposeSwitchLambda(Object first, Object second, boolean flag, Object third, int changedBits, int defaultBits, int switchId) {
        this.switchId = switchId;
        this.valueA = first;
        this.valueB = second;
        this.boolValue = flag;
        this.valueC = third;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes switchId to 8. The two MutableState values go to valueA and valueB and the text to
     * valueC, which case 8 passes straight to TimeOrDayView.
     */
    public ComposeSwitchLambda(boolean flag, MutableState firstState, MutableState secondState, String text, int changedBits, int defaultBits) {
        this.switchId = 8;
        this.boolValue = flag;
        this.valueA = firstState;
        this.valueB = secondState;
        this.valueC = text;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The second argument is unboxed, but its value is never used; the flags handed to each
     * composable come only from the captured fields. Each case casts the captured values,
     * null-checks the ones it names (the check throws on null), and calls its composable with the
     * same Composer.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit;
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                DesiredDestinationState mainButtonState = (DesiredDestinationState) this.valueB;
                Intrinsics.checkNotNullParameter(mainButtonState, "$mainButtonState");
                Function0 onBackClicked = (Function0) this.valueC;
                Intrinsics.checkNotNullParameter(onBackClicked, "$onBackClicked");
                // Bit 0 is set before the word is normalized. For example, changedBits 6 becomes 7
                // and then goes through updateChangedFlags, while defaultBits is passed as
                // captured.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                unit = Unit.INSTANCE;
                BackComponents.BackView((Modifier) this.valueA, this.boolValue, mainButtonState, onBackClicked, composer, updateChangedFlags, this.defaultBits);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                String message = (String) this.valueA;
                Intrinsics.checkNotNullParameter(message, "$message");
                Function1 messageItemClick = (Function1) this.valueB;
                Intrinsics.checkNotNullParameter(messageItemClick, "$messageItemClick");
                // Case 1 swaps the roles of the two int fields: changedBits becomes a
                // ChatMessageItem argument, and defaultBits is the word that gets bit 0 and is
                // normalized.
                ChatPopUpSheetKt.ChatMessageItem(message, messageItemClick, this.changedBits, this.boolValue, (Integer) this.valueC, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                RowScope rowScope = (RowScope) this.valueA;
                Intrinsics.checkNotNullParameter(rowScope, "$this_TextAndHintView");
                String hint = (String) this.valueC;
                Intrinsics.checkNotNullParameter(hint, "$hint");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                unit = Unit.INSTANCE;
                // The String from valueB is cast without a check and may be null; only the
                // RowScope and the hint are verified.
                ComboBoxComponents.TextAndHintView(rowScope, (String) this.valueB, hint, this.boolValue, composer, updateChangedFlags, this.defaultBits);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                PriceDisplayState priceDisplayState = (PriceDisplayState) this.valueB;
                Intrinsics.checkNotNullParameter(priceDisplayState, "$priceState");
                String serviceType = (String) this.valueC;
                Intrinsics.checkNotNullParameter(serviceType, "$serviceType");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                unit = Unit.INSTANCE;
                // The Modifier in valueA is not null-checked, unlike the price state and the
                // service type.
                ExtraNetPriceInfoKt.ExtraNetPriceInfoComponent((Modifier) this.valueA, priceDisplayState, serviceType, this.boolValue, composer, updateChangedFlags, this.defaultBits);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                Painter painter = (Painter) this.valueA;
                Intrinsics.checkNotNullParameter(painter, "$icon");
                Function0 onClick = (Function0) this.valueC;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                unit = Unit.INSTANCE;
                FeedbackButtonKt.FeedBackButton(painter, onClick, this.boolValue, (FeedbackStatus) this.valueB, composer, updateChangedFlags, this.defaultBits);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                RideOptionChangedData rideOptionChangedData = (RideOptionChangedData) this.valueB;
                Intrinsics.checkNotNullParameter(rideOptionChangedData, "$optionChangedData");
                Function0 onPositive = (Function0) this.valueC;
                Intrinsics.checkNotNullParameter(onPositive, "$onPositiveChangeRideOptionsModal");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                unit = Unit.INSTANCE;
                // The same shape as case 0: a Modifier, a checked data object in valueB and a
                // checked Function0 in valueC.
                ChangeRideOptionsComponents.ChangeRideOptionsDialog((Modifier) this.valueA, this.boolValue, rideOptionChangedData, onPositive, composer, updateChangedFlags, this.defaultBits);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                RideOptionsEntity rideOptionsEntity = (RideOptionsEntity) this.valueC;
                Intrinsics.checkNotNullParameter(rideOptionsEntity, "$rideOptions");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                unit = Unit.INSTANCE;
                // Only the ride options in valueC are null-checked; the String in valueB is cast
                // and passed unchecked.
                RideOptionBadges.RideOptionBadgeGroupWidget((Modifier) this.valueA, (String) this.valueB, this.boolValue, rideOptionsEntity, composer, updateChangedFlags, this.defaultBits);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                String title = (String) this.valueA;
                Intrinsics.checkNotNullParameter(title, "$title");
                Function0 onDismiss = (Function0) this.valueC;
                Intrinsics.checkNotNullParameter(onDismiss, "$dismissMissErrorDialog");
                Function2 content = (Function2) this.valueB;
                Intrinsics.checkNotNullParameter(content, "$content");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The dialog receives the content function captured in valueB, so this composable
                // decides what content is composed inside it.
                PhoneNumberSheets.PhoneNumberButtonSheetDialog(title, onDismiss, content, this.boolValue, composer, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Case 8 null-checks nothing: both states and the text go straight through in
                // captured order.
                BlockDialogViewKt.TimeOrDayView(this.boolValue, (MutableState) this.valueA, (MutableState) this.valueB, (String) this.valueC, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                String title = (String) this.valueA;
                Intrinsics.checkNotNullParameter(title, "$title");
                Function0 onClick = (Function0) this.valueC;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                unit = Unit.INSTANCE;
                // The second String from valueB is not null-checked, unlike the title and onClick.
                SettingsScreenKt.RadioOption(title, (String) this.valueB, this.boolValue, onClick, composer, updateChangedFlags, this.defaultBits);
                return unit;
            }
            // Any switchId other than 0 through 9, such as 10 or -1, lands here. It expects a
            // Modifier in valueA, an IpgProvider in valueB and a Function0 in valueC.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                IpgProvider ipgProvider = (IpgProvider) this.valueB;
                Intrinsics.checkNotNullParameter(ipgProvider, "$ipgProvider");
                Function0 onClick = (Function0) this.valueC;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                unit = Unit.INSTANCE;
                IpgProviderComponentsKt.TopUpIpgProviderComponent((Modifier) this.valueA, ipgProvider, this.boolValue, onClick, composer, updateChangedFlags, this.defaultBits);
                return unit;
            }
        }
    }
}
