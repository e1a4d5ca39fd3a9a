package app.core

/** The driver status store under the name the dashboard and online units use (Kotlin callers). */
typealias StatusRepository = DriverStatusManager
