package core

/** Header tag of the absolute-URL notification service (v4/driver/notifications): the v4 driver API. */
typealias AuthScope = app.core.BaseApiV4Endpoint
