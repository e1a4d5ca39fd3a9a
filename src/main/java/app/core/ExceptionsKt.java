/*
 * Helpers that build a CancellationException carrying a cause, which its constructor cannot take,
 * and that attach a suppressed throwable through Kotlin's addSuppressed.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class ExceptionsKt {
   public static final CancellationException CancellationException(String message, Throwable cause) {
      CancellationException exception = new CancellationException(message);
      exception.initCause(cause);
      return exception;
   }

   public static final void addSuppressedThrowable(Throwable throwable, Throwable suppressed) {
      kotlin.ExceptionsKt.addSuppressed(throwable, suppressed);
   }
}
