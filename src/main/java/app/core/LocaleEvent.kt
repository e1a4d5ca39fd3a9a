package app.core

sealed class LocaleEvent {
    object SimpleEventB : LocaleEvent()
    object SimpleEventC : LocaleEvent()
    object SimpleEventD : LocaleEvent()
    object SimpleEventE : LocaleEvent()
    /**
     * The only variant carrying data; index is passed as given.
     */
    data class LocaleChanged(val index: Int) : LocaleEvent()

    /** The mobile-number row was tapped: the OTP screen opens. */
    object BackToLogin : LocaleEvent()

    /** A language was picked in the locale dialog. */
    data class OnLanguageChanged(val locale: AppLocale) : LocaleEvent()
}
