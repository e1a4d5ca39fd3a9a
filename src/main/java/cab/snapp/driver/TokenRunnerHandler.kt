/*
 * Runs token work on the IO dispatcher for the HMS token provider, launching each runnable in a
 * fresh coroutine scope.
 */
package cab.snapp.driver

import app.core.TokenRunnerHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IoTokenRunnerHandler : TokenRunnerHandler {
    override fun handleTokenRunner(runnable: Runnable) {
        CoroutineScope(Dispatchers.IO).launch {
            runnable.run()
        }
    }
}
