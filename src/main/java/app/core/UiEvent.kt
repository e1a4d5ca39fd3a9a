package app.core

/**
 * Sealed, so a when over UiEvent can be exhaustive; events without data are singleton objects.
 */
sealed class UiEvent {
    object UiEventA : UiEvent()
    object UiEventB : UiEvent()
    object UiEventC : UiEvent()
    object UiEventD : UiEvent()
    object UiEventE : UiEvent()
    object UiEventF : UiEvent()
    object UiEventG : UiEvent()
    object UiEventH : UiEvent()
    object UiEventI : UiEvent()
    object UiEventJ : UiEvent()
    object UiEventK : UiEvent()
    object UiEventL : UiEvent()
    object UiEventM : UiEvent()
    object UiEventN : UiEvent()
    /**
     * The only event carrying data; as a data class, instances with equal devices compare equal.
     */
    data class OnSelectedAudioTypeClick(val selectedAudioDevice: HeadsetState) : UiEvent()
}
