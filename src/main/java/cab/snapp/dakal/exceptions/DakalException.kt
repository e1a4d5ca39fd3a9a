/*
 * Sealed exception hierarchy. Its constructors are private, so only the subclasses nested here can
 * exist, and a when over DakalException can cover every case.
 */
package cab.snapp.dakal.exceptions

sealed class DakalException : Exception {
    private constructor() : super()
    private constructor(message: String?) : super(message)
    private constructor(message: String?, cause: Throwable?) : super(message, cause)

    class PeerConnectionInstance() : DakalException(message = "Failed to create a peerConnection instance.")
    class CouldNotCreateOffer() : DakalException(message = "Failed to create a offer.")
    /**
     * Has no message and is visible only inside this module.
     */
    internal class UnknownException: DakalException()
}
