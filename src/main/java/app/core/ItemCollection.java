/*
 * A collection of MatchGroup values that also allows lookup by index.
 */
package app.core;


import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Collection;

public interface ItemCollection extends Collection<MatchGroup>, KMappedMarker {
    MatchGroup get(int index);
}
