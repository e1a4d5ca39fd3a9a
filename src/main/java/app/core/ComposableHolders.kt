package app.core

/** Older name of the composable registry used by the compose routers and their modules. */
typealias ComposableHolders = ComposableRegistry
