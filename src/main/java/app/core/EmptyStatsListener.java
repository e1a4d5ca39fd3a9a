/*
 * Implements zzd without adding any members of its own.
 */
package app.core;

import com.google.android.gms.stats.zzd;

public final class EmptyStatsListener implements zzd {
}
