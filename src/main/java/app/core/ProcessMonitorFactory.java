/*
 * Supplies ProcessMonitor objects: create returns one shared factory, initialized on first access
 * to its holder class, while get and newInstance each build a new ProcessMonitor.
 */
package app.core;

public final class ProcessMonitorFactory implements Factory<ProcessMonitor> {

  public static ProcessMonitorFactory create() {
    return ProcessMonitorFactory.InstanceHolder.INSTANCE;
  }

  public static ProcessMonitor newInstance() {
    return new ProcessMonitor();
  }

  @Override
  public ProcessMonitor get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final ProcessMonitorFactory INSTANCE = new ProcessMonitorFactory();

    private InstanceHolder() {}
  }
}
