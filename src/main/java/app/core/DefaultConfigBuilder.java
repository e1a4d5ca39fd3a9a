/*
 * Builds a fixed default RetryPolicy whose first argument is the current time plus one hour in
 * milliseconds. buildFromJson ignores its JSON and returns that default.
 */
package app.core;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DefaultConfigBuilder implements JsonModelFactory {
   public static RetryPolicy createDefaultConfig(CurrentTimeProvider timeProvider) {
      // The last argument converts one minute to seconds, giving 60; the other numbers are passed
      // as literals.
      return new RetryPolicy(
              timeProvider.getCurrentTimeMillis() + TimeUnit.HOURS.toMillis(1L),
              new RetryPolicy.BackoffSettings(8, 4),
              new RetryPolicy.JitterSettings(true, false),
              0,
              3600,
              10.0,
              1.2,
              (int)TimeUnit.MINUTES.toSeconds(1L)
      );
   }

   @Override
   public RetryPolicy buildFromJson(CurrentTimeProvider timeProvider, JSONObject jsonObject) {
      return createDefaultConfig(timeProvider);
   }
}
