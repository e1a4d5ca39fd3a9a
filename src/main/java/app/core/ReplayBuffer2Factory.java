/*
 * Dagger factory with one shared instance, kept in a holder class that is first loaded by create;
 * each get returns a new ReplayBuffer2.
 */
package app.core;

public final class ReplayBuffer2Factory implements Factory<ReplayBuffer2> {
  @Override
  public ReplayBuffer2 get() {
    return newInstance();
  }

  public static ReplayBuffer2Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplayBuffer2 newInstance() {
    return new ReplayBuffer2();
  }

  public static final class InstanceHolder {
    public static final ReplayBuffer2Factory INSTANCE = new ReplayBuffer2Factory();

    private InstanceHolder() {}
  }
}
