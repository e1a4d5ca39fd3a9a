/*
 * Runs each command synchronously on the calling thread; await uses it for task listeners.
 */
package app.core

import java.util.concurrent.Executor

internal object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
