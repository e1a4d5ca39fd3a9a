package app.core;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Routes each UiEvent2 from the flow to the matching ShiftMainPresenter handler.
 */
public final class UiEventCollector<T> implements FlowCollector {
    public final ShiftMainPresenter viewModel;

    public UiEventCollector(ShiftMainPresenter shiftMainPresenter) {
        this.viewModel = shiftMainPresenter;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((UiEvent2) value, continuation);
    }

    /**
     * Events carrying data are matched by type, singletons by equality. Always returns
     * Unit.INSTANCE.
     */
    public final Object emit(UiEvent2 uiEvent, Continuation<? super Unit> continuation) {
        if (uiEvent instanceof UiEvent2.OnZoneFilterSelectZoneClick) {
            this.viewModel.handleZoneFilterSelectZoneEvent$driver(((UiEvent2.OnZoneFilterSelectZoneClick) uiEvent).getSelectedZone());
        } else if (uiEvent instanceof UiEvent2.OnDayPickerSelectDateClick) {
            this.viewModel.handleDayPickerSelectDateEvent$driver(((UiEvent2.OnDayPickerSelectDateClick) uiEvent).getSelectedDate());
        } else if (uiEvent instanceof UiEvent2.OnSelectShiftClick) {
            this.viewModel.handleSelectShiftEvent$driver(((UiEvent2.OnSelectShiftClick) uiEvent).getShiftLocalID(), ((UiEvent2.OnSelectShiftClick) uiEvent).getShiftSettingID(), ((UiEvent2.OnSelectShiftClick) uiEvent).getShiftBookingID());
        } else if (uiEvent instanceof UiEvent2.OnTimerStateChanged) {
            this.viewModel.handleFinishTimerEvent$driver(((UiEvent2.OnTimerStateChanged) uiEvent).getTimerState(), ((UiEvent2.OnTimerStateChanged) uiEvent).getShiftLocalID());
        } else if (Intrinsics.areEqual(uiEvent, UiEvent2.OnSnackBarMessageIsShown.INSTANCE)) {
            this.viewModel.handleSnackBarMessageIsShownEvent$driver();
        } else if (uiEvent instanceof UiEvent2.OnTabSelectedListener) {
            this.viewModel.handleTabSelectedListenerEvent$driver(((UiEvent2.OnTabSelectedListener) uiEvent).getSelectedTab());
        } else if (Intrinsics.areEqual(uiEvent, UiEvent2.OnTabChanged.INSTANCE)) {
            this.viewModel.handleTabChangedEvent$driver();
        } else if (uiEvent instanceof UiEvent2.OnDatePickerSelectDateClick) {
            this.viewModel.handleDatePickerSelectDateEvent$driver(((UiEvent2.OnDatePickerSelectDateClick) uiEvent).getStartDate(), ((UiEvent2.OnDatePickerSelectDateClick) uiEvent).getEndDate());
        } else if (Intrinsics.areEqual(uiEvent, UiEvent2.OnBackButtonClick.INSTANCE)) {
            this.viewModel.onBackButtonClicks$driver();
        } else {
            // Refresh is the last accepted event; any other value throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(uiEvent, UiEvent2.OnRefresh.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            this.viewModel.handleOnRefreshEvent$driver();
        }
        return Unit.INSTANCE;
    }
}
