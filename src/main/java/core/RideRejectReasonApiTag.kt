package core

/** The reject-reason call is served by driver API v3: the baseApiV3 tag. */
typealias RideRejectReasonApiTag = app.core.BaseApiV3Endpoint
