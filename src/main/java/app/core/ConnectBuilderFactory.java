/*
 * Factory whose get() builds a new ConnectBuilderImpl on every call, while create() always returns
 * the one shared factory held in InstanceHolder.
 */
package app.core;

public final class ConnectBuilderFactory implements Factory<ConnectBuilderImpl> {
  @Override
  public ConnectBuilderImpl get() {
    return newInstance();
  }

  public static ConnectBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectBuilderImpl newInstance() {
    return new ConnectBuilderImpl();
  }

  public static final class InstanceHolder {
    public static final ConnectBuilderFactory INSTANCE = new ConnectBuilderFactory();

    private InstanceHolder() {
    }
  }
}
