package app.core

import kotlin.reflect.KProperty

/** Reads the analytics registry of the report component (AppComponentHolder) on every access. */
class AnalyticsDelegate {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): AnalyticsRegistry =
        AppComponentHolder.componentOrThrow.analytics
}

/** Reads the crash-logger registry of the report component on every access. */
class CrashlyticsRegistryDelegate {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): CrashlyticsRegistry =
        AppComponentHolder.componentOrThrow.crashlytics
}

/** Reads the user-config registry of the report component on every access. */
class ReportConfigDelegate {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): ReportConfig =
        AppComponentHolder.componentOrThrow.reportConfig
}
