package core

/**
 * The data-layer call wrapper (app.core FlowExtensionsKt: IO dispatcher, failures handed up as
 * DataLayerError) under the package the ride network code imports it from.
 */
suspend fun <T> withDispatcherAndErrorHandler(block: suspend () -> T): T =
    app.core.withDispatcherAndErrorHandler(block)
