/*
 * Callback with two parameterless notifications, onError and onPeriodRaised, each returning
 * nothing.
 */
package app.core;

public interface PeriodRaiseListener {
   void onError();

   void onPeriodRaised();
}
