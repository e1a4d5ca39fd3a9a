/*
 * Binding factory whose get() builds a new ScopedInstance on every call, while create() returns
 * the single factory held by FactoryHolder, which Java initialises only on its first use.
 */
package app.core;

public final class ScopedFactory implements BindingFactory<ScopedInstance> {
  public static ScopedFactory create() {
    return FactoryHolder.instance;
  }

  public static ScopedInstance newInstance() {
    return new ScopedInstance();
  }

  @Override
  public ScopedInstance get() {
    return newInstance();
  }

  public static final class FactoryHolder {
    public static final ScopedFactory instance=new ScopedFactory();

    private FactoryHolder() {
    }
  }
}
