package app.core

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

/** Where a report module registers its crash logger, with the levels that logger takes. */
interface CrashlyticsRegistry {
    fun registerCrashlytics(crashlytics: CrashLogger, levels: List<CrashlyticsLevel>)
}
