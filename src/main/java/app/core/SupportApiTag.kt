package app.core

/** Support services live at the API host root (support/v1/...): the snappApi tag. */
typealias SupportApiTag = app.core.BalyApiEndpoint
