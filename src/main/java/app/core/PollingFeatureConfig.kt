/*
 * Carries a single polling interval as a Long, with no unit stated.
 */
package app.core

data class PollingFeatureConfig(val interval: Long)
