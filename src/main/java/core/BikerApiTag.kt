package core

/** Courier (biker) v2 calls: the bikerBaseUrlV2 tag. */
typealias BikerApiTag = app.core.ApiEndpoint2
