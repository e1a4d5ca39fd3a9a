/*
 * Adapts one ConnectBuilder to a single-argument function: apply() casts its argument and forwards
 * it to willPublish, simpleAuth or restrictions according to kind, while andThen and compose chain
 * it with other functions through FunctionDefaults.
 */
package app.core;

public final class ConfigValidatorFunction implements Function2 {
  // Selects which builder method apply() forwards to
  public final int kind;

  public final ConnectBuilder handler;

  public ConfigValidatorFunction(ConnectBuilder handler, int kind) {
    this.kind = kind;
    this.handler = handler;
  }

  @Override
  public final Function2 andThen(Function2 next) {
    int n = kind;
    return FunctionDefaults.andThen(this, next);
  }

  @Override
  public final Object apply(final Object o) {
    int n = kind;
    // 0 goes to willPublish and 1 to simpleAuth; any other value, negatives included, goes to
    // restrictions. An argument of the wrong type throws ClassCastException.
    switch (n) {
      case 0: {
        return this.handler.willPublish((WillPublish)o);
      }
      case 1: {
        return this.handler.simpleAuth((SimpleAuth)o);
      }
      default: {
        return this.handler.restrictions((ConnectRestrictions)o);
      }
    }
  }

  @Override
  public final Function2 compose(Function2 before) {
    int n = kind;
    return FunctionDefaults.compose(this, before);
  }
}
