/*
 * Forwards each raised period to the telemetry object by calling its c method; errors are ignored.
 */
package app.core;

public final class TelemetryPeriodListener implements PeriodRaiseListener {

  public final com.mapbox.android.telemetry.a telemetry;

  public TelemetryPeriodListener(com.mapbox.android.telemetry.a telemetry) {
    this.telemetry = telemetry;
  }

  @Override
  public void onError() {
    // Empty method required because of the interface.
  }

  @Override
  public void onPeriodRaised() {
    telemetry.c();
  }
}
