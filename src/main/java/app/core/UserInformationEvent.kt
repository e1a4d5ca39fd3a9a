package app.core

/**
 * Events the profile (user information) screen sends to its interactor.
 */
sealed class UserInformationEvent {
    object EditProfile : UserInformationEvent()

    object ShownErrorMessage : UserInformationEvent()

    object Back : UserInformationEvent()
}
