package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages Google Map markers (add/remove) for origin, destination, and vehicles, and
 * provides helpers for fading markers in/out with animation.
 *
 */
public final class MapMarkerManager implements MarkerLayer<MarkerEntry<Marker>> {

    public final Context context;
    public final GoogleMap map;

    /**
     * Insertion-ordered and keyed by caller tags. addedMarkers holds generic and center markers,
     * vehicleMarkers holds vehicle markers. A tag may sit in both maps, and lookups always try
     * addedMarkers first.
     */
    public final LinkedHashMap<String, MarkerEntry<Marker>> addedMarkers = new LinkedHashMap<>();
    public final LinkedHashMap<String, MarkerEntry<Marker>> vehicleMarkers = new LinkedHashMap<>();

    /**
     * Stable tag for the symbolic "ORIGIN" marker.
     *
     */
    public static final String ORIGIN_MARKER_TAG = "ORIGIN_MARKER_TAG";

    /**
     * Stable tag for the symbolic first destination marker.
     *
     */
    public static final String DESTINATION_MARKER_TAG = "DESTINATION_MARKER_TAG";

    /**
     * Stable tag for the symbolic second destination marker.
     *
     */
    public static final String SECOND_DESTINATION_MARKER_TAG = "SECOND_DESTINATION_MARKER_TAG";

    /**
     * Stable tag for the desired destination marker.
     *
     */
    public static final String DESIRED_DESTINATION_MARKER_TAG = "DESIRED_DESTINATION_MARKER_TAG";
    /**
     * Symbolic markers live in these fields, not in the maps. Each add replaces the previous one.
     * A field becomes null when map.addMarker returns null.
     */
    public Marker originMarker;
    public Marker destinationMarker;
    public Marker secondDestinationMarker;
    public Marker desiredDestinationMarker;

    public MapMarkerManager(Context context, GoogleMap map) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");

