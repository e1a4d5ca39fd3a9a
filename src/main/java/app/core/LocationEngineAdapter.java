/*
 * Adapts a listener-based location engine to the LocationEngine interface by mapping each callback
 * to a delegate listener. requestLocationUpdates creates the map lazily and reuses the listener
 * already mapped to a callback, or asks the delegate for a new one. removeLocationUpdates takes
 * that mapping out again and hands its listener to the delegate. Last-location calls and
 * PendingIntent calls pass straight through.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mapbox.android.core.location.LocationEngine;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An adapter implementation of {@link LocationEngine}.
 *
 * @param <T> the listener type used by the delegate engine
 */
public final class LocationEngineAdapter<T> implements LocationEngine {

  public final ListenerLocationEngine<T> delegate;
  /**
   * Null until the first callback-based request. It is keyed by callback, so repeated requests
   * with one callback share one listener.
   */
  public ConcurrentHashMap<LocationCallback2<LocationResult2>, T> pendingListeners;

  public LocationEngineAdapter(ListenerLocationEngine<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public void getLastLocation(@NonNull LocationCallback2<LocationResult2> callback) throws SecurityException {
    Preconditions2.checkNotNull(callback, "callback == null");
    delegate.getLastLocation(callback);
  }

  @Override
  public void removeLocationUpdates(@NonNull LocationCallback2<LocationResult2> callback) {
    Preconditions2.checkNotNull(callback, "callback == null");

    T listener = null;
    // With no earlier request the map is null, or it lacks the callback, and the delegate then
    // receives a null listener.
    if (pendingListeners != null)
      listener = pendingListeners.remove(callback);

    delegate.removeLocationUpdates(listener);
  }

  @Override
  public void requestLocationUpdates(@NonNull LocationRequest2 request,
                                     @NonNull LocationCallback2<LocationResult2> callback,
                                     @Nullable Looper looper) throws SecurityException {
    Preconditions2.checkNotNull(request, "request == null");
    Preconditions2.checkNotNull(callback, "callback == null");

    if (pendingListeners == null) {
      pendingListeners = new ConcurrentHashMap<>();
    }

    // Requesting again with the same callback keeps its existing listener, so the delegate sees
    // the same object both times.
    T listener = pendingListeners.get(callback);
    if (listener == null) {
      listener = delegate.createListener(callback);
    }

    pendingListeners.put(callback, listener);
    delegate.requestLocationUpdates(request, listener, looper == null ? Looper.getMainLooper() : looper);
  }

  @Override
  public void removeLocationUpdates(PendingIntent pendingIntent) {
    delegate.removeLocationUpdates(pendingIntent);
  }

  @Override
  public void requestLocationUpdates(@NonNull LocationRequest2 request, PendingIntent pendingIntent) throws SecurityException {
    Preconditions2.checkNotNull(request, "request == null");
    delegate.requestLocationUpdates(request, pendingIntent);
  }
}
