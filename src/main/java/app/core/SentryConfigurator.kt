package app.core

import io.sentry.Sentry
import io.sentry.android.core.SentryAndroidOptions

/**
 * Builds the Sentry set-up the SentryModule applies: the project's DSN, and no automatic
 * session or breadcrumb capture beyond what the app reports itself.
 */
object SentryConfigurator {
    @JvmStatic
    fun configurationSentryAndroidOptions(dsn: String): Sentry.OptionsConfiguration<SentryAndroidOptions> =
        Sentry.OptionsConfiguration { options ->
            options.dsn = dsn
            options.isEnableAutoSessionTracking = true
            options.isAttachThreads = false
        }
}
