package app.core;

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
    public Object emit(Object value, Continuation2 continuation) {
        return emit((UiEvent2) value, continuation);
    }

    /**
     * Events carrying data are matched by type, singletons by equality. Always returns
     * Unit.INSTANCE.
     */
    public final Object emit(UiEvent2 uiEvent, Continuation2<? super Unit> continuation) {
        if (uiEvent instanceof UiEvent2.ZoneFilterSelectClick) {
            ShiftMainPresenter._access$handleZoneFilterSelectZoneEvent(this.viewModel, ((UiEvent2.ZoneFilterSelectClick) uiEvent).getSelectedZone());
        } else if (uiEvent instanceof UiEvent2.SingleDateSelectClick) {
            ShiftMainPresenter._access$handleDayPickerSelectDateEvent(this.viewModel, ((UiEvent2.SingleDateSelectClick) uiEvent).getSelectedDate());
        } else if (uiEvent instanceof UiEvent2.ShiftSelectClick) {
            ShiftMainPresenter._access$handleSelectShiftEvent(this.viewModel, ((UiEvent2.ShiftSelectClick) uiEvent).getShiftLocalID(), ((UiEvent2.ShiftSelectClick) uiEvent).getShiftSettingID(), ((UiEvent2.ShiftSelectClick) uiEvent).getShiftBookingID());
        } else if (uiEvent instanceof UiEvent2.TimerStateChangedEvent) {
            ShiftMainPresenter._access$handleFinishTimerEvent(this.viewModel, ((UiEvent2.TimerStateChangedEvent) uiEvent).getTimerState(), ((UiEvent2.TimerStateChangedEvent) uiEvent).getShiftLocalID());
        } else if (Intrinsics.areEqual(uiEvent, UiEvent2.SnackBarMessageShown.INSTANCE)) {
            ShiftMainPresenter._access$handleSnackBarMessageIsShownEvent(this.viewModel);
        } else if (uiEvent instanceof UiEvent2.TabSelectedEvent) {
            ShiftMainPresenter._access$handleTabSelectedListenerEvent(this.viewModel, ((UiEvent2.TabSelectedEvent) uiEvent).getSelectedTab());
        } else if (Intrinsics.areEqual(uiEvent, UiEvent2.TabChanged.INSTANCE)) {
            ShiftMainPresenter._access$handleTabChangedEvent(this.viewModel);
        } else if (uiEvent instanceof UiEvent2.DateRangeSelectClick) {
            ShiftMainPresenter._access$handleDatePickerSelectDateEvent(this.viewModel, ((UiEvent2.DateRangeSelectClick) uiEvent).getStartDate(), ((UiEvent2.DateRangeSelectClick) uiEvent).getEndDate());
        } else if (Intrinsics.areEqual(uiEvent, UiEvent2.BackButtonClick.INSTANCE)) {
            ShiftMainPresenter._access$onBackButtonClicks(this.viewModel);
        } else {
            // Refresh is the last accepted event; any other value throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(uiEvent, UiEvent2.Refresh.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            ShiftMainPresenter._access$handleOnRefreshEvent(this.viewModel);
        }
        return Unit.INSTANCE;
    }
}
