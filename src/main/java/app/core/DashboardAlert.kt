package app.core

/** Alerts the dashboard shows over the map. */
sealed class DashboardAlert {
    /** The status endpoint refused the change (codes 1072, 1073, 1077, 1083) with this message. */
    data class StatusError(val errorStatus: Int?, val message: String?) : DashboardAlert()
}
