package app.core

/**
 * Lets the push services (BalyFirebaseMessagingService, HMSMessagingService), which may start
 * before the app did, set the report providers up first. App implements it (through AppServices).
 */
interface ApplicationReportInitializerAPI {
    fun initializeReportModuleIfNotInitializedYet()
}
