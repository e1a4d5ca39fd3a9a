/*
 * Listens through LocalBroadcastManager for the telemetry token-changed action. On the first such
 * broadcast it queues ErrorReporterJobIntentService work and unregisters itself, so it fires at
 * most once per registration.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mapbox.android.telemetry.errors.ErrorReporterJobIntentService;

public final class TokenChangedReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    try {
      // JobIntentService needs the same job id for every enqueue of a given service class.
      JobIntentService.enqueueWork(context, ErrorReporterJobIntentService.class, 666,
          new Intent(context, ErrorReporterJobIntentService.class));
      // If enqueueing throws, this line is skipped and the receiver stays registered.
      LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    } catch (Throwable throwable) {
      // failures are ignored
      throwable.toString();
    }
  }

  public static void register(@NonNull Context context) {
    LocalBroadcastManager.getInstance(context).registerReceiver(
        new TokenChangedReceiver(),
        new IntentFilter("com.mapbox.android.telemetry.action.TOKEN_CHANGED")
    );
  }
}
