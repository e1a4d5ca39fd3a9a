/*
 * Holds a vehicle marker's position, icon, anchor, rotation, alpha, tag and minimum zoom level as
 * mutable fields. When executed, it passes them all to the map view's marker manager. The setters
 * can change any field before execute runs, and the marker is built from the values current at
 * that moment. Only icon and markerTag are checked for null, both in the constructor and in their
 * setters.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Map action that places the vehicle marker on the map.
 */
public final class VehicleMarker extends MapAction {

  public double latitude;
  public double longitude;
  public BitmapProvider icon;
  public float anchorX;
  public float anchorY;
  public float rotation;
  public float alpha;
  public String markerTag;
  public float minZoomLevel;

  public VehicleMarker(int requestId, double latitude, double longitude, BitmapProvider icon, float anchorX, float anchorY, float rotation, float alpha, String markerTag, float minZoomLevel) {
    super(requestId);
    // Passing a null icon or markerTag throws before any field is assigned.
    Intrinsics.checkNotNullParameter(icon, "icon");
    Intrinsics.checkNotNullParameter(markerTag, "markerTag");
    this.latitude = latitude;
    this.longitude = longitude;
    this.icon = icon;
    this.anchorX = anchorX;
    this.anchorY = anchorY;
    this.rotation = rotation;
    this.alpha = alpha;
    this.markerTag = markerTag;
    this.minZoomLevel = minZoomLevel;
  }

  // When bit 0x200 of the defaults mask is set, minZoomLevel falls back to -1.
  public VehicleMarker(int requestId, double latitude, double longitude, BitmapProvider icon, float anchorX, float anchorY, float rotation, float alpha, String markerTag, float minZoomLevel, int defaultsMask, DefaultConstructorMarker marker) {
    // With minZoomLevel 12, a mask of 0x200 gives -1 and a mask of 0 keeps 12; other mask bits do
    // not affect the value.
    this(requestId, latitude, longitude, icon, anchorX, anchorY, rotation, alpha, markerTag, (defaultsMask & 0x200) != 0 ? -1.0F : minZoomLevel);
  }

  @Override public void execute(AbstractMapView mapView) {
    Intrinsics.checkNotNullParameter(mapView, "mapView");
    // When the view returns no marker manager, execute does nothing and reports nothing.
    MarkerManager3 markerManager = mapView.markerManager();
    if (markerManager != null) {
      // Fields are read at call time, so running execute again after setter calls adds a marker
      // with the updated values.
      markerManager.addVehicleMarker(latitude, longitude, icon, anchorX, anchorY, rotation, alpha, markerTag, minZoomLevel);
    }
  }

  public final float getAlpha() {
    return this.alpha;
  }

  public final float getAnchorX() {
    return this.anchorX;
  }

  public final float getAnchorY() {
    return this.anchorY;
  }

  public final BitmapProvider getIcon() {
    return this.icon;
  }

  public final double getLatitude() {
    return this.latitude;
  }

  public final double getLongitude() {
    return this.longitude;
  }

  public final String getMarkerTag() {
    return this.markerTag;
  }

  public final float getMinZoomLevel() {
    return this.minZoomLevel;
  }

  public final float getRotation() {
    return this.rotation;
  }

  public final void setAlpha(float f) {
    this.alpha = f;
  }

  public final void setAnchorX(float f) {
    this.anchorX = f;
  }

  public final void setAnchorY(float f) {
    this.anchorY = f;
  }

  public final void setIcon(BitmapProvider bitmapProvider) {
    // A null icon is rejected here as in the constructor, so icon stays non-null.
    Intrinsics.checkNotNullParameter(bitmapProvider, "<set-?>");
    this.icon = bitmapProvider;
  }

  public final void setLatitude(double d) {
    this.latitude = d;
  }

  public final void setLongitude(double d) {
    this.longitude = d;
  }

  public final void setMarkerTag(String str) {
    // Same non-null rule as the constructor, so the tag passed to the marker manager is never
    // null.
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.markerTag = str;
  }

  /**
   * No range is enforced; -1 is the value the defaults constructor substitutes.
   */
  public final void setMinZoomLevel(float f) {
    this.minZoomLevel = f;
  }

  public final void setRotation(float f) {
    this.rotation = f;
  }
}
