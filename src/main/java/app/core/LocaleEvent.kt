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
}
