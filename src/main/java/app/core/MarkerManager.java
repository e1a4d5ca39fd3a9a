/*
 * Tracks the markers drawn on one Huawei map: tagged markers and vehicle markers sit in two
 * insertion-ordered maps keyed by tag, and the origin, destination, desired-destination and
 * second-destination markers each sit in a single field. Every add method builds MarkerOptions
 * from a position, an icon that a BitmapProvider renders from the context's resources, and an
 * anchor, then records whatever marker the map returns. Per-tag operations look in the
 * added-marker map first and then the vehicle map; removeMarker also falls back to the four fixed
 * tags. Fades run a 250 ms ValueAnimator, and fade-out removes the marker once it ends.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MarkerManager implements MarkerLayer<MarkerEntry<Marker>> {
    public final Context context;
    public final HuaweiMap map;
    /**
     * Tag to MarkerEntry for markers from addMarker and addMarkerOnCenter; handed out live by
     * getAddedMarkers, and AddedMarkerRemover deletes from it when a fade-out ends.
     */
    public final LinkedHashMap addedMarkers;
    /**
     * Null until addDestinationMarker runs, and reset to null by removeMarker; like the other
     * three single-slot fields it is reached through a fixed tag string rather than a map.
     */
    public Marker destinationMarker;
    public Marker desiredDestinationMarker;
    /**
     * Tag to MarkerEntry for markers from addVehicleMarker; VehicleMarkerRemover deletes from it
     * when a vehicle fade-out ends.
     */
    public final LinkedHashMap vehicleMarkers;
    public Marker originMarker;
    public Marker secondDestinationMarker;

    /**
     * Both maps start empty and the four single-slot fields start null; context and map must be
     * non-null.
     */
    public MarkerManager(Context context, HuaweiMap map) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        this.context = context;
        this.map = map;
        this.addedMarkers = new LinkedHashMap();
        this.vehicleMarkers = new LinkedHashMap();
    }

    /**
     * Looks in the added-marker map first and tries the vehicle map only when there is no added
     * entry, so a tag present in both rotates only the added marker. An unknown tag changes
     * nothing.
     */
    @Override
    public void changeMarkerRotation(String tag, float rotationDegrees) {

        Intrinsics.checkNotNullParameter(tag, "tag");
        MarkerEntry<Marker> addedMarker = this.getAddedMarkers().get(tag);
        Marker vehicleMarker = addedMarker != null ? addedMarker.getMarker() : null;
        if (vehicleMarker != null) {
            vehicleMarker.setRotation(rotationDegrees);
        } else {
            MarkerEntry<Marker> vehicleMarker2 = this.getVehicleMarkers().get(tag);
            if (vehicleMarker2 != null) {
                Marker marker = vehicleMarker2.getMarker();
                if (marker != null) {
                    marker.setRotation(rotationDegrees);
                }
            }
        }
        
    }

    /**
     * Sets alpha to 1 or 0 as well as visibility on every vehicle marker, so showing them again
     * restores full opacity and drops any partial alpha left by changeMarkerAlpha or a fade. Added
     * and single-slot markers are not touched.
     */
    @Override
    public void setVehicleMarkersVisible(boolean isVisible) {
        for (MarkerEntry<Marker> marker : this.getVehicleMarkers().values()) {
            Marker vehicleMarker = marker.getMarker();
            vehicleMarker.setAlpha(isVisible ? 1.0F : 0.0F);
            marker.getMarker().setVisible(isVisible);
        }
    
    }

    /**
     * Same lookup order as changeMarkerRotation: added map first, vehicle map second, unknown tags
     * ignored. The alpha value is passed to the marker unchanged.
     */
    @Override
    public void changeMarkerAlpha(String tag, float alpha) {

        Intrinsics.checkNotNullParameter(tag, "tag");

        MarkerEntry<Marker> addedMarker = this.getAddedMarkers().get(tag);
        Marker vehicleMarker = addedMarker != null ? addedMarker.getMarker() : null;

        if (vehicleMarker != null) {
            vehicleMarker.setAlpha(alpha);
        } else {
            MarkerEntry<Marker> vehicleMarker2 = this.getVehicleMarkers().get(tag);
            if (vehicleMarker2 != null) {
                Marker marker = vehicleMarker2.getMarker();
                if (marker != null) {
                    marker.setAlpha(alpha);
                }
            }
        }
        
    }

    /**
     * Adds a marker at the given coordinates and files it under markerTag with its priority. The
     * anchor is a fraction of the icon's size, so for example 0.5 and 1.0 pin the bottom centre of
     * the icon to the point.
     */
    @Override
    public void addMarker(String markerTag, double latitude, double longitude, BitmapProvider bitmapProvider, float anchorU, float anchorV, float priority) {

        Intrinsics.checkNotNullParameter(markerTag, "markerTag");
        Intrinsics.checkNotNullParameter(bitmapProvider, "icon");

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));

        // The icon is rendered on each call by asking the provider for a bitmap built from the
        // context's resources.
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapProvider.getBitmap(resources)));

        markerOptions.anchor(anchorU, anchorV);

        Marker marker = this.map.addMarker(markerOptions);
        // If the map returns no marker, nothing is recorded under the tag. Putting a tag that
        // already exists replaces its entry and takes the old marker off the map.
        if (marker != null) {

            MarkerEntry<Marker> previous = this.getAddedMarkers().put(markerTag, new MarkerEntry<>(marker, priority));
            if (previous != null) {
                previous.getMarker().remove();
            }
        }
        
    }

    /**
     * Replaces the origin slot: the old marker leaves the map first, then the new one is stored.
     * If the map returns null the field becomes null, so a later removeMarker with the origin tag
     * does nothing.
     */
    @Override
    public void addOriginMarker(double latitude, double longitude, BitmapProvider bitmapProvider, float anchorU, float anchorV) {

        Intrinsics.checkNotNullParameter(bitmapProvider, "icon");

        Marker originMarker = this.originMarker;
        if (originMarker != null) {
            originMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));

        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapProvider.getBitmap(resources)));

        markerOptions.anchor(anchorU, anchorV);

        Marker marker = this.map.addMarker(markerOptions);
        this.originMarker = marker;
        if (marker != null) {
            // The marker's own tag object gets the same string that removeMarker switches on to
            // select this slot.
            marker.setTag("ORIGIN_MARKER_TAG");
        }
        
    }

    /**
     * Same replace-then-store steps as addOriginMarker, applied to the destination slot and its
     * fixed tag.
     */
    @Override
    public void addDestinationMarker(double latitude, double longitude, BitmapProvider bitmapProvider, float anchorU, float anchorV) {

        Intrinsics.checkNotNullParameter(bitmapProvider, "icon");

        Marker destinationMarker = this.destinationMarker;
        if (destinationMarker != null) {
            destinationMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));

        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapProvider.getBitmap(resources)));

        markerOptions.anchor(anchorU, anchorV);

        Marker marker = this.map.addMarker(markerOptions);
        this.destinationMarker = marker;
        if (marker != null) {
            marker.setTag("DESTINATION_MARKER_TAG");
        }
        
    }

    /**
     * Same replace-then-store steps as addOriginMarker, applied to the desired-destination slot.
     */
    @Override
    public void addDesiredDestinationMarker(double latitude, double longitude, BitmapProvider bitmapProvider, float anchorU, float anchorV) {

        Intrinsics.checkNotNullParameter(bitmapProvider, "icon");
     
        Marker desiredDestinationMarker = this.desiredDestinationMarker;
        if (desiredDestinationMarker != null) {

            desiredDestinationMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));

        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapProvider.getBitmap(resources)));

        markerOptions.anchor(anchorU, anchorV);

        Marker marker = this.map.addMarker(markerOptions);
        this.desiredDestinationMarker = marker;
        if (marker != null) {
            marker.setTag("DESIRED_DESTINATION_MARKER_TAG");
        }
        
    }

    /**
     * Same replace-then-store steps as addOriginMarker, applied to the second-destination slot.
     */
    @Override
    public void addSecondDestinationMarker(double latitude, double longitude, BitmapProvider bitmapProvider, float anchorU, float anchorV) {

        Intrinsics.checkNotNullParameter(bitmapProvider, "icon");

        Marker secondDestinationMarker = this.secondDestinationMarker;
        if (secondDestinationMarker != null) {
            secondDestinationMarker.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));

        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapProvider.getBitmap(resources)));
        markerOptions.anchor(anchorU, anchorV);

        Marker marker = this.map.addMarker(markerOptions);
        this.secondDestinationMarker = marker;

        if (marker != null) {

            marker.setTag("SECOND_DESTINATION_MARKER_TAG");
        }
        
    }

    /**
     * Returns the live map itself, not a copy, so changes made by callers such as
     * AddedMarkerRemover are seen by every method here.
     */
    @Override
    public Map<String, MarkerEntry<Marker>> getAddedMarkers() {
        return this.addedMarkers;
    }

    @Override
    public Map<String, MarkerEntry<Marker>> getVehicleMarkers() {
        return this.vehicleMarkers;
    }

    /**
     * Like addMarker but also sets the starting alpha and rotation, and files the marker in the
     * vehicle map. A repeated tag replaces its entry, and the previous vehicle marker is taken off
     * the map after the new one is stored.
     */
    @Override
    public void addVehicleMarker(double latitude, double longitude, BitmapProvider bitmapProvider, float anchorU, float anchorV, float rotationDegrees, float alpha, String markerTag, float priority) {

        Intrinsics.checkNotNullParameter(bitmapProvider, "icon");
        Intrinsics.checkNotNullParameter(markerTag, "markerTag");

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));

        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapProvider.getBitmap(resources)));
        markerOptions.anchor(anchorU, anchorV);

        markerOptions.alpha(alpha);
        markerOptions.rotation(rotationDegrees);

        Marker marker = this.map.addMarker(markerOptions);
        if (marker != null) {

            MarkerEntry<Marker> previous = this.getVehicleMarkers().put(markerTag, new MarkerEntry<>(marker, priority));
            if (previous != null) {
                previous.getMarker().remove();
            }
        }
        
    }

    @Override
    public void addMarkerOnCenter(String tag, BitmapProvider bitmapProvider, float anchorU, float anchorV, float priority) {

        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(bitmapProvider, "icon");

        // The position is read once from the camera target at call time; later camera moves do not
        // move this marker.
        LatLng center = this.map.getCameraPosition().target;
        Intrinsics.checkNotNullExpressionValue(center, "map.cameraPosition.target");

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(center);

        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapProvider.getBitmap(resources)));
        markerOptions.anchor(anchorU, anchorV);

        Marker marker = this.map.addMarker(markerOptions);
        if (marker != null) {

            this.getAddedMarkers().put(tag, new MarkerEntry<>(marker, priority));
        }
        
    }

    /**
     * Removes by tag in a fixed order: added map, then vehicle map, then the four single-slot
     * tags. Only the first match is removed, so a tag in both maps loses only its added entry. An
     * unknown tag, or a fixed tag whose slot is already empty, changes nothing.
     */
    @Override
    public void removeMarker(String tag) {

        Intrinsics.checkNotNullParameter(tag, "tag");

        MarkerEntry<Marker> addedMarker = this.getAddedMarkers().get(tag);
        
        if (addedMarker != null) {

            // The marker is taken off the map before its entry is dropped, so map and record
            // change together.
            addedMarker.getMarker().remove();
            this.getAddedMarkers().remove(tag);
            return;
        }
        
        MarkerEntry<Marker> vehicleMarker = this.getVehicleMarkers().get(tag);
        if (vehicleMarker != null) {
            vehicleMarker.getMarker().remove();
            this.getVehicleMarkers().remove(tag);

        } else {
            Marker marker;

            // A string switch compares with equals, so only exact tag strings match; the tag is
            // already known to be non-null, which a string switch needs.
            switch (tag) {
                case "SECOND_DESTINATION_MARKER_TAG":

                    marker = this.secondDestinationMarker;
                    if (marker != null) {

                        if (marker != null) {
                            marker.remove();
                        }

                        // Clearing the field lets the next addSecondDestinationMarker skip
                        // removing a marker that is already gone.
                        this.secondDestinationMarker = null;
                    }
                    break;

                case "DESIRED_DESTINATION_MARKER_TAG":

                    marker = this.desiredDestinationMarker;
                    if (marker != null) {

                        if (marker != null) {

                            marker.remove();
                        }

                        this.desiredDestinationMarker = null;
                    }
                    break;

                case "DESTINATION_MARKER_TAG":

                    marker = this.destinationMarker;
                    if (marker != null) {

                        if (marker != null) {
                            marker.remove();
                        }

                        this.destinationMarker = null;
                    }
                    break;

                case "ORIGIN_MARKER_TAG":

                    marker = this.originMarker;
                    if (marker != null) {

                        if (marker != null) {

                            marker.remove();
                        }

                        this.originMarker = null;
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Removes every vehicle marker from the map, then clears the map after the loop; clearing
     * inside the loop would make the iterator fail. Added and single-slot markers stay.
     */
    @Override
    public void removeAllVehicles() {
        Iterator<MarkerEntry<Marker>> iterator = this.getVehicleMarkers().values().iterator();

        while (iterator.hasNext()) {
            MarkerEntry<Marker> vehicleMarker = iterator.next();
            vehicleMarker.getMarker().remove();
        }

        this.getVehicleMarkers().clear();
        
    }

    /**
     * Runs a 250 ms animation from alpha 0 to 1 for the marker under tag, found in the added map
     * first and then the vehicle map. The entry stays in its map afterwards.
     */
    @Override
    public void fadeInMarker(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(new Object[]{0.0F, 1.0F});
        animator.setDuration(250L);

        MarkerEntry<Marker> addedMarker = this.getAddedMarkers().get(tag);
        Marker vehicleMarker = addedMarker != null ? addedMarker.getMarker() : null;

        if (vehicleMarker != null) {

            animator.addUpdateListener(new MarkerAlphaUpdateListener(vehicleMarker, 2));
        } else {

            MarkerEntry<Marker> vehicleMarkerEntry2 = this.getVehicleMarkers().get(tag);

            if (vehicleMarkerEntry2 != null) {

                Marker marker = vehicleMarkerEntry2.getMarker();
                if (marker != null) {

                    animator.addUpdateListener(new MarkerAlphaUpdateListener(marker, 3));
                }
            }
        }

        // When the tag is in neither map no listener is attached, and the animator still runs its
        // 250 ms with nothing to update.
        animator.start();

    }

    /**
     * Runs a 250 ms animation from alpha 1 to 0, then removes the marker. The end listener matches
     * the map where the tag was found: AddedMarkerRemover for the added map, VehicleMarkerRemover
     * for the vehicle map.
     */
    @Override
    public void fadeOutMarker(String tag) {

        Intrinsics.checkNotNullParameter(tag, "tag");

        ValueAnimator animator = new ValueAnimator();
        animator.setObjectValues(new Object[]{1.0F, 0.0F});
        animator.setDuration(250L);

        MarkerEntry<Marker> addedMarker = this.getAddedMarkers().get(tag);
        Marker vehicleMarker = addedMarker != null ? addedMarker.getMarker() : null;

        if (vehicleMarker != null) {

            animator.addUpdateListener(new MarkerAlphaUpdateListener(vehicleMarker, 0));
            // The remover holds this marker object and the tag; when the fade ends it removes this
            // marker from the map and whatever entry the tag then maps to.
            animator.addListener(new AddedMarkerRemover(vehicleMarker, this, tag));

        } else {
            
            MarkerEntry<Marker> vehicleMarkerEntry2 = this.getVehicleMarkers().get(tag);
            if (vehicleMarkerEntry2 != null) {

                Marker marker = vehicleMarkerEntry2.getMarker();
                if (marker != null) {

                    animator.addUpdateListener(new MarkerAlphaUpdateListener(marker, 1));
                    animator.addListener(new VehicleMarkerRemover(marker, this, tag));
                }
            }
        }

        animator.start();
        
    }
}
