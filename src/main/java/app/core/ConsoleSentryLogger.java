/*
 * Prints log output to standard output, one println per call, each line starting with the level
 * and a colon. Every level counts as enabled, so nothing is filtered out. Messages go through
 * String.format. The overloads that take a Throwable add its stack trace, first captured into a
 * string, after the formatted text.
 */
package app.core;

import io.sentry.SentryLevel;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class ConsoleSentryLogger implements SentryLogger {
   @Override
   public boolean isEnabled(SentryLevel level) {
      // Because this returns true for every level, callers never skip a log call because of its
      // level.
      return true;
   }

   @Override
   public void log(SentryLevel level, String message, Object... args) {
      PrintStream out = System.out;

      // Even with no args the message goes through String.format, so a literal percent sign in it
      // must be written as %%.
      String formatted = String.format(message, args);
      out.println(level + ": " + formatted);
   }

   @Override
   public void log(SentryLevel level, String message, Throwable throwable) {
      if (throwable == null) {
         // A null throwable falls back to the plain overload with an empty argument array, so only
         // the message is printed.
         log(level, message, new Object[0]);
      } else {
         PrintStream out = System.out;
         // The throwable's toString fills the message's format specifier, so "failed: %s" prints
         // as "failed: " followed by the exception's class and text.
         String formatted = String.format(message, throwable.toString());
         // printStackTrace writes into a StringWriter, so the trace can be joined to the message
         // and printed in a single println.
         StringWriter stackTraceWriter = new StringWriter();
         PrintWriter printWriter = new PrintWriter(stackTraceWriter);
         throwable.printStackTrace(printWriter);
         String stackTrace = stackTraceWriter.toString();
         out.println(level + ": " + formatted + "\n" + stackTrace);
      }
   }

   @Override
   public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
      if (throwable == null) {
         // A null throwable goes to the varargs overload, so no trace is printed.
         log(level, message, args);
      } else {
         PrintStream out = System.out;
         String formatted = String.format(message, args);
         String throwableText = throwable.toString();
         StringWriter stackTraceWriter = new StringWriter();
         PrintWriter printWriter = new PrintWriter(stackTraceWriter);
         throwable.printStackTrace(printWriter);
         String stackTrace = stackTraceWriter.toString();
         // Here the args fill the format, and the throwable's toString goes on its own line before
         // the trace.
         out.println(level + ": " + formatted + " \n " + throwableText + "\n" + stackTrace);
      }
   }
}
