/*
 * Feeds the signup view model's signal flow into SignupSignalCollector, suspending until that flow
 * completes.
 */
package app.core

internal class SignupRepositoryObserver(private val interactor: SignupInteractor) {

    suspend fun observeOnSignupRepository() {
        val collector =
            SignupSignalCollector(interactor)
        (interactor.dataProvider as SignupViewModel).signupSignals.collect(collector)
    }
}
