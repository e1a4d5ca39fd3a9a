/*
 * Re-runs the ShiftScreen composable with a fixed set of arguments. The constructor captures every
 * screen value, each callback and the three Compose change-flag words. invoke, called with a
 * Composer and an Integer, checks the captured values that must be non-null and adjusts the flag
 * words. It then passes everything to ShiftScreenKt.ShiftScreen with that composer and returns
 * Unit. All fields are final, so the same object can be invoked repeatedly with identical
 * arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Date;
import java.util.List;

import kotlin.Unit;

public final class ShiftScreenContent implements Function2 {
    public final String toolbarTitle;
    public final AddProviderLocalizedPageAction selectedTab;
    /**
     * Fields from here to finishedShiftsDate come in per-tab groups: the available, reserved and
     * finished tabs each have a shift list, a zone list, a count and a date, and the finished tab
     * also carries statistics.
     */
    public final List availableShifts;
    public final List availableShiftZones;
    /**
     * The three count fields are boxed Integers and are never null-checked in invoke, so a null
     * passes through to ShiftScreen.
     */
    public final Integer availableShiftsCount;
    public final Date availableShiftDayPickerLastSelectedDate;
    public final List reservedShifts;
    public final List reservedShiftZones;
    public final Integer reservedShiftsCount;
    public final Date reservedShiftDayPickerLastSelectedDate;
    public final List finishedShifts;
    public final List finishedShiftZones;
    public final Integer finishedShiftsCount;
    public final ShiftStatisticsModel finishedShiftStatistics;
    /**
     * finishedShiftsDate, selectedDate, zoneFilterTitle and selectedTabIndex are also forwarded
     * unchecked and may be null.
     */
    public final Date finishedShiftsDate;
    public final Date selectedDate;
    public final String zoneFilterTitle;
    public final boolean showLoading;
    /**
     * selectedTabIndex is a nullable Integer kept alongside selectedTab, and both are forwarded as
     * given.
     */
    public final Integer selectedTabIndex;
    public final boolean isRefreshing;
    /**
     * Callbacks are stored as raw function types; every one except onDateSelectClick is checked
     * for null in invoke.
     */
    public final Function0 onToolbarBackClick;
    public final TripleArgFunction onSelectShiftClick;
    public final Function2 onDateSelectClick;
    public final Function1 onZoneFilterSelectZoneClick;
    public final Function1 onDayPickerSelectDateClick;
    public final Function2 onDatePickerSelectDateClick;
    public final Function1 onTabSelectedListener;
    public final Function0 onTabChanged;
    public final Function0 onRefresh;
    /**
     * Change-flag words captured from the original call; invoke re-encodes all three before
     * passing them on, and changedFlags also gets its lowest bit set.
     */
    public final int changedFlags;
    public final int extraChangedFlags;
    public final int lastChangedFlags;

    /**
     * Takes arguments in exactly the order ShiftScreen expects them, with the three flag words
     * last.
     */
    public ShiftScreenContent(String toolbarTitle, AddProviderLocalizedPageAction selectedTab, List availableShifts, List availableShiftZones,
                        Integer availableShiftsCount, Date availableShiftDayPickerLastSelectedDate, List reservedShifts, List reservedShiftZones,
                        Integer reservedShiftsCount, Date reservedShiftDayPickerLastSelectedDate, List finishedShifts, List finishedShiftZones,
                        Integer finishedShiftsCount, ShiftStatisticsModel finishedShiftStatistics,
                        Date finishedShiftsDate, Date selectedDate, String zoneFilterTitle, boolean showLoading,
                        Integer selectedTabIndex, boolean isRefreshing, Function0 onToolbarBackClick,
                        TripleArgFunction onSelectShiftClick, Function2 onDateSelectClick,
                        Function1 onZoneFilterSelectZoneClick,
                        Function1 onDayPickerSelectDateClick, Function2 onDatePickerSelectDateClick,
                        Function1 onTabSelectedListener, Function0 onTabChanged, Function0 onRefresh,
                        int changedFlags, int extraChangedFlags, int lastChangedFlags) {

        // Stores references only, with no copying or checks at construction, so a null surfaces
        // only when invoke runs.
        this.toolbarTitle = toolbarTitle;
        this.selectedTab = selectedTab;
        this.availableShifts = availableShifts;
        this.availableShiftZones = availableShiftZones;
        this.availableShiftsCount = availableShiftsCount;
        this.availableShiftDayPickerLastSelectedDate = availableShiftDayPickerLastSelectedDate;
        this.reservedShifts = reservedShifts;
        this.reservedShiftZones = reservedShiftZones;
        this.reservedShiftsCount = reservedShiftsCount;
        this.reservedShiftDayPickerLastSelectedDate = reservedShiftDayPickerLastSelectedDate;
        this.finishedShifts = finishedShifts;
        this.finishedShiftZones = finishedShiftZones;
        this.finishedShiftsCount = finishedShiftsCount;
        this.finishedShiftStatistics = finishedShiftStatistics;
        this.finishedShiftsDate = finishedShiftsDate;
        this.selectedDate = selectedDate;
        this.zoneFilterTitle = zoneFilterTitle;
        this.showLoading = showLoading;
        this.selectedTabIndex = selectedTabIndex;
        this.isRefreshing = isRefreshing;
        this.onToolbarBackClick = onToolbarBackClick;
        this.onSelectShiftClick = onSelectShiftClick;
        this.onDateSelectClick = onDateSelectClick;
        this.onZoneFilterSelectZoneClick = onZoneFilterSelectZoneClick;
        this.onDayPickerSelectDateClick = onDayPickerSelectDateClick;
        this.onDatePickerSelectDateClick = onDatePickerSelectDateClick;
        this.onTabSelectedListener = onTabSelectedListener;
        this.onTabChanged = onTabChanged;
        this.onRefresh = onRefresh;
        this.changedFlags = changedFlags;
        this.extraChangedFlags = extraChangedFlags;
        this.lastChangedFlags = lastChangedFlags;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer, or the casts fail; the Integer is
     * unboxed but its value is not used.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Each non-null check names its field with a leading dollar sign, and a null captured
        // value fails here, before ShiftScreen runs.
        String toolbarTitle = this.toolbarTitle;
        Intrinsics.checkNotNullParameter(toolbarTitle, "$toolbarTitle");
        AddProviderLocalizedPageAction selectedTab = this.selectedTab;
        Intrinsics.checkNotNullParameter(selectedTab, "$selectedTab");
        List availableShifts = this.availableShifts;
        Intrinsics.checkNotNullParameter(availableShifts, "$availableShifts");
        List availableShiftZones = this.availableShiftZones;
        Intrinsics.checkNotNullParameter(availableShiftZones, "$availableShiftZones");
        Date availableShiftDayPickerLastSelectedDate = this.availableShiftDayPickerLastSelectedDate;
        Intrinsics.checkNotNullParameter(availableShiftDayPickerLastSelectedDate, "$availableShiftDayPickerLastSelectedDate");
        List reservedShifts = this.reservedShifts;
        Intrinsics.checkNotNullParameter(reservedShifts, "$reservedShifts");
        List reservedShiftZones = this.reservedShiftZones;
        Intrinsics.checkNotNullParameter(reservedShiftZones, "$reservedShiftZones");
        Date reservedShiftDayPickerLastSelectedDate = this.reservedShiftDayPickerLastSelectedDate;
        Intrinsics.checkNotNullParameter(reservedShiftDayPickerLastSelectedDate, "$reservedShiftDayPickerLastSelectedDate");
        List finishedShifts = this.finishedShifts;
        Intrinsics.checkNotNullParameter(finishedShifts, "$finishedShifts");
        List finishedShiftZones = this.finishedShiftZones;
        Intrinsics.checkNotNullParameter(finishedShiftZones, "$finishedShiftZones");
        ShiftStatisticsModel finishedShiftStatistics = this.finishedShiftStatistics;
        Intrinsics.checkNotNullParameter(finishedShiftStatistics, "$finishedShiftStatistics");
        Function0 onToolbarBackClick = this.onToolbarBackClick;
        Intrinsics.checkNotNullParameter(onToolbarBackClick, "$onToolbarBackClick");
        TripleArgFunction onSelectShiftClick = this.onSelectShiftClick;
        Intrinsics.checkNotNullParameter(onSelectShiftClick, "$onSelectShiftClick");
        Function1 onZoneFilterSelectZoneClick = this.onZoneFilterSelectZoneClick;
        Intrinsics.checkNotNullParameter(onZoneFilterSelectZoneClick, "$onZoneFilterSelectZoneClick");
        Function1 onDayPickerSelectDateClick = this.onDayPickerSelectDateClick;
        Intrinsics.checkNotNullParameter(onDayPickerSelectDateClick, "$onDayPickerSelectDateClick");
        Function2 onDatePickerSelectDateClick = this.onDatePickerSelectDateClick;
        Intrinsics.checkNotNullParameter(onDatePickerSelectDateClick, "$onDatePickerSelectDateClick");
        Function1 onTabSelectedListener = this.onTabSelectedListener;
        Intrinsics.checkNotNullParameter(onTabSelectedListener, "$onTabSelectedListener");
        Function0 onTabChanged = this.onTabChanged;
        Intrinsics.checkNotNullParameter(onTabChanged, "$onTabChanged");
        Function0 onRefresh = this.onRefresh;
        Intrinsics.checkNotNullParameter(onRefresh, "$onRefresh");
        // changedFlags | 1 sets bit 0 of the first word before updateChangedFlags runs, so with
        // changedFlags 6 the value passed in is 7. The other two words go through
        // updateChangedFlags with no change of their own.
        int changedFlagsUpdated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int extraChangedFlagsUpdated = RecomposeScopeImplKt.updateChangedFlags(extraChangedFlags);
        int lastChangedFlagsUpdated = RecomposeScopeImplKt.updateChangedFlags(lastChangedFlags);
        // These nullable or primitive values are read without checks, matching the unchecked
        // fields above.
        Date selectedDate = this.selectedDate;
        String zoneFilterTitle = this.zoneFilterTitle;
        boolean showLoading = this.showLoading;
        Integer selectedTabIndex = this.selectedTabIndex;
        boolean isRefreshing = this.isRefreshing;

        // The call passes the 29 captured values in constructor order, then the composer and the
        // three adjusted flag words.
        ShiftScreenKt.ShiftScreen(
                toolbarTitle, selectedTab, availableShifts, availableShiftZones, availableShiftsCount,
                availableShiftDayPickerLastSelectedDate, reservedShifts, reservedShiftZones, reservedShiftsCount,
                reservedShiftDayPickerLastSelectedDate, finishedShifts, finishedShiftZones, finishedShiftsCount,
                finishedShiftStatistics, finishedShiftsDate, selectedDate, zoneFilterTitle, showLoading,
                selectedTabIndex, isRefreshing, onToolbarBackClick, onSelectShiftClick, onDateSelectClick,
                onZoneFilterSelectZoneClick, onDayPickerSelectDateClick, onDatePickerSelectDateClick,
                onTabSelectedListener, onTabChanged, onRefresh,
                composer, changedFlagsUpdated, extraChangedFlagsUpdated, lastChangedFlagsUpdated);
        // Unit is returned because invoke must produce an Object; the composable call itself
        // yields nothing that is used here.
        return Unit.INSTANCE;
    }
}
