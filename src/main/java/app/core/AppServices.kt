package app.core

/**
 * What the Application offers the services that can start before it finished onCreate (push
 * services): setting the report providers up on demand. App implements it.
 */
interface AppServices : ApplicationReportInitializerAPI
