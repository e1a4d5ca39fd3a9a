/*
 * Turns a throwable into a ProfileState reducer that copies its message into errorMessage.
 */
package app.core

class ThrowableMessageMapper(
    private val cause: Throwable,
) : (ProfileState) -> ProfileState {
    override fun invoke(it: ProfileState) = it.copy(
        errorMessage = cause.message
    )
}
