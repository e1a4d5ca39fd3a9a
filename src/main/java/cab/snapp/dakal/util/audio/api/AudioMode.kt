package cab.snapp.dakal.util.audio.api

/**
 * Audio routing mode: DEFAULT is the normal device mode, AUDIO_CALL the in-communication mode.
 */
enum class AudioMode {
    DEFAULT,
    AUDIO_CALL,
}
