package app.core

/** What the call type picker screen asks CallTypePickerInteractor to do. */
enum class CallTypePickerUiEvent {
    CLOSE,
    IN_APP_CALL,
    IN_LINE_CALL,
    REQUEST_PERMISSION,
}

/**
 * Handles the picker's UI events: closing detaches the picker, a line call dials the passenger's
 * phone number and then closes the picker.
 */
class CallTypePickerUiEventCollector(private val interactor: CallTypePickerInteractor) : kotlinx.coroutines.flow.FlowCollector<CallTypePickerUiEvent> {
    override suspend fun emit(value: CallTypePickerUiEvent) {
        when (value) {
            CallTypePickerUiEvent.CLOSE -> interactor.navigateTo(cab.snapp.call.units.call.Navigate.DetachCallTypePicker)
            CallTypePickerUiEvent.IN_APP_CALL -> interactor.onInAppCallClick()
            CallTypePickerUiEvent.IN_LINE_CALL -> {
                interactor.router.openDial(interactor.dataProvider.passengerPhoneNumber())
                interactor.navigateTo(cab.snapp.call.units.call.Navigate.DetachCallTypePicker)
            }
            CallTypePickerUiEvent.REQUEST_PERMISSION -> interactor.requestPermissions()
        }
    }
}
