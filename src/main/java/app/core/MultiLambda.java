/*
 * One Function1 class that takes the place of four unrelated callbacks: a plate-type click router,
 * a LazyColumn content builder, a national-code input handler and a countdown-state listener. Each
 * constructor stores its captures in four Object slots plus a switchIndex. invoke casts both the
 * argument and the slots back to the types its branch expects, so a mismatched slot fails with
 * ClassCastException only when the callback is called. The two typed constructors fix the index at
 * 1 and 2, so branches 0 and 3 can only be reached through the general constructor.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity;
import cab.snapp.driver.profile.units.carspecs.ui.component.PlateType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

// Holds the captured values of several lambdas; switchIndex selects which body invoke runs.
public final class MultiLambda implements Function1 {
    /**
     * 0 routes plate clicks, 1 builds list content and 2 handles national-code input. Any other
     * value treats the argument as a CountdownState.
     */
    public final int switchIndex;
    /**
     * What each slot means depends on switchIndex, and each private invoke shows its mapping in
     * its first lines.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Builds the list-content callback: the slots hold, in order, the items, the approval time,
     * the timer-finished callback and the expand callback.
     */
    public MultiLambda(List items,
                       Long plansEligibleApprovedTime,
                       Function0 onTimerUpcomingPlanFinished,
                       Function0 onActivePlanExpanded) {

        this.switchIndex = 1;
        this.firstArg = items;
        this.secondArg = plansEligibleApprovedTime;
        this.thirdArg = onTimerUpcomingPlanFinished;
        this.fourthArg = onActivePlanExpanded;
    }

    /**
     * The value-change callback goes into secondArg and the national-code state into firstArg,
     * matching the casts in invoke(String).
     */
    public MultiLambda(Function1<? super String, Unit> nationalCodeValueChange,
                       PersonalInfoUiState state,
                       MutableState nationalCodeValueState,
                       MutableState birthCertificatePlaceValueState) {

        this.switchIndex = 2;
        this.secondArg = nationalCodeValueChange;
        this.thirdArg = state;
        this.firstArg = nationalCodeValueState;
        this.fourthArg = birthCertificatePlaceValueState;
    }

    /**
     * thirdArg is typed Function because it holds a callback in branch 0 (a Function0) and in
     * branch 3 (a Function2, which may be null there).
     */
    public MultiLambda(Function thirdArg,
                       Object firstArg,
                       Object secondArg,
                       Object fourthArg,
                       int switchIndex) {
        this.switchIndex = switchIndex;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object data) {
        // The argument's runtime type must match the branch picked by switchIndex, or the cast
        // throws.
        switch (this.switchIndex) {
            case 0: return invoke((PlateType) data);
            case 1: return invoke((LazyListScope) data);
            case 2: return invoke((String) data);
            default: return invoke((CountdownState) data);
        }
    }

    /**
     * Slot mapping here: firstArg holds uiState, secondArg the old-plate handler, thirdArg the
     * normal handler and fourthArg the new-plate handler.
     */
    private Unit invoke(PlateType typeOfPlaque) {
        Function0<Unit> normalPlaqueViewOnClickListener = (Function0<Unit>) this.thirdArg;
        EditCarSpecsUiState uiState = (EditCarSpecsUiState) this.firstArg;
        Function1<ProfileConfigEntity, Unit> oldPlaqueViewOnClickListener = (Function1<ProfileConfigEntity, Unit>) this.secondArg;
        Function1<ProfileConfigEntity, Unit> newPlaqueViewOnClickListener = (Function1<ProfileConfigEntity, Unit>) this.fourthArg;

        // All four captures must be non-null even on the NORMAL path, which uses only one of them.
        Intrinsics.checkNotNullParameter(normalPlaqueViewOnClickListener, "$normalPlaqueViewOnClickListener");
        Intrinsics.checkNotNullParameter(uiState, "$uiState");
        Intrinsics.checkNotNullParameter(oldPlaqueViewOnClickListener, "$oldPlaqueViewOnClickListener");
        Intrinsics.checkNotNullParameter(newPlaqueViewOnClickListener, "$newPlaqueViewOnClickListener");
        Intrinsics.checkNotNullParameter(typeOfPlaque, "typeOfPlaque");

        switch (typeOfPlaque) {
            case NORMAL: {
                normalPlaqueViewOnClickListener.invoke();
                return Unit.INSTANCE;
            }
            // OLD and NEW pass the current profile config to their handler, and when uiState has
            // no config the click is dropped with no callback.
            case OLD: {
                ProfileConfigEntity config = uiState.getProfileConfigEntity();
                if (config != null) {
                    oldPlaqueViewOnClickListener.invoke(config);
                }
                return Unit.INSTANCE;
            }
            case NEW: {
                ProfileConfigEntity config = uiState.getProfileConfigEntity();
                if (config != null) {
                    newPlaqueViewOnClickListener.invoke(config);
                }
                return Unit.INSTANCE;
            }
            // Any PlateType constant other than NORMAL, OLD and NEW throws
            // NoWhenBranchMatchedException.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    private Unit invoke(LazyListScope lazyColumnScope) {
        List items = (List) this.firstArg;
        Long plansEligibleApprovedTime = (Long) this.secondArg;
        Function0<Unit> onTimerUpcomingPlanFinished = (Function0<Unit>) this.thirdArg;
        Function0<Unit> onActivePlanExpanded = (Function0<Unit>) this.fourthArg;

        // plansEligibleApprovedTime is not null-checked; a null value is passed on to the item
        // content unchanged.
        Intrinsics.checkNotNullParameter(items, "$items");
        Intrinsics.checkNotNullParameter(onTimerUpcomingPlanFinished, "$onTimerUpcomingPlanFinished");
        Intrinsics.checkNotNullParameter(onActivePlanExpanded, "$onActivePlanExpanded");

        Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");

        // Adds items.size() rows with a null key, so rows are identified by position. The
        // content-type slot gets an IndexedItemLambda over the list, and every row is drawn by a
        // LazyItemContent that holds the whole list and the captured values.
        lazyColumnScope.items(
                items.size(),
                (Function1) null,
                (Function1) (new IndexedItemLambda(NullResultLambda.INSTANCE, items)),
                ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                        new LazyItemContent(items, plansEligibleApprovedTime, onTimerUpcomingPlanFinished, onActivePlanExpanded)));
        return Unit.INSTANCE;
    }

    /**
     * Despite the parameter name, the text is stored as the national-code value.
     */
    private Unit invoke(String cityValue) {
        Function1<String, Unit> nationalCodeValueChange = (Function1<String, Unit>) this.secondArg;
        PersonalInfoUiState state = (PersonalInfoUiState) this.thirdArg;
        MutableState nationalCodeValueState = (MutableState) this.firstArg;
        MutableState birthCertificatePlaceValueState = (MutableState) this.fourthArg;

        Intrinsics.checkNotNullParameter(nationalCodeValueChange, "$nationalCodeValueChange");
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(nationalCodeValueState, "$nationalCodeValue$delegate");
        Intrinsics.checkNotNullParameter(birthCertificatePlaceValueState, "$birthCertificatePlaceValue$delegate");
        Intrinsics.checkNotNullParameter(cityValue, "cityValue");

        // Every input, valid or not, goes to both the field state and the external change callback
        // before validation.
        nationalCodeValueState.setValue(cityValue);
        nationalCodeValueChange.invoke(cityValue);

        // matches requires the whole string to be exactly ten digits 0 to 9. For example,
        // "0012345678" passes, while "001234567" or "00123456789" leave the birth place unchanged.
        Regex regexMatcher = new Regex("[0-9]{10}");
        CharSequence testString = cityValue;
        boolean isValidNationalCode = regexMatcher.matches(testString);
        if (isValidNationalCode) {
            // A linear search finds the first FormPairValue whose key equals the first three
            // digits. For input "0012345678" it looks for key "001", and later duplicates of that
            // key are ignored.
            List<FormPairValue> signupDataReady = state.getSignupDataReady();
            Iterator iter = signupDataReady.iterator();
            Object element = null;
            while (true) {
                if (iter.hasNext()) {
                    Object candidate = iter.next();
                    FormPairValue formPairValue = (FormPairValue) candidate;
                    String key = formPairValue.getKey();
                    int beginIndex = 0;
                    // substring(0, 3) cannot go out of range because the regex has already ensured
                    // ten characters.
                    String prefix = cityValue.substring(beginIndex, 3);
                    Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                    boolean areEqual = Intrinsics.areEqual(key, prefix);
                    if (areEqual) {
                        element = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            FormPairValue formPairValue = (FormPairValue) element;

            String value;
            // If no key matches, or the match has a null value, the birth place is set to an empty
            // string.
            if (formPairValue == null || (value = formPairValue.getValue()) == null) {
                value = "";
            }
            birthCertificatePlaceValueState.setValue(value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Slot mapping here: firstArg holds the milestone (may be null), secondArg the last-seen state
     * holder, thirdArg the optional onChanged callback and fourthArg the holder of the formatted
     * time text.
     */
    private Unit invoke(CountdownState newTimerState) {
        Integer milestone = (Integer) this.firstArg;
        MutableState previousTimerState = (MutableState) this.secondArg;
        Function2<CountdownState, Integer, Unit> onChanged = (Function2<CountdownState, Integer, Unit>) this.thirdArg;
        MutableState remainingTimeState = (MutableState) this.fourthArg;

        Intrinsics.checkNotNullParameter(previousTimerState, "$previousTimerState$delegate");
        Intrinsics.checkNotNullParameter(remainingTimeState, "$remainingTimeState$delegate");

        Intrinsics.checkNotNullParameter(newTimerState, "newTimerState");
        // onChanged fires only when the state is not equal to the stored one, so repeated equal
        // states do not fire it again. The time text below is still refreshed on every call.
        if (!Intrinsics.areEqual((CountdownState) previousTimerState.getValue(), newTimerState)) {
            previousTimerState.setValue(newTimerState);
            if (onChanged != null) {
                onChanged.invoke((CountdownState) previousTimerState.getValue(), milestone);
            }
        }

        String timeText;
        // Expired and Idle both clear the text to null, and any other CountdownState subtype
        // throws.
        if (newTimerState instanceof CountdownState.Expired) {
            timeText = null;
        } else if (newTimerState instanceof CountdownState.NotStarted) {
            // Hours come from the whole millisecond count, while minutes and seconds are
            // remainders. For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 %
            // 60 = 5 seconds, so "01:02:05". Hours above 99 simply take more digits.
            long remainingTime = ((CountdownState.NotStarted)newTimerState).getTimeUntilStart();
            Locale locale = Locale.getDefault();
            long hours = TimeUnit.MILLISECONDS.toHours(remainingTime);
            long totalMinutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime);
            long minutesPerHour = 60;
            long minutes = totalMinutes % minutesPerHour;
            long totalSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime);
            long secondsPerMinute = 60;
            Object[] args = new Object[]{hours, minutes, totalSeconds % secondsPerMinute};
            // Formatting uses the default locale, so digits follow that locale's number symbols.
            timeText = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
        } else if (newTimerState instanceof CountdownState.Started) {
            // The remaining time goes to whole seconds first, dropping any sub-second part. For
            // example, 59,999 ms becomes 59 s, shown as "00:00:59", and 3,725,000 ms gives
            // "01:02:05" as above.
            long remainingTime = ((CountdownState.Started)newTimerState).getRemainingTime();
            Locale locale = Locale.getDefault();
            long totalSeconds = remainingTime / 1000L;
            long secondsPerHour = 3600;
            long hours = totalSeconds / secondsPerHour;
            long secondsInHour = totalSeconds % secondsPerHour;
            long secondsPerMinute = 60;
            long minutes = secondsInHour / secondsPerMinute;
            long seconds = totalSeconds % secondsPerMinute;
            Object[] args = new Object[]{hours, minutes, seconds};
            timeText = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
        } else {
            if (!(newTimerState instanceof CountdownState.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            timeText = null;
        }

        // The holder always receives the latest text, and null for Expired and Idle.
        remainingTimeState.setValue(timeText);
        return Unit.INSTANCE;
    }
}
