/*
 * Creates a map fragment's delegate lazily and buffers map callbacks until it exists. Creation
 * needs both an activity, held in the public field, and the listener given to createDelegate.
 * createDelegate calls createMapIfReady, which does nothing until both are present and no delegate
 * exists yet. Once the delegate is created, queued OnMapReadyCallbacks are handed to it in the
 * order they were added.
 */
package app.core;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzca;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;

@VisibleForTesting
public final class MapFragmentHelper extends DeferredLifecycleHelper<MapFragmentDelegate> {
    public final Fragment fragment;
    public OnDelegateCreatedListener<MapFragmentDelegate> createdListener;
    public Activity activity;

    /**
     * Callbacks added before the delegate exists wait here; a callback added twice is queued and
     * later delivered twice.
     */
    public final ArrayList<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();

    @VisibleForTesting
    public MapFragmentHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.dynamic.DeferredLifecycleHelper
    public final void createDelegate(OnDelegateCreatedListener<MapFragmentDelegate> onDelegateCreatedListener) {
        this.createdListener = onDelegateCreatedListener;
        createMapIfReady();
    }

    public final void addMapCallback(OnMapReadyCallback onMapReadyCallback) {
        // Once a delegate exists, callbacks go straight to it and are never queued.
        if (getDelegate() != null) {
            getDelegate().getMapAsync(onMapReadyCallback);
        } else {
            this.pendingCallbacks.add(onMapReadyCallback);
        }
    }

    public final void createMapIfReady() {
        // The getDelegate() check means repeated calls do nothing once a delegate exists.
        if (this.activity != null && this.createdListener != null && getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.activity);
                IMapFragmentDelegate delegate = zzca.zza(this.activity, null).zzf(ObjectWrapper.wrap(this.activity));
                // A null delegate leaves the queue intact and the listener unnotified, so a later
                // call can try again.
                if (delegate != null) {
                    // The listener is notified before the flush so that getDelegate() returns the
                    // new delegate inside the loop.
                    this.createdListener.onDelegateCreated(new MapFragmentDelegate(this.fragment, delegate));
                    Iterator<OnMapReadyCallback> it = this.pendingCallbacks.iterator();
                    while (it.hasNext()) {
                        getDelegate().getMapAsync(it.next());
                    }
                    this.pendingCallbacks.clear();
                }
            } catch (RemoteException e) {
                // Remote failures are rethrown as unchecked exceptions, while missing Play
                // services are swallowed below.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
                // Play services unavailable: the map is not created.
            }
        }
    }
}
