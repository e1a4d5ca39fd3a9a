/*
 * Dagger factory with one shared instance, kept in a holder class that is first loaded by create;
 * each get returns a new ReplayBuffer.
 */
package app.core;

public final class ReplayBufferFactory implements Factory<ReplayBuffer> {
  @Override
  public ReplayBuffer get() {
    return newInstance();
  }

  public static ReplayBufferFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReplayBuffer newInstance() {
    return new ReplayBuffer();
  }

  public static final class InstanceHolder {
    public static final ReplayBufferFactory INSTANCE = new ReplayBufferFactory();

    private InstanceHolder() {}
  }
}
