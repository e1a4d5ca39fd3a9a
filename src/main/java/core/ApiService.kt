package core

/** Notification-centre service tag (relative paths notifications/...): the v4 driver API. */
typealias ApiService = app.core.BaseApiV4Endpoint
