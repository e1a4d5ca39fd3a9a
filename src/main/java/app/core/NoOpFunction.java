/*
 * zzai subclass that keeps the given name and answers every zza call with a new zzah wrapping 0.0.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzah;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

import java.util.List;

public final class NoOpFunction extends zzai {
  public NoOpFunction(String name) {
    super(name);
  }

  @Override
  public final zzap zza(zzg zzg, List list) {
    // Neither argument is read, and a new result object is made on each call.
    return new zzah(Double.valueOf(0.0d));
  }
}
