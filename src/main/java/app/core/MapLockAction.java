/*
 * Map action that locks the given map view; a null view throws before the map is touched.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MapLockAction extends MapAction {
   public MapLockAction(int priority) {
      super(priority);
   }

   @Override
   public void execute(AbstractMapView mapView) {
      Intrinsics.checkNotNullParameter(mapView, "mapView");
      mapView.setMapLocked(true);
   }
}
