/*
 * Empty final class that implements zas and adds no members.
 */
package app.core;

import com.google.android.gms.common.internal.zas;

public final class ApiClientMarker implements zas {
}
