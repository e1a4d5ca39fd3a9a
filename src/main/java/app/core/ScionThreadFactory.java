/*
 * Creates threads with Executors' default factory, keeping its settings, then gives every thread
 * the same fixed name, so thread names do not tell these threads apart.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that names its threads "ScionFrontendApi".
 */
public final class ScionThreadFactory implements ThreadFactory {

  public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

  @Override
  public final Thread newThread(Runnable r) {
    Thread thread = defaultFactory.newThread(r);
    thread.setName("ScionFrontendApi");
    return thread;
  }
}
