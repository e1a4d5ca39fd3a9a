/*
 * Exposes five dependencies, one accessor each: values of types zzfa, zzab and zzgh, a Clock and
 * the application Context.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzfa;
import com.google.android.gms.measurement.internal.zzgh;

// Мини-DI (Dependency Injection) компонент
public interface MeasurementComponent {
	zzfa userStore();

	zzab configStore();

	Clock clock();

	Context appContext();

	zzgh settings();
}
