package app.core;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Routes each ShiftMainUiEvent from the flow to the matching ShiftMainPresenter handler.
 */
public final class UiEventCollector<T> implements FlowCollector {
    /**
     * The presenter that receives every routed event; it is set once by the constructor.
     */
    public final ShiftMainPresenter viewModel;

    public UiEventCollector(ShiftMainPresenter shiftMainPresenter) {
        this.viewModel = shiftMainPresenter;
    }

    /**
     * Untyped FlowCollector entry point that casts and forwards, so a value of any other type
     * throws ClassCastException here.
     */
    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((ShiftMainUiEvent) value, continuation);
    }

    /**
     * Tests event kinds in a fixed order. Events that carry data are matched by instanceof and
     * their fields are passed to the handler; singleton events are matched by equality with their
     * INSTANCE. The continuation is never used, so the method finishes without suspending.
     */
    public final Object emit(ShiftMainUiEvent uiEvent, Continuation<? super Unit> continuation) {
        if (uiEvent instanceof ShiftMainUiEvent.OnZoneFilterSelectZoneClick) {
            this.viewModel.handleZoneFilterSelectZoneEvent$driver(((ShiftMainUiEvent.OnZoneFilterSelectZoneClick) uiEvent).getSelectedZone());
        } else if (uiEvent instanceof ShiftMainUiEvent.OnDayPickerSelectDateClick) {
            this.viewModel.handleDayPickerSelectDateEvent$driver(((ShiftMainUiEvent.OnDayPickerSelectDateClick) uiEvent).getSelectedDate());
        } else if (uiEvent instanceof ShiftMainUiEvent.OnSelectShiftClick) {
            // Passes the local, setting and booking IDs, in that order.
            this.viewModel.handleSelectShiftEvent$driver(((ShiftMainUiEvent.OnSelectShiftClick) uiEvent).getShiftLocalID(), ((ShiftMainUiEvent.OnSelectShiftClick) uiEvent).getShiftSettingID(), ((ShiftMainUiEvent.OnSelectShiftClick) uiEvent).getShiftBookingID());
        } else if (uiEvent instanceof ShiftMainUiEvent.OnTimerStateChanged) {
            this.viewModel.handleFinishTimerEvent$driver(((ShiftMainUiEvent.OnTimerStateChanged) uiEvent).getTimerState(), ((ShiftMainUiEvent.OnTimerStateChanged) uiEvent).getShiftLocalID());
        } else if (Intrinsics.areEqual(uiEvent, ShiftMainUiEvent.OnSnackBarMessageIsShown.INSTANCE)) {
            this.viewModel.handleSnackBarMessageIsShownEvent$driver();
        } else if (uiEvent instanceof ShiftMainUiEvent.OnTabSelectedListener) {
            this.viewModel.handleTabSelectedListenerEvent$driver(((ShiftMainUiEvent.OnTabSelectedListener) uiEvent).getSelectedTab());
        } else if (Intrinsics.areEqual(uiEvent, ShiftMainUiEvent.OnTabChanged.INSTANCE)) {
            this.viewModel.handleTabChangedEvent$driver();
        } else if (uiEvent instanceof ShiftMainUiEvent.OnDatePickerSelectDateClick) {
            this.viewModel.handleDatePickerSelectDateEvent$driver(((ShiftMainUiEvent.OnDatePickerSelectDateClick) uiEvent).getStartDate(), ((ShiftMainUiEvent.OnDatePickerSelectDateClick) uiEvent).getEndDate());
        } else if (Intrinsics.areEqual(uiEvent, ShiftMainUiEvent.OnBackButtonClick.INSTANCE)) {
            this.viewModel.onBackButtonClicks$driver();
        } else if (Intrinsics.areEqual(uiEvent, ShiftMainUiEvent.OnDialogDismiss.INSTANCE) || Intrinsics.areEqual(uiEvent, ShiftMainUiEvent.OnShowMoreClick.INSTANCE)
                || Intrinsics.areEqual(uiEvent, ShiftMainUiEvent.OnTryAgainClick.INSTANCE) || Intrinsics.areEqual(uiEvent, ShiftMainUiEvent.OnZoneFilterDismiss.INSTANCE)) {
            // Nothing to do for these, as in ShiftMainPresenter's own collector.
        } else {
            // OnRefresh is the last accepted event; any other value, including null, reaches the
            // throw below.
            if (!Intrinsics.areEqual(uiEvent, ShiftMainUiEvent.OnRefresh.INSTANCE)) {
                // A new ShiftMainUiEvent subtype needs a branch above, or every emission of it
                // throws here.
                throw new NoWhenBranchMatchedException();
            }
            this.viewModel.handleOnRefreshEvent$driver();
        }
        // Unit.INSTANCE is returned after every handled event, including the ignored ones.
        return Unit.INSTANCE;
    }
}
