package core

/** Rating reasons and chat paths start at the host root (v4/driver/..., chat/v1/...): the snappApi tag. */
typealias RootApiTag = app.core.BalyApiEndpoint
