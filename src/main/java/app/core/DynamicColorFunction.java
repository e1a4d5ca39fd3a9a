/*
 * Maps one input to one output, and a fixed index picks the conversion. Indices 0 to 18 pass a
 * DynamicScheme to a MaterialDynamicColors method. Indices 19 to 25 wrap, unwrap, map or replace
 * the input, and every other index wraps it with ObservableBase.just. andThen and compose pass the
 * chaining work to ValueFunctionDefaults, with this instance as one end of the chain.
 */
package app.core;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.LinkedList;

// One function class shared by several call sites; the index picks which body runs.
public final class DynamicColorFunction implements ValueFunction {
  /**
   * Set once at construction. A negative value or one above 25 selects the default branch.
   */
  public final int index;

  public DynamicColorFunction(int index) {
    this.index = index;
  }

  @Override
  public final ValueFunction andThen(ValueFunction after) {
    int kind = index;
    return ValueFunctionDefaults.andThen(this, after);
  }

  @Override
  public final Object apply(Object dynamicScheme) {
    // Each branch casts the raw argument to the type it needs, so an argument of the wrong type
    // for the index fails with ClassCastException.
    switch (index) {
      case 0:
        return MaterialDynamicColors.y((DynamicScheme) dynamicScheme);
      case 1:
        return MaterialDynamicColors.c0((DynamicScheme) dynamicScheme);
      case 2:
        return MaterialDynamicColors.f0((DynamicScheme) dynamicScheme);
      case 3:
        return MaterialDynamicColors.K((DynamicScheme) dynamicScheme);
      case 4:
        return MaterialDynamicColors.S1((DynamicScheme) dynamicScheme);
      case 5:
        return MaterialDynamicColors.v1((DynamicScheme) dynamicScheme);
      case 6:
        return MaterialDynamicColors.w((DynamicScheme) dynamicScheme);
      case 7:
        return MaterialDynamicColors.z1((DynamicScheme) dynamicScheme);
      case 8:
        return MaterialDynamicColors.t0((DynamicScheme) dynamicScheme);
      case 9:
        return MaterialDynamicColors.l((DynamicScheme) dynamicScheme);
      case 10:
        return MaterialDynamicColors.J0((DynamicScheme) dynamicScheme);
      case 11:
        return MaterialDynamicColors.z0((DynamicScheme) dynamicScheme);
      case 12:
        return MaterialDynamicColors.t((DynamicScheme) dynamicScheme);
      case 13:
        return MaterialDynamicColors.U((DynamicScheme) dynamicScheme);
      case 14:
        return MaterialDynamicColors.C1((DynamicScheme) dynamicScheme);
      case 15:
        return MaterialDynamicColors.E((DynamicScheme) dynamicScheme);
      case 16:
        return MaterialDynamicColors.I0((DynamicScheme) dynamicScheme);
      case 17:
        return MaterialDynamicColors.o((DynamicScheme) dynamicScheme);
      case 18:
        return MaterialDynamicColors.G((DynamicScheme) dynamicScheme);
      case 19:
        return FlowableBase.just(dynamicScheme);
      case 20:
        // Index 20 expects a Throwable and returns whatever ErrorMapper.map makes of it.
        return ErrorMapper.map((Throwable) dynamicScheme);
      case 21:
        return OptionalResult.of((ResultValue) dynamicScheme);
      case 22:
        {
          // Void has no ordinary instances, so in practice only null passes this cast. The value
          // is dropped and TRUE is returned.
          Void ignored = (Void) dynamicScheme;
          return Boolean.TRUE;
        }
      case 23:
        return ((PairEvent.Second) dynamicScheme).value;
      case 24:
        {
          // The Integer is only type-checked. Every call returns a new empty LinkedList, so no two
          // callers share one.
          Integer ignored = (Integer) dynamicScheme;
          return new LinkedList<>();
        }
      case 25:
        return ((ValueEvent.Emitted) dynamicScheme).value;
      default:
        return ObservableBase.just(dynamicScheme);
    }
  }

  @Override
  public final ValueFunction compose(ValueFunction before) {
    int kind = index;
    return ValueFunctionDefaults.compose(this, before);
  }
}
