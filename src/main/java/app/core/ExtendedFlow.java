package app.core;


import kotlin.jvm.internal.markers.KMappedMarker;
/**
 * Adds no members to KMappedMarker.
 */
public interface ExtendedFlow extends KMappedMarker {

}
