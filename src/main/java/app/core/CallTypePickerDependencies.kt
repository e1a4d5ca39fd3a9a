package app.core

/** Data provider of the call type picker: the passenger's phone number for a line call. */
class CallTypePickerDependencies(private val callRepository: CallRepository) : BaseDataProvider() {
    fun passengerPhoneNumber(): String? = callRepository.getPassenger()?.passengerPhoneNumber
}
