/*
 * Mutable on/off flags for the next-ride badges (stop time, return to source, traffic, pollution),
 * with separate text flags, all defaulting to false.
 */
package app.core

data class NextRideBadgesVisibility(

    var stopTimeBadge: Boolean = false,

    var returnToSourceAddressBadge: Boolean = false,

    var trafficBadge: Boolean = false,
    var trafficBadgeText: Boolean = false,

    var pollutionBadge: Boolean = false,
    var pollutionBadgeText: Boolean = false,

    var badgeVisibility: Boolean = false,
)
