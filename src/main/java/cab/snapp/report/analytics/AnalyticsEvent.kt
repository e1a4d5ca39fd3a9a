package cab.snapp.report.analytics

import android.app.Activity
import app.core.TextSource

/**
 * An event of the report module. Each event names the providers it is meant for; the per-provider
 * senders (AnalyticsService) turn names and keys into strings through ResourceStringProvider.
 */
sealed class AnalyticsEvent(val providers: Set<AnalyticsEventProviders>) {

    /** A screen shown in activity; WebEngage also gets screenData. */
    class ScreenEvent(
        val activity: Activity,
        val screenName: TextSource,
        val screenData: Map<TextSource, Any?>? = null,
        providers: Set<AnalyticsEventProviders> = AnalyticsEventProviders.values().toSet(),
    ) : AnalyticsEvent(providers)

    /** A named event with optional properties. */
    class CustomAnalyticsEvent(
        val name: TextSource,
        val properties: Map<TextSource, Any?>? = null,
        providers: Set<AnalyticsEventProviders> = AnalyticsEventProviders.values().toSet(),
    ) : AnalyticsEvent(providers)

    /** Sets one user attribute (custom attributes go to WebEngage and Firebase only). */
    class UserPropertyEvent(
        val key: TextSource,
        val value: Any?,
        attributeProviders: Set<CustomAttributesProviders> = CustomAttributesProviders.values().toSet(),
    ) : AnalyticsEvent(attributeProviders.mapTo(HashSet()) { AnalyticsEventProviders.valueOf(it.name) })
}
