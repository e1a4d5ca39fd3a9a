package app.core

/** Services with host-root paths (jajoo/v1/...): the snappApi tag. */
typealias DriverApiEndpoint = app.core.BalyApiEndpoint
