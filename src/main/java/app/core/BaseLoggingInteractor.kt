/*
 * Abstract interactor base that records each lifecycle step (attach, active, deactive, detach) as
 * a crash-log entry tagged with the interactor's name, and forwards analytics events. onAttach
 * runs first: it fills either provider from its delegate if it was not already set, logs the
 * attach, then starts a coroutine that logs every non-null presenter lifecycle value under
 * "unit.ui". The other lifecycle hooks and both sendEvent overloads use the providers directly, so
 * they depend on the providers having been set by injection or by onAttach. Subclasses supply the
 * saved state and tag, and the tag also names the log entries.
 */
package app.core

import android.os.Bundle
import cab.snapp.arch2.android.ActivityRouter
import cab.snapp.arch2.core.PresenterLifecycleEvent
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlinx.coroutines.launch

abstract class BaseLoggingInteractor<I : BaseInteractor2<I, R, P, DP>, R : ActivityRouter<R, I>, P : BaseView, DP : BaseDataProvider> : BaseInteractor2<I, R, P, DP>() {

    companion object {
        /**
         * Removes one trailing "_TAG" only, e.g. "HomeInteractor_TAG" becomes "HomeInteractor";
         * "Home" is returned unchanged.
         */
        private fun removeTagSuffix(str: String): String = if (str.endsWith("_TAG")) str.substring(0, str.length - 4) else str
    }

    /**
     * Uses the subclass's saved tag when present, otherwise the runtime class's simple name.
     */
    fun getInstanceTag(): String = getSavedInstanceTag() ?: this.javaClass.simpleName

    lateinit var providerCrashlytics: CrashLogger

    lateinit var providerAnalytics: Analytics2

    override fun onActive() {
        super.onActive()
        providerCrashlytics.logExceptionMessage(
            CrashlyticsLevel.ERROR,
            CrashlyticsLog(
                mapOf(
                    "interactor" to removeTagSuffix(getInstanceTag()),
                    "state" to "onActive"
                ),
                "unit.navigation"
            )
        )
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // Fall back to the delegates when the providers were not injected
        if (!this::providerCrashlytics.isInitialized) {
            // Any throwable from the delegate is ignored, so the property can still be unset after
            // this block.
            try {
                providerCrashlytics = CrashlyticsProviderDelegate().getValue(this, this::providerCrashlytics)
            } catch (e: Throwable) {
            }
        }
        if (!this::providerAnalytics.isInitialized) {
            try {
                providerAnalytics = ProviderAnalyticsDelegate().getValue(this, this::providerAnalytics)
            } catch (e: Throwable) {
            }
        }

        // Covers the attach log and the collector launch, so an unset provider or a failing log
        // call does not propagate out of onAttach.
        try {
            providerCrashlytics.logExceptionMessage(
                CrashlyticsLevel.ERROR,
                CrashlyticsLog(
                    mapOf(
                        "interactor" to removeTagSuffix(getInstanceTag()),
                        "state" to "onAttach"
                    ),
                    "unit.navigation"
                )
            )

            // Log every presenter lifecycle change
            getInteractorScope().launch {
                // Collection lasts as long as the interactor scope does; null emissions are
                // skipped and each other value is logged by its name.
                presenterLifecycleFlow().collect {
                    if (it != null) {
                        providerCrashlytics.logExceptionMessage(
                            CrashlyticsLevel.ERROR,
                            CrashlyticsLog(
                                mapOf(
                                    "presenter" to removeTagSuffix(getInstanceTag()),
                                    "state" to it.name
                                ),
                                "unit.ui"
                            )
                        )
                    }
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onDeactive() {
        super.onDeactive()
        providerCrashlytics.logExceptionMessage(
            CrashlyticsLevel.ERROR,
            CrashlyticsLog(
                mapOf("interactor" to removeTagSuffix(getInstanceTag()), "state" to "onDeactive"),
                "unit.navigation"
            )
        )
    }

    override fun onDetach() {
        super.onDetach()
        providerCrashlytics.logExceptionMessage(
            CrashlyticsLevel.ERROR,
            CrashlyticsLog(
                mapOf("interactor" to removeTagSuffix(getInstanceTag()), "state" to "onDetach"),
                "unit.navigation"
            )
        )
    }

    /**
     * Wraps the raw string in an AnalyticsEvent2.AnalyticsEvent before sending.
     */
    fun sendEvent(analyticsString: String) {
        providerAnalytics.sendEvent(AnalyticsEvent2.AnalyticsEvent(analyticsString))
    }

    fun sendEvent(event: AnalyticsEvent2) {
        providerAnalytics.sendEvent(event)
    }

    /**
     * Redeclared abstract so every subclass must provide both the saved state and the tag.
     */
    abstract override fun getSavedInstanceState(): Bundle?

    abstract override fun getSavedInstanceTag(): String?
}
