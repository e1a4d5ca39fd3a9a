/*
 * Android Property for int values that passes the boxed Integer from the generic set to a
 * primitive setValue hook.
 */
package app.core;

import android.util.Property;

public abstract class IntegerProperty<T> extends Property<T, Integer> {
  public IntegerProperty(final String name) {
    super(Integer.class, name);
  }

  abstract public void setValue(final T object, final int value);

  @Override
  public final void set(final T object, final Integer value) {
    // Unboxing here means a null value throws a NullPointerException before setValue is reached.
    setValue(object, value);
  }
}
