/*
 * Runnable that applies a conditional property through the zzll held in the service's a field. It
 * first calls a() on it, looks up app info for the property's zza, and, if found, calls i when the
 * property's zzc.zza() is null and l otherwise.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzhc;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzq;

public final class UserPropertyUpdateTask
  implements Runnable
{
  public final zzhc service;
  public final zzac property;
  
  public UserPropertyUpdateTask(zzhc service, zzac property)
  {
    this.service = service;
    this.property = property;
  }
  
  @Override
  public final void run()
  {
    zzhc owner = service;
    owner.a.a();
    zzac conditional = property;
    zzll manager;
    zzq appInfo;
    // Both branches do the same lookup; only the final call differs, and nothing happens when t
    // returns null.
    if (conditional.zzc.zza() == null)
    {
      manager = owner.a;
      manager.getClass();
      // checkNotNull throws if the property's zza is null, ending the task before any call.
      appInfo = manager.t(Preconditions.checkNotNull(conditional.zza));
      if (appInfo != null) {
        manager.i(conditional, appInfo);
      }
    }
    else
    {
      manager = owner.a;
      manager.getClass();
      appInfo = manager.t(Preconditions.checkNotNull(conditional.zza));
      if (appInfo != null) {
        manager.l(conditional, appInfo);
      }
    }
  }
}