        this.context = context;
        this.map = map;
    }

    @Override
    public Map<String, MarkerEntry<Marker>> getAddedMarkers() {
        return addedMarkers;
    }

    @Override
    public Map<String, MarkerEntry<Marker>> getVehicleMarkers() {
        return vehicleMarkers;
    }

    /**
     * Adds or updates a **symbolic ORIGIN marker** at the given coordinates.
     * <p>
     * If an existing origin marker is present, it is removed and re-created with the new position
     * and icon.
     *
     * @param latitude   Latitude of the origin marker.
     * @param longitude  Longitude of the origin marker.
     * @param icon       Custom icon provider for the origin marker.
     * @param anchorUV   Horizontal anchor (u) for the marker icon.
     * @param anchorVerV Vertical anchor (v) for the marker icon.
     */
    @Override
    public void addOriginMarker(double latitude, double longitude, BitmapProvider icon, float anchorUV, float anchorVerV) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        // Removing first keeps at most one origin marker drawn. The field is overwritten even if
        // the new add fails, so a failed add leaves no origin marker.
        Marker currentOrigin = originMarker;
        if (currentOrigin != null) {
            currentOrigin.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);

        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.resources");
        Bitmap bitmap = icon.getBitmap(res);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

        markerOptions.anchor(anchorUV, anchorVerV);
        Marker newMarker = map.addMarker(markerOptions);
        originMarker = newMarker;
        if (newMarker != null) {
            // The marker carries the same string that removeMarker switches on.
            newMarker.setTag(ORIGIN_MARKER_TAG);
        }
    }

    /**
     * Adds or updates the primary DESTINATION marker.
     * <p>
     * If an existing destination marker is present, it is removed before adding a new one.
     *
     * @param latitude   Latitude of the destination marker.
     * @param longitude  Longitude of the destination marker.
     * @param icon       Icon provider for the destination marker.
     * @param anchorUV   Horizontal anchor (u) for the marker icon.
     * @param anchorVerV Vertical anchor (v) for the marker icon.
     */
    @Override
    public void addDestinationMarker(double latitude, double longitude, BitmapProvider icon, float anchorUV, float anchorVerV) {
        Intrinsics.checkNotNullParameter(icon, "icon");

        // Same replace-then-add rule as the origin marker: at most one destination marker at a
        // time.
        Marker currentDestination = destinationMarker;
        if (currentDestination != null) {
            currentDestination.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);

        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.resources");
        Bitmap bitmap = icon.getBitmap(res);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.anchor(anchorUV, anchorVerV);

        Marker newMarker = map.addMarker(markerOptions);
        destinationMarker = newMarker;
        if (newMarker != null) {
            newMarker.setTag(DESTINATION_MARKER_TAG);
        }
    }

    /**
     * Adds or updates the **SECOND DESTINATION** marker.
     *
     * @param latitude   Latitude of the second destination marker.
     * @param longitude  Longitude of the second destination marker.
     * @param icon       Icon provider for the second destination marker.
     * @param anchorUV   Horizontal anchor (u) for the marker icon.
     * @param anchorVerV Vertical anchor (v) for the marker icon.
     */
    @Override
    public void addSecondDestinationMarker(double latitude, double longitude, BitmapProvider icon, float anchorUV, float anchorVerV) {
        Intrinsics.checkNotNullParameter(icon, "icon");

        // Same replace-then-add rule: at most one second destination marker.
        Marker currentSecondDest = secondDestinationMarker;
        if (currentSecondDest != null) {
            currentSecondDest.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);

        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.resources");
        Bitmap bitmap = icon.getBitmap(res);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.anchor(anchorUV, anchorVerV);

        Marker newMarker = map.addMarker(markerOptions);
        secondDestinationMarker = newMarker;
        if (newMarker != null) {
            newMarker.setTag(SECOND_DESTINATION_MARKER_TAG);
        }
    }

    /**
     * Adds or updates the **DESIRED DESTINATION** marker.
     *
     * @param latitude   Latitude of the desired destination.
     * @param longitude  Longitude of the desired destination.
     * @param icon       Icon provider for the desired destination marker.
     * @param anchorUV   Horizontal anchor (u) for the marker icon.
     * @param anchorVerV Vertical anchor (v) for the marker icon.
     */
    @Override
    public void addDesiredDestinationMarker(double latitude, double longitude, BitmapProvider icon, float anchorUV, float anchorVerV) {
        Intrinsics.checkNotNullParameter(icon, "icon");

        // Same replace-then-add rule: at most one desired destination marker.
        Marker currentDesiredDestination = desiredDestinationMarker;
        if (currentDesiredDestination != null) {
            currentDesiredDestination.remove();
        }

        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);

        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.resources");
        Bitmap bitmap = icon.getBitmap(res);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.anchor(anchorUV, anchorVerV);

        Marker newMarker = map.addMarker(markerOptions);
        desiredDestinationMarker = newMarker;
        if (newMarker != null) {
            newMarker.setTag(DESIRED_DESTINATION_MARKER_TAG);
        }
    }

    /**
     * Adds a **GENERIC MARKER** to the map with a custom tag.
     * Useful for ad-hoc markers that don't belong to the symbolic categories above.
     *
     * @param markerTag  Unique tag to identify the marker in {@link #getAddedMarkers()}.
     * @param latitude   Latitude of the marker.
     * @param longitude  Longitude of the marker.
     * @param icon       Icon provider for the marker.
     * @param anchorUV   Horizontal anchor (u) for the marker icon.
     * @param anchorVerV Vertical anchor (v) for the marker icon.
     * @param alpha      Value stored with the marker entry.
     */
    @Override
    public void addMarker(String markerTag, double latitude, double longitude, BitmapProvider icon, float anchorUV, float anchorVerV, float alpha) {
        Intrinsics.checkNotNullParameter(markerTag, "markerTag");
        Intrinsics.checkNotNullParameter(icon, "icon");

        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);
        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.resources");
        Bitmap pickupBitmap = icon.getBitmap(res);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(pickupBitmap));

        // alpha is only recorded in the entry. The marker itself keeps the MarkerOptions default
        // opacity of 1.
        markerOptions.anchor(anchorUV, anchorVerV);

        Marker marker = map.addMarker(markerOptions);
        // Nothing is stored when addMarker returns null, so later lookups by this tag find
        // nothing.
        if (marker != null) {
            MarkerEntry<Marker> previous = getAddedMarkers().put(markerTag, new MarkerEntry<>(marker, alpha));
            if (previous != null) {
                previous.getMarker().remove();
            }
        }
    }

    /**
     * Adds a marker at the **map's center** camera position.
     *
     * @param tag        Unique tag to identify the marker in {@link #getAddedMarkers()}.
     * @param icon       Icon provider for the marker.
     * @param anchorUV   Horizontal anchor (u) for the marker icon.
     * @param anchorVerV Vertical anchor (v) for the marker icon.
     * @param alpha      Value stored with the marker entry.
     */
    @Override
    public void addMarkerOnCenter(String tag, BitmapProvider icon, float anchorUV, float anchorVerV, float alpha) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(icon, "icon");

        GoogleMap googleMapLocal = map;
        // The camera target is read once, so the marker stays put when the camera moves later.
        LatLng centerLatLng = googleMapLocal.getCameraPosition().target;
        Intrinsics.checkNotNullExpressionValue(centerLatLng, "map.cameraPosition.target");

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(centerLatLng);

        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.resources");
        Bitmap pickupBitmap = icon.getBitmap(res);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(pickupBitmap));

        markerOptions.anchor(anchorUV, anchorVerV);

        Marker marker = googleMapLocal.addMarker(markerOptions);
        if (marker != null) {
            getAddedMarkers().put(tag, new MarkerEntry<>(marker, alpha));
        }
    }

    /**
     * Adds a **VEHICLE marker** representing a moving object.
     * Created markers are tracked in {@link #getVehicleMarkers()} so they can be animated/removed.
     *
     * @param latitude   Current latitude of the vehicle.
     * @param longitude  Current longitude of the vehicle.
     * @param icon       Icon provider for the vehicle marker.
     * @param anchorUV   Horizontal anchor (u) for the marker icon.
     * @param anchorVerV Vertical anchor (v) for the marker icon.
     * @param rotation   Rotation angle in degrees.
     * @param alpha      Opacity (0.0 to 1.0) for the vehicle marker.
     * @param markerTag  Tag under which the marker is stored in {@link #getVehicleMarkers()}.
     */
    @Override
    public void addVehicleMarker(double latitude, double longitude, BitmapProvider icon, float anchorUV, float anchorVerV, float rotation, float alpha, String markerTag, float altitude) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(markerTag, "markerTag");

        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latLng = new LatLng(latitude, longitude);
        markerOptions.position(latLng);

        Resources res = context.getResources();
        Intrinsics.checkNotNullExpressionValue(res, "context.resources");
        Bitmap bitmap = icon.getBitmap(res);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.anchor(anchorUV, anchorVerV);
        // Unlike generic markers, vehicle markers get alpha and rotation applied directly on the
        // map.
        markerOptions.alpha(alpha);
        markerOptions.rotation(rotation);

        Marker newMarker = map.addMarker(markerOptions);
        if (newMarker != null) {
            // The entry's float holds altitude here, not alpha, although addMarker stores alpha in
            // the same slot.
            MarkerEntry<Marker> previous = getVehicleMarkers().put(markerTag, new MarkerEntry<>(newMarker, altitude));
            if (previous != null) {
                previous.getMarker().remove();
            }
        }
    }

    /**
     * Sets a marker's opacity by tag.
     * Looks up in **added markers** first, then **vehicle markers**.
     *
     * @param tag         Marker tag previously used when adding the marker.
     * @param alphaValue  Opacity to apply (0.0 to 1.0).
     */
    @Override
    public void changeMarkerAlpha(String tag, float alphaValue) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        // If the tag is in both maps, only the added marker changes. An unknown tag is ignored.
        MarkerEntry<Marker> addedMarkerEntry = getAddedMarkers().get(tag);
        Marker marker = addedMarkerEntry != null ? addedMarkerEntry.getMarker() : null;
        if (marker != null) {
            marker.setAlpha(alphaValue);
        } else {
            MarkerEntry<Marker> vehicleMarkerEntry = getVehicleMarkers().get(tag);
            Marker vehicleMarker = vehicleMarkerEntry != null ? vehicleMarkerEntry.getMarker() : null;
            if (vehicleMarker != null) {
                vehicleMarker.setAlpha(alphaValue);
            }
        }
    }

    /**
     * Sets a marker's rotation by tag.
     * Looks up in added markers first, then vehicle markers.
     *
     * @param tag      Marker tag previously used when adding the marker.
     * @param rotation Rotation angle in degrees.
     */
    @Override
    public void changeMarkerRotation(String tag, float rotation) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        // Same lookup order as changeMarkerAlpha: added markers win, and unknown tags do nothing.
        MarkerEntry<Marker> addedMarkerEntry = getAddedMarkers().get(tag);
        Marker marker = addedMarkerEntry != null ? addedMarkerEntry.getMarker() : null;
        if (marker != null) {
            marker.setRotation(rotation);
        } else {
            MarkerEntry<Marker> vehicleMarkerEntry = getVehicleMarkers().get(tag);
            Marker vehicleMarker = vehicleMarkerEntry != null ? vehicleMarkerEntry.getMarker() : null;
            if (vehicleMarker != null) {
                vehicleMarker.setRotation(rotation);
            }
        }
    }

    /**
     * Removes all markers tracked as **vehicles**.
     * Note: does not remove symbolic origin/destination markers.
     */
    @Override
    public void removeAllVehicles() {
        // Markers are removed during the loop, and the map is cleared only afterwards. Removing
        // entries while iterating values() would throw ConcurrentModificationException.
        for (MarkerEntry<Marker> markerEntry : getVehicleMarkers().values()) {
            markerEntry.getMarker().remove();
        }
        getVehicleMarkers().clear();
    }

    /**
     * Removes a marker by tag from either the generic/vehicle sets or the symbolic set. If the
     * tag refers to an origin/destination marker, the respective field is also cleared.
     *
     * @param tag Marker tag to remove.
     */
    @Override
    public void removeMarker(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Lookup order is addedMarkers, then vehicleMarkers, then the symbolic tags. A caller tag
        // equal to a symbolic constant removes the map entry and leaves the symbolic marker drawn.
        MarkerEntry<Marker> addedMarkerEntry = getAddedMarkers().get(tag);
        if (addedMarkerEntry != null) {
            addedMarkerEntry.getMarker().remove();
            getAddedMarkers().remove(tag);
            return;
        }
        MarkerEntry<Marker> vehicleMarkerEntry = getVehicleMarkers().get(tag);
        if (vehicleMarkerEntry != null) {
            vehicleMarkerEntry.getMarker().remove();
            getVehicleMarkers().remove(tag);
            return;
        }

        // Tags matching no constant fall through to default and are ignored. A symbolic tag whose
        // field is already null does nothing.
        switch (tag) {
            case ORIGIN_MARKER_TAG:
                Marker currentOrigin = originMarker;
                if (currentOrigin != null) {
                    if (currentOrigin != null) {
                        currentOrigin.remove();
                    }
                    originMarker = null;
                    return;
                }
                return;
            case DESTINATION_MARKER_TAG:
                Marker currentDestination = destinationMarker;
                if (currentDestination != null) {
                    if (currentDestination != null) {
                        currentDestination.remove();
                    }
                    destinationMarker = null;
                    return;
                }
                return;
            case SECOND_DESTINATION_MARKER_TAG:
                Marker currentSecondDest = secondDestinationMarker;
                if (currentSecondDest != null) {
                    if (currentSecondDest != null) {
                        currentSecondDest.remove();
                    }
                    secondDestinationMarker = null;
                    return;
                }
                return;
            case DESIRED_DESTINATION_MARKER_TAG:
                Marker currentDesiredDestination = desiredDestinationMarker;
                if (currentDesiredDestination != null) {
                    if (currentDesiredDestination != null) {
                        currentDesiredDestination.remove();
                    }
                    desiredDestinationMarker = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sets visibility of all vehicle markers. When visible, alpha is set to 1f; when hidden alpha is
     * set to 0f and visibility to false.
     *
     * @param isVisible Whether vehicles should be rendered.
     */
    @Override
    public void setVehicleMarkersVisible(boolean isVisible) {
        for (MarkerEntry<Marker> markerEntry : getVehicleMarkers().values()) {
            // Alpha is forced to 1 or 0 together with visibility. Showing therefore discards any
            // earlier per-marker alpha, such as the one passed to addVehicleMarker.
            markerEntry.getMarker().setAlpha(isVisible ? 1.0f : 0.0f);
            markerEntry.getMarker().setVisible(isVisible);
        }
    }

    /**
     * Fades out a marker by tag over 250ms, then removes it.
     *
     * @param tag Marker tag to fade out.
     */
    @Override
    public void fadeOutMarker(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        ValueAnimator fadeAnimator = new ValueAnimator();
        // Animates from 1 to 0 over 250 ms.
        fadeAnimator.setObjectValues(Float.valueOf(1.0f), Float.valueOf(0.0f));
        fadeAnimator.setDuration(250L);
        MarkerEntry<Marker> markerEntry = getAddedMarkers().get(tag);
        Marker markerOfAddedMarkers = markerEntry != null ? markerEntry.getMarker() : null;

        // Added markers take precedence. If the tag is in neither map, the animator still starts
        // but has no listeners, so nothing changes.
        if (markerOfAddedMarkers != null) {
            // Each call site passes its own constant (0 to 3) to MarkerFadeUpdateListener.
            fadeAnimator.addUpdateListener(new MarkerFadeUpdateListener(markerOfAddedMarkers, 2));
            // The entry stays in addedMarkers during the 250 ms fade, so other calls with this tag
            // still find it until the remover runs.
            fadeAnimator.addListener(new GoogleAddedMarkerRemover(markerOfAddedMarkers, this, tag));
        } else {
            MarkerEntry<Marker> vehicleMarkerEntry = getVehicleMarkers().get(tag);
            Marker markerOfVehicleMarkers = vehicleMarkerEntry != null ? vehicleMarkerEntry.getMarker() : null;
            if (markerOfVehicleMarkers != null) {
                fadeAnimator.addUpdateListener(new MarkerFadeUpdateListener(markerOfVehicleMarkers, 3));
                // Same deferred removal for vehicle markers: the entry remains in vehicleMarkers
                // until the fade ends.
                fadeAnimator.addListener(new GoogleVehicleMarkerRemover(markerOfVehicleMarkers, this, tag));
            }
        }
        fadeAnimator.start();
    }

    /**
     * Fades in a marker by tag over 250ms.
     *
     * @param tag Marker tag to fade in.
     */
    @Override
    public void fadeInMarker(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");

        ValueAnimator fadeAnimator = new ValueAnimator();
        // Animates from 0 to 1 over 250 ms. No removal listener is attached, so the marker stays
        // tracked afterwards.
        fadeAnimator.setObjectValues(Float.valueOf(0.0f), Float.valueOf(1.0f));
        fadeAnimator.setDuration(250L);
        MarkerEntry<Marker> markerEntry = getAddedMarkers().get(tag);
        Marker markerOfAddedMarkers = markerEntry != null ? markerEntry.getMarker() : null;
        // Same precedence as fade-out. A tag in neither map starts an animator with no listeners.
        if (markerOfAddedMarkers != null) {
            fadeAnimator.addUpdateListener(new MarkerFadeUpdateListener(markerOfAddedMarkers, 0));
        } else {
            MarkerEntry<Marker> vehicleMarkerEntry = getVehicleMarkers().get(tag);
            Marker markerOfVehicleMarkers = vehicleMarkerEntry != null ? vehicleMarkerEntry.getMarker() : null;
            if (markerOfVehicleMarkers != null) {
                fadeAnimator.addUpdateListener(new MarkerFadeUpdateListener(markerOfVehicleMarkers, 1));
            }
        }
        fadeAnimator.start();
    }
}
