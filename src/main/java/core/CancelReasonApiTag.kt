package core

/** The cancel-reason call is served by driver API v3: the baseApiV3 tag. */
typealias CancelReasonApiTag = app.core.BaseApiV3Endpoint
