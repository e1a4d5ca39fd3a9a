/*
 * Declares the contract an activity-level controller fulfils. It receives activity callbacks such
 * as saved state, low memory, deep links, activity and permission results, and back presses. It
 * carries settable collaborators: fragment manager, service, broadcast and activity starters,
 * window preferences, resource and service providers, deep link delegate and data source provider.
 * Workers are bound with a status listener and unbound with that same listener, or all at once.
 * Separate release methods cover activity resources, application resources, presenters, or
 * everything. Lifecycle is exposed as a StateFlow of ActivityLifeCycleEvent.
 */
package cab.snapp.arch2.android;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.core.ActivityHandle;
import app.core.ActivityStarter;
import app.core.ContextBroadcaster;
import app.core.DataSourceProvider3;
import core.DeeplinkDelegate;
import kotlinx.coroutines.flow.StateFlow;
import core.ResourceProvider;
import core.ServiceProvider;
import core.ServiceStarter;
import core.WindowPreferencesApplier;
import core.WorkerHandle;

public interface ActivityController {

  boolean hasChild();

  void onAttachForAllChilds(Bundle savedInstanceState);

  void onSaveInstanceState(Bundle outState);

  void onRestoreSaveInstanceState(Bundle savedInstanceState);

  void onNewDeepLink();

  void onLowMemory();

  boolean handleBackPress();

  boolean goBackFromBackStack();

  boolean hasChildAddedForResult();

  boolean anyChildHandleBackPress();

  boolean detachChildByOrder();

  void onReleaseResources();

  FragmentManager getFragmentManager();

  void setFragmentManager(FragmentManager fragmentManager);

  ServiceStarter getServiceStarter();

  void setServiceStarter(ServiceStarter serviceStarter);

  /**
   * Returns a WorkerHandle for the listener; unbindWorker takes the same listener type, so the
   * listener passed here is what identifies the binding later.
   */
  WorkerHandle bindWorker(JobWorker.WorkStatusListener workStatusListener, boolean isBaseActivity);

  void bindForegroundWorker(Bundle extraData);

  void unbindForegroundWorker();

  void unbindWorker(JobWorker.WorkStatusListener workStatusListener);

  void unbindAllWorkers();

  ContextBroadcaster getBroadcastStarter();

  void setBroadcastStarter(ContextBroadcaster broadcastStarter);

  ActivityHandle getActivityStarter();

  void setActivityStarter(ActivityHandle activityStarter);

  ActivityStarter getSnappActivityStarter();

  void setSnappActivityStarter(ActivityStarter snappActivityStarter);

  void setWindowPreferencesApplier(WindowPreferencesApplier windowPreferencesApplier);

  WindowPreferencesApplier getWindowPreferencesApplier();

  void finishActivity();

  void onActivityResult(int requestCode, int resultCode, Intent data);

  void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

  void onInteractorAttach(Bundle savedInstanceState);

  void onAttach(Bundle savedInstanceState);

  /**
   * Separate from onAttach and onInteractorAttach, all three taking the saved state Bundle, which
   * may be null on a fresh start as with Android activities.
   */
  void activateAndAttach(Bundle savedInstanceState);

  void recreate(Bundle savedInstanceState);

  void recreateActivity();

  boolean shouldShowRequestPermissionRationale(String permission);

  boolean hasPermissions(String[] permissions);

  boolean hasPermission(String permission);

  void requestPermissions(String[] permissions, int requestCode);

  void startActivityForResult(Intent intent, int requestCode);

  void startActivity(Intent intent);

  void startSnappActivity(Intent intent);

  void startActivity(Class<?> activityClass);

  void startSnappActivity(Class<?> activityClass);

  void setAndroidServiceProvider(ServiceProvider serviceProvider);

  void setAndroidResourceProvider(ResourceProvider resourceProvider);

  void releaseActivityResources();

  void releaseApplicationResources();

  void releasePresenters();

  void releaseAllResources();

  void onRecreationCompleted();

  StateFlow<ActivityLifeCycleEvent> getActivityLifeCycleEvent();

  /**
   * The setter accepts a flow of any ActivityLifeCycleEvent subtype, while the getter exposes it
   * as StateFlow<ActivityLifeCycleEvent>, which is valid because StateFlow only produces values.
   */
  void setActivityLifeCycleEvent(StateFlow<? extends ActivityLifeCycleEvent> activityLifeCycleEvent);

  DeeplinkDelegate getDeeplinkDelegate();

  void setDeeplinkDelegate(DeeplinkDelegate deeplinkDelegate);

  void setDataSourceProvider(DataSourceProvider3 dataSourceProvider);
}
