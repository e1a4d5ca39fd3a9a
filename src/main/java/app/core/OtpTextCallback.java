/*
 * A no-op text callback. The typed invoke only rejects a null string, and the Object bridge casts
 * its argument to String and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtpTextCallback extends Lambda implements Function1
{
  public static final OtpTextCallback INSTANCE = new OtpTextCallback();

  public OtpTextCallback() {
    super(1);
  }

  public final void invoke(String it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  @Override
  public Object invoke(Object value) {
    this.invoke((String) value);
    return Unit.INSTANCE;
  }
}
