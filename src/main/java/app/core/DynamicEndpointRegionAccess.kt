package app.core

/**
 *  Dynamic Endpoints Data Models
 *
 */
data class DynamicEndpointRegionAccess(val id: Int, val name:String)
