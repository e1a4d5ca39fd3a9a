package cab.snapp.dakal.model

/**
 * Which side started the call: this device (ME) or the other party (UOTOS).
 */
enum class Caller {
    ME,
    UOTOS,
}
