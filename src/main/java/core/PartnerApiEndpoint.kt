package core

/** Services with host-root paths (di/v1/...): the snappApi tag. */
typealias PartnerApiEndpoint = app.core.BalyApiEndpoint
