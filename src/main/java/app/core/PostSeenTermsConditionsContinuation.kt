/*
 * Delegates to the interactor's data provider, suspending until its postSeenTermsConditions call
 * returns.
 */
package app.core

suspend fun DashboardInteractor.postSeenTermsCondition() {
    dataProvider.postSeenTermsConditions()
}
