package app.core

/**
 * Shared do-nothing callback for places where a handler is required but no reaction is wanted.
 */
object NoOpLambda : () -> Unit {
    override fun invoke() {
        // no operation
    }
}
