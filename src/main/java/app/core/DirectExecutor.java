/*
 * An Executor that runs each task at once on the calling thread, shared as a single instance.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public static final DirectExecutor INSTANCE = new DirectExecutor();

   private DirectExecutor() {
   }

   @Override
   public void execute(Runnable command) {
      NullChecks.checkNotNull(command, "command").run();
   }
}
