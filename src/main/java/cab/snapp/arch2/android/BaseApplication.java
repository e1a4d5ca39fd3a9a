/*
 * Serves as the application base, giving the app context to the service, pending intent, resource
 * and broadcast contracts it implements. onCreate installs an optional leak detector that
 * subclasses provide. It keeps the single root ActivityRouter and a set of running foreground
 * service ids. The set gates starting and stopping the foreground service and decides whether the
 * root router may be detached. A locale change is forwarded to one optional listener.
 */
package cab.snapp.arch2.android;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import java.util.LinkedHashSet;

import app.core.ActivityStarter;
import kotlin.collections.CollectionsKt;
import app.core.ContextBroadcaster;
import app.core.LeakDetector;
import app.core.MemoryLeakApiHolder;
import core.ResourceProvider;
import core.ServiceProvider;
import core.ServiceStarter;

@StabilityInferred(parameters = 0)
public abstract class BaseApplication extends MultiDexApplication
    implements ServiceProvider, ServiceStarter, ResourceProvider, ContextBroadcaster {

  public static final int $stable = 8;
  @Nullable public ActivityRouter<?, ?> rootRouter;
  /**
   * LinkedHashSet keeps one entry per id, so adding the same request code twice leaves a single
   * entry; an empty set means no foreground service is recorded.
   */
  public final LinkedHashSet<Integer> foregroundServiceIds = new LinkedHashSet<>();
  public LocaleChangedListener localeListener;

  /**
   * A null detector skips all setup; otherwise the holder's own catchingLeaks answer decides
   * whether detection is enabled or disabled.
   */
  public void onCreate() {
    super.onCreate();
    LeakDetector leakAPI = getMemoryLeakAPI();
    if (leakAPI != null) {
      MemoryLeakApiHolder.set(leakAPI);
      if (MemoryLeakApiHolder.get().catchingLeaks()) {
        MemoryLeakApiHolder.get().enable();
      } else {
        MemoryLeakApiHolder.get().disable();
      }
    }
  }

  /**
   * Null or empty names return false before checkSelfPermission is reached.
   */
  public boolean hasPermission(String permission) {
    return permission != null && permission.length() != 0
        && ContextCompat.checkSelfPermission(this, permission)
            == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * A null or empty array returns false; otherwise every entry must be non-empty and granted, e.g.
   * {"A", ""} returns false at the second entry.
   */
  public boolean hasPermissions(String[] permissions) {
    if (permissions != null && permissions.length != 0) {
      for (String iPermission : permissions) {
        if (iPermission == null || iPermission.length() == 0
            || ContextCompat.checkSelfPermission(this, iPermission)
                != PackageManager.PERMISSION_GRANTED) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  @Nullable
  @Override
  public PendingIntent getPendingIntentForService(
      int pRequestCode, @NonNull Intent pIntent, int pFlags) {
    return PendingIntent.getService(this, pRequestCode, pIntent, pFlags);
  }

  @Nullable
  @Override
  public PendingIntent getPendingIntentForBroadcastReceiver(
      int pRequestCode, @NonNull Intent pIntent, int pFlags) {
    return PendingIntent.getBroadcast(this, pRequestCode, pIntent, pFlags);
  }

  @Nullable
  @Override
  public PendingIntent getPendingIntentForActivity(
      int pRequestCode, @NonNull Intent pIntent, int pFlags, @Nullable Bundle pBundle) {
    return PendingIntent.getActivity(this, pRequestCode, pIntent, pFlags, pBundle);
  }

  @Nullable
  @Override
  public PendingIntent getPendingIntentForForegroundService(
      int pRequestCode, @NonNull Intent pIntent, int pFlags) {
    // PendingIntent.getForegroundService exists only from API 26, so older devices get an ordinary
    // service PendingIntent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return PendingIntent.getForegroundService(this, pRequestCode, pIntent, pFlags);
    } else {
      return PendingIntent.getService(this, pRequestCode, pIntent, pFlags);
    }
  }

  @Override
  public int loadColor(int resId) {
    return ContextCompat.getColor(this, resId);
  }

  @Override
  public Drawable loadDrawable(int resId) {
    return AppCompatResources.getDrawable(this, resId);
  }

  @Override
  public String loadString(int resId) {
    return getString(resId);
  }

  /**
   * Get an instance of memory leak API implementation, you can override this method to use any
   * other kind implementations.
   */
  @Nullable
  public abstract LeakDetector getMemoryLeakAPI();

  /**
   * Only this method records an id; starting the service does not add one.
   */
  public final void addForegroundServiceRunning(int requestCode) {
    foregroundServiceIds.add(requestCode);
  }

  /**
   * Clears every recorded id at once rather than removing a single one.
   */
  public final void removeForegroundServiceRunning() {
    foregroundServiceIds.clear();
  }

  /**
   * The service starts only if the type from extras is not already recorded, e.g. ids {3} and type
   * 3 skips, type 5 starts. A missing key reads as 0, while null extras leave the type null, which
   * the set of boxed ids cannot contain, so the service starts.
   */
  public void startForeGroundService(Bundle extras) {
    Intent startServiceIntent = new Intent(this, SnappForegroundService.class);
    startServiceIntent.putExtra(" Key Extra Bundle", extras);
    Integer fgServiceType = null;
    if (extras != null) {
      fgServiceType = extras.getInt(" Key foreground service type");
    }

    if (!CollectionsKt.contains(foregroundServiceIds, fgServiceType)) {
      startService(startServiceIntent);
    }
  }

  /**
   * Stops the service only if at least one id is recorded; the set itself is not cleared here.
   */
  public void stopForeGroundService() {
    if (!foregroundServiceIds.isEmpty()) {
      stopService(new Intent(this, SnappForegroundService.class));
    }
  }

  @Override
  public ComponentName startService(Class<?> serviceClass) {
    return startService(new Intent(this, serviceClass));
  }

  @Override
  public boolean stopService(Class<?> serviceName) {
    return stopService(new Intent(this, serviceName));
  }

  @NonNull
  @Override
  public String getPackageName() {
    return super.getPackageName();
  }

  @NonNull
  @Override
  public ContentResolver getContentResolver() {
    return super.getContentResolver();
  }

  /**
   * Does nothing when no listener has been set.
   */
  public void localeChanged() {
    if (localeListener != null) {
      localeListener.onChange();
    }
  }

  /**
   * Detaches the root router only when mustDetachRoot allows it, by default only when no
   * foreground service ids are recorded.
   */
  public final void detachRootIfMust$arash_release() {
    if (mustDetachRoot()) {
      detachRoot();
    }
  }

  /**
   * Subclasses may override this to change when the root router is kept alive.
   */
  public boolean mustDetachRoot() {
    return foregroundServiceIds.isEmpty();
  }

  /**
   * Children detach before the router's own onDetach, and the field is then cleared, so a second
   * call does nothing.
   */
  public final void detachRoot() {
    ActivityRouter<?, ?> rootRouter = this.rootRouter;
    if (rootRouter != null) {
      rootRouter.detachAllChildren();
      rootRouter.onDetach();
      this.rootRouter = null;
    }
  }

  @Nullable
  public final ActivityRouter<?, ?> getRootRouter() {
    return this.rootRouter;
  }

  public final void setRootRouter(@Nullable ActivityRouter<?, ?> rootRouter) {
    this.rootRouter = rootRouter;
  }

  @Nullable
  public final ActivityStarter getSnappActivityStarter() {
    // Returns null while no root router is set.
    return rootRouter != null ? rootRouter.getSnappActivityStarter() : null;
  }

  /**
   * With no root router the starter is dropped, since this class stores it only on the router.
   */
  public final void setSnappActivityStarter(@Nullable ActivityStarter activityStarter) {
    ActivityRouter<?, ?> rootRouter = this.rootRouter;
    if (rootRouter != null) {
      rootRouter.setSnappActivityStarter(activityStarter);
    }
  }

  public final LocaleChangedListener getOnLocaleChangedListener() {
    return localeListener;
  }

  public final void setOnLocaleChangedListener(LocaleChangedListener listener) {
    localeListener = listener;
  }

  public interface LocaleChangedListener {

    void onChange();
  }
}
