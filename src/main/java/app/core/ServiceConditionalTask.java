/*
 * Runnable that captures a service, listener, app id, name and flag, and when run passes them to
 * the object returned by the service's zzt call, through zzy.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzke;

public final class ServiceConditionalTask
  implements Runnable
{
  public final AppMeasurementDynamiteService service;
  public final zzcf listener;
  public final String appId;
  public final String name;
  public final boolean enabled;
  
  public ServiceConditionalTask(AppMeasurementDynamiteService service, zzcf listener, String appId, String name, boolean enabled)
  {
    this.service = service;
    this.listener = listener;
    this.appId = appId;
    this.name = name;
    this.enabled = enabled;
  }
  
  @Override
  public final void run()
  {
    // The target is looked up at run time, not at construction, so it reflects the service when
    // the task executes.
    zzke manager = service.a.zzt();
    String propertyName = name;
    String id = appId;
    zzcf callback = listener;
    boolean flag = enabled;
    // The order here is listener, app id, name, flag, which differs from the constructor's.
    manager.zzy(callback, id, propertyName, flag);
  }
}
