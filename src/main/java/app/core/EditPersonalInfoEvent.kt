package app.core

/** User actions of the edit-personal-info screen, handled by EditPersonalInfoUnit. */
sealed class EditPersonalInfoEvent {
    object BackButtonClick : EditPersonalInfoEvent()
    object EditPhoneNumberClick : EditPersonalInfoEvent()
    object ConfirmEditPhoneNumber : EditPersonalInfoEvent()
    /** The confirm dialog was dismissed or handled. */
    object ConfirmEditPhoneNumberShown : EditPersonalInfoEvent()
}
