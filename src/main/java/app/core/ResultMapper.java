/*
 * Maps an input according to kind, using the stored source as a function or a consumer. Kinds 0
 * and 1 null-check source and invoke it directly, and kinds 2 to 18 invoke it through
 * LambdaCalls.invokeChecked. Every other kind treats source as a ThrowingConsumer and returns the
 * input unchanged.
 */
package app.core;

import cab.snapp.driver.performancereport.units.detail.DetailView;

public final class ResultMapper implements ThrowingMapper {
  public final int kind;
  public final Object source;

  /**
   * Arguments arrive as (source, kind); source must have the type that kind expects, or apply
   * fails with a ClassCastException.
   */
  public ResultMapper(Object source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object apply(Object t) throws Exception {
    Object source = this.source;
    switch (this.kind) {
      case 0: {
        Function1 function1 = (Function1) source;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return function1.invoke(t);
      }
      case 1: {
        Function1 function1 = (Function1) source;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return function1.invoke(t);
      }
      case 2:
        // Passes the function and the input to invokeChecked along with the labels "$tmp0" and
        // "p0"; cases 2 to 18 differ only in the extra class read in case 5.
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 3:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 4:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 5: {
        // reading $stable makes sure DetailView is initialized
        int stable = DetailView.$stable;
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      }
      case 6:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 7:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 8:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 9:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 10:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 11:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 12:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 13:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 14:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 15:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 16:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 17:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      case 18:
        return LambdaCalls.invokeChecked((Function1) source, "$tmp0", t, "p0", t);
      // Negative kinds and any kind above 18 land here; for example kind 19 calls accept(t) for
      // its side effect and returns t itself.
      default:
        ((ThrowingConsumer) source).accept(t);
        return t;
    }
  }
}
