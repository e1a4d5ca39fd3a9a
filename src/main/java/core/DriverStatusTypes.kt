package core

/** The dashboard status request and reply, under the names the dashboard API services import. */
typealias UpdateDriverStatusRequest = app.core.DriverStatusRequest
typealias BikerStatusRequest = app.core.BikerStatusRequest
typealias DriverStatusResponse = app.core.DriverStatusResponse
