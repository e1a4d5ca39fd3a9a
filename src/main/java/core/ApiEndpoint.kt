package core

/** Profile and ticket services are tagged BalyApiEndpoint (host-root paths): the snappApi tag. */
typealias ApiEndpoint = app.core.BalyApiEndpoint
