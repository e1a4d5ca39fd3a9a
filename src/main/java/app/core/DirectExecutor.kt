/*
 * Executor that runs each submitted Runnable at once on the calling thread, with no queue.
 */
package app.core

import java.util.concurrent.Executor

object DirectExecutor : Executor {
        override fun execute(command: Runnable) {
                command.run()
        }
}
