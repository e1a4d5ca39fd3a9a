/*
 * Implements ActivityHandle by forwarding each call to the Activity that subclasses supply through
 * getActivity, so callers work with the handle instead of the Activity itself. Subclasses also
 * supply lifecycle state in two forms, an RxJava BehaviorRelay and a coroutine MutableStateFlow,
 * and getReactiveTechnology decides which of the two isActive reads.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.ActivityCompat;

import cab.snapp.arch2.android.ActivityLifeCycleEvent;
import cab.snapp.arch2.android.ReactiveTechnology;

import kotlin.NoWhenBranchMatchedException;
import com.jakewharton.rxrelay2.BehaviorRelay;
import kotlinx.coroutines.flow.MutableStateFlow;

@StabilityInferred(parameters = 0)
public abstract class ActivityDelegate implements ActivityHandle {
    public static final int $stable = 0;

    public abstract Activity getActivity();

    public abstract BehaviorRelay<ActivityLifeCycleEvent> getBehaviorLifecycleRelay();

    public abstract MutableStateFlow<ActivityLifeCycleEvent> getLifecycleMutableFlow();

    public abstract ReactiveTechnology getReactiveTechnology();

    @Override
    public boolean isActive() {
        // Active means the latest lifecycle event is RESUMED, so a PAUSED or any later event makes
        // this false.
        switch (getReactiveTechnology()) {
            case RxJava:
                // A relay that has not yet received an event gives false here.
                return getBehaviorLifecycleRelay().hasValue()
                        && getBehaviorLifecycleRelay().getValue() == ActivityLifeCycleEvent.RESUMED;
            case Coroutines:
                return getLifecycleMutableFlow().getValue() == ActivityLifeCycleEvent.RESUMED;
            default:
                // Any ReactiveTechnology constant other than RxJava and Coroutines ends up here
                // and throws.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean isDestroyed() {
        return getActivity().isDestroyed();
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(
                getActivity(),
                permission
        );
    }

    @Override
    public void startActivity(Intent intent) {
        getActivity().startActivity(intent);
    }

    @Override
    public void startActivity(Class<?> activityClass) {
        // Builds an explicit Intent with the Activity as context, then goes through
        // startActivity(Intent), so an override of that method sees both paths.
        startActivity(new Intent(getActivity(), activityClass));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public Intent getIntent() {
        return getActivity().getIntent();
    }

    @Override
    public Uri getIntentData() {
        // Returns null when the Intent that started the Activity carries no data URI.
        return getActivity().getIntent().getData();
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void recreate() {
        getActivity().recreate();
    }

    /**
     * Calls the platform method directly, which exists only from API 23, so callers must check the
     * version; shouldShowRequestPermissionRationale goes through ActivityCompat instead.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Override
    public void requestPermissions(String[] permissions, int requestCode) {
        getActivity().requestPermissions(permissions, requestCode);
    }
}
