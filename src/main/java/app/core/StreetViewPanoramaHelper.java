/*
 * Builds the street view panorama fragment delegate once both an activity and a creation listener
 * are present, and holds panorama requests made before then. createDelegate stores the listener
 * and calls tryCreateDelegate; activity is assigned from outside, after which tryCreateDelegate
 * can be called again to finish. On success the queued callbacks are handed to the new delegate in
 * the order they arrived and the queue is emptied. If Play services is unavailable, creation is
 * silently skipped and queued callbacks stay waiting.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.internal.zzca;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Deferred lifecycle helper that creates the street view panorama delegate for a fragment.
 */
@VisibleForTesting
public final class StreetViewPanoramaHelper extends DeferredLifecycleHelper<StreetViewPanoramaLifecycleDelegate> {
    /**
     * Assigned from outside; tryCreateDelegate does nothing while it is null.
     */
    public Activity activity;
    public final Fragment fragment;
    public OnDelegateCreatedListener<StreetViewPanoramaLifecycleDelegate> creationListener;
    /**
     * Callbacks requested before the delegate exists, kept in arrival order.
     */
    public final ArrayList pendingCallbacks = new ArrayList();

    @VisibleForTesting
    public StreetViewPanoramaHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener<StreetViewPanoramaLifecycleDelegate> listener) {
        creationListener = listener;
        tryCreateDelegate();
    }

    public final void getPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        // Once a delegate exists, requests go straight to it and are never queued.
        if (getDelegate() != null) {
            getDelegate().getStreetViewPanoramaAsync(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    public final void tryCreateDelegate() {
        // The getDelegate check keeps repeated calls from building a second delegate.
        if (activity != null && creationListener != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(activity);
                IStreetViewPanoramaFragmentDelegate fragmentDelegate = zzca.zza(activity, null).zzh(ObjectWrapper.wrap(activity));
                // The queue is drained only after onDelegateCreated, since each pending callback
                // is passed to the delegate that getDelegate returns.
                creationListener.onDelegateCreated(new StreetViewPanoramaLifecycleDelegate(fragment, fragmentDelegate));
                Iterator it = pendingCallbacks.iterator();
                while (it.hasNext()) {
                    OnStreetViewPanoramaReadyCallback readyCallback = (OnStreetViewPanoramaReadyCallback) it.next();
                    getDelegate().getStreetViewPanoramaAsync(readyCallback);
                }
                // Cleared after replay so no callback is delivered twice.
                pendingCallbacks.clear();
            } catch (GooglePlayServicesNotAvailableException ignore) {
            } catch (RemoteException e) {
                // RemoteException is rethrown as the unchecked RuntimeRemoteException, ending the
                // method without clearing the queue.
                throw new RuntimeRemoteException(e);
            }
        }
    }
}
