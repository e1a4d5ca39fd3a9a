/*
 * Places and updates point markers on a Mapbox map style, where each marker is a GeoJSON source, a
 * bitmap image and a symbol layer, all registered under one string id. Vehicle markers are tracked
 * in vehicleMarkers, while origin, destination and general markers go into addedMarkers. The
 * rotation, opacity, fade and visibility methods act only on layers found in vehicleMarkers. Every
 * add method does nothing while the map has no style, so those calls are dropped rather than
 * queued. addMarker, addMarkerOnCenter and addVehicleMarker move the point of an already existing
 * source when called again with the same id.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapBoxMarkerManager implements MarkerLayer<SymbolLayer> {
    public final Context context;
    public final MapboxMap map;
    /**
     * Feature property name under which addVehicleMarker stores the vehicle tag on its point.
     */
    public final String vehicleIdKey;
    /**
     * Feature property name under which the general, origin and destination markers store their id
     * on their point.
     */
    public final String markerIdKey;
    /**
     * Layers created by addMarker, addMarkerOnCenter and the origin and destination methods, keyed
     * by id; LinkedHashMap keeps them in insertion order.
     */
    public final LinkedHashMap<String, SymbolLayer> addedMarkers;
    /**
     * Vehicle layers keyed by tag; this map decides which layers the rotation, alpha, fade and
     * visibility methods can reach.
     */
    public final LinkedHashMap<String, SymbolLayer> vehicleMarkers;

    @Override
    public void addMarkerOnCenter(String tag, BitmapProvider iconProvider, float markerSize, float anchor, float minZoom) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(iconProvider, "icon");
        Style style = this.map.getStyle();
        if (style != null) {
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            Bitmap image = iconProvider.getBitmap(resources);
            // The camera target is read once, so the marker sits at the centre as of this call.
            LatLng latLng = this.map.getCameraPosition().target;
            // GeoJSON points take longitude first, hence the swapped order from LatLng.
            Feature feature = Feature.fromGeometry(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
            feature.addStringProperty(this.markerIdKey, tag);
            GeoJsonSource geoJsonSource = new GeoJsonSource(tag, feature);
            // The image is added only together with a new source, so a later call with the same
            // tag keeps the bitmap from the first call.
            if (style.getSource(tag) == null) {
                style.addImage(tag, image);
                style.addSource((Source) geoJsonSource);
            } else {
                Source existingSource = style.getSource(tag);
                GeoJsonSource it;
                // Only a GeoJsonSource can be moved; any other source type under this tag is left
                // untouched.
                if (existingSource instanceof GeoJsonSource) {
                    it = (GeoJsonSource) existingSource;
                } else {
                    it = null;
                }
                if (it != null) {
                    it.setGeoJson(feature);
                }
            }
            // The layer is built and recorded in addedMarkers only the first time this tag is
            // seen; the early return below keeps that path separate from the existing-layer
            // branch.
            if (style.getLayer(tag) == null) {
                Layer centerLayer = new SymbolLayer(tag, tag).withProperties(PropertyFactory.iconImage(tag), PropertyFactory.iconAllowOverlap(Boolean.valueOf(true)), PropertyFactory.iconAnchor(Property.ICON_ANCHOR_CENTER), PropertyFactory.iconSize(Float.valueOf(1.0f)));
                Intrinsics.checkNotNullExpressionValue(centerLayer, "SymbolLayer(tag, tag)\n  \u20260f)\n                    )");
                // -1 means no minimum zoom
                if (minZoom != -1.0f) {
                    centerLayer.setMinZoom(minZoom);
                }
                style.addLayer(centerLayer);
                ((Map) getAddedMarkers()).put(tag, centerLayer);
                return;
            }
            Layer layerFound = style.getLayer(tag);
            if (layerFound != null) {
                layerFound.setProperties();
            }
        }
    }

    /**
     * Both tracking maps start empty and the two feature keys are fixed strings shared by all
     * instances.
     */
    public MapBoxMarkerManager(Context context, MapboxMap map) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(map, "map");
        this.context = context;
        this.map = map;
        this.vehicleIdKey = "VEHICLE_ID_KEY";
        this.markerIdKey = "MARKER_ID_KEY";
        this.addedMarkers = new LinkedHashMap<>();
        this.vehicleMarkers = new LinkedHashMap<>();
    }

    @Override
    public Map<String, SymbolLayer> getAddedMarkers() {
        return this.addedMarkers;
    }

    @Override
    public Map<String, SymbolLayer> getVehicleMarkers() {
        return this.vehicleMarkers;
    }

    @Override
    public void addVehicleMarker(double lat, double lng, BitmapProvider icon, float markerOffsetX, float markerOffsetY, float markerRotation, float markerOpacity, String markerTag, float baseZoom) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(markerTag, "markerTag");
        Style style = this.map.getStyle();
        if (style != null) {
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // The image is added on every call, so each update passes the icon in again under the
            // same tag.
            style.addImage(markerTag, icon.getBitmap(resources));
            // Parameters arrive as lat, lng, but the Point needs longitude first.
            Feature feature = Feature.fromGeometry(Point.fromLngLat(lng, lat));
            feature.addStringProperty(this.vehicleIdKey, markerTag);
            FeatureCollection fc = FeatureCollection.fromFeature(feature);
            GeoJsonSource pointSource = new GeoJsonSource(markerTag, fc);
            if (style.getSource(markerTag) == null) {
                style.addSource((Source) pointSource);
            } else if (style.getSource(markerTag) instanceof GeoJsonSource) {
                ((GeoJsonSource) style.getSource(markerTag)).setGeoJson(fc);
            }
            if (style.getLayer(markerTag) == null) {
                // Allow-overlap keeps the icon drawn when it collides with other symbols, and
                // ignore-placement lets those other symbols still draw over its area.
                Layer markerLayer = new SymbolLayer(markerTag, markerTag).withProperties(PropertyFactory.iconImage(markerTag), PropertyFactory.iconRotate(Float.valueOf(markerRotation)), PropertyFactory.iconOpacity(Float.valueOf(markerOpacity)), PropertyFactory.iconSize(Float.valueOf(1.0f)), PropertyFactory.iconAllowOverlap(Boolean.valueOf(true)), PropertyFactory.iconIgnorePlacement(Boolean.valueOf(true)));
                Intrinsics.checkNotNullExpressionValue(markerLayer, "SymbolLayer(markerTag, m\u2026ue)\n                    )");
                // -1 means no minimum zoom, as in addMarkerOnCenter.
                if (baseZoom != -1.0f) {
                    markerLayer.setMinZoom(baseZoom);
                }
                style.addLayer(markerLayer);
                ((Map) getVehicleMarkers()).put(markerTag, markerLayer);
            } else {
                // Reapplies the full property set so that the new rotation and opacity take effect
                // on the layer already in the style.
                Layer layerFound = style.getLayer(markerTag);
                if (layerFound != null) {
                    layerFound.setProperties(PropertyFactory.iconImage(markerTag), PropertyFactory.iconRotate(Float.valueOf(markerRotation)), PropertyFactory.iconOpacity(Float.valueOf(markerOpacity)), PropertyFactory.iconSize(Float.valueOf(1.0f)), PropertyFactory.iconAllowOverlap(Boolean.valueOf(true)), PropertyFactory.iconIgnorePlacement(Boolean.valueOf(true)));
                }
                // Re-records whatever layer the style holds under the tag, so vehicleMarkers
                // points at the live layer even if its entry had been dropped.
                Layer existingLayer = style.getLayer(markerTag);
                SymbolLayer symbolLayer = existingLayer instanceof SymbolLayer ? (SymbolLayer) existingLayer : null;
                if (symbolLayer != null) {
                    getVehicleMarkers().put(markerTag, symbolLayer);
                }
            }
        }
    }

    @Override
    public void removeAllVehicles() {
        Style it = this.map.getStyle();
        if (it != null) {
            for (Layer layer : getVehicleMarkers().values()) {
                it.removeLayer((SymbolLayer) layer);
                it.removeSource(layer.getId());
                it.removeImage(layer.getId());
            }
            getVehicleMarkers().clear();
        }
    }

    @Override
    public void changeMarkerRotation(String tag, float rotation) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        SymbolLayer layer = getVehicleMarkers().get(tag);
        if (layer != null) {
            layer.setProperties(PropertyFactory.iconRotate(Float.valueOf(rotation)));
        }
    }

    @Override
    public void changeMarkerAlpha(String tag, float alpha) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        SymbolLayer layer = getVehicleMarkers().get(tag);
        if (layer != null) {
            layer.setProperties(PropertyFactory.iconOpacity(Float.valueOf(alpha)));
        }
    }

    @Override
    public void fadeInMarker(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        SymbolLayer markerLayer = getVehicleMarkers().get(tag);
        if (markerLayer != null) {
            ValueAnimator fadeInAnimator = new ValueAnimator();
            fadeInAnimator.setObjectValues(new Object[]{Float.valueOf(0.0f), Float.valueOf(1.0f)});
            fadeInAnimator.setDuration(250);
            fadeInAnimator.addUpdateListener(new LayerFadeListener(markerLayer, 1));
            fadeInAnimator.start();
        }
    }

    @Override
    public void fadeOutMarker(final String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        final SymbolLayer markerLayer = getVehicleMarkers().get(tag);
        if (markerLayer != null) {
            ValueAnimator fadeOutAnimator = new ValueAnimator();
            fadeOutAnimator.setObjectValues(new Object[]{Float.valueOf(1.0f), Float.valueOf(0.0f)});
            fadeOutAnimator.setDuration(250);
            fadeOutAnimator.addUpdateListener(new LayerFadeListener(markerLayer, 0));
            fadeOutAnimator.addListener((Animator.AnimatorListener) new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    Intrinsics.checkNotNullParameter(animation, "animation");
                    super.onAnimationEnd(animation);
                    MapBoxMarkerManager manager = MapBoxMarkerManager.this;
                    // The style is read again at the end because it may have changed during the
                    // 250 ms. Without a style the layer stays, but the tag is still dropped from
                    // vehicleMarkers.
                    Style it = manager.map.getStyle();
                    if (it != null) {
                        it.removeLayer(markerLayer);
                    }
                    manager.getVehicleMarkers().remove(tag);
                }
            });
            fadeOutAnimator.start();
        }
    }

    @Override
    public void setVehicleMarkersVisible(boolean isVisible) {
        for (SymbolLayer markerLayer : getVehicleMarkers().values()) {
            markerLayer.setProperties(PropertyFactory.iconOpacity(Float.valueOf(isVisible ? 1.0f : 0.0f)));
        }
    }

    @Override
    public void addOriginMarker(double lat, double lng, BitmapProvider icon, float markerOffsetX, float markerOffsetY) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Style style = this.map.getStyle();
        if (style != null) {
            String markerId = "ORIGIN_MARKER_TAG";
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            style.addImage(markerId, icon.getBitmap(resources));
            Feature feature = Feature.fromGeometry(Point.fromLngLat(lng, lat));
            feature.addStringProperty(this.markerIdKey, markerId);
            GeoJsonSource pointSource = new GeoJsonSource(markerId, FeatureCollection.fromFeature(feature));
            // The layer object is built before the existence check and is simply discarded when a
            // layer with this id already exists.
            SymbolLayer destinationMarker = new SymbolLayer(markerId, markerId).withProperties(PropertyFactory.iconImage(markerId), PropertyFactory.iconAllowOverlap(Boolean.valueOf(true)), PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM), PropertyFactory.iconSize(Float.valueOf(1.0f)));
            Intrinsics.checkNotNullExpressionValue(destinationMarker, "SymbolLayer(ORIGIN_MARKE\u20260f)\n                    )");
            if (style.getSource(markerId) == null) {
                style.addSource((Source) pointSource);
            }
            if (style.getLayer(markerId) == null) {
                style.addLayer((Layer) destinationMarker);
                getAddedMarkers().put(markerId, destinationMarker);
            }
        }
    }

    @Override
    public void addDestinationMarker(double lat, double lng, BitmapProvider icon, float markerOffsetX, float markerOffsetY) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Style style = this.map.getStyle();
        if (style != null) {
            String markerId = "DESTINATION_MARKER_TAG";
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            style.addImage(markerId, icon.getBitmap(resources));
            Feature feature = Feature.fromGeometry(Point.fromLngLat(lng, lat));
            feature.addStringProperty(this.markerIdKey, markerId);
            GeoJsonSource pointSource = new GeoJsonSource(markerId, FeatureCollection.fromFeature(feature));
            if (style.getSource(markerId) == null) {
                style.addSource((Source) pointSource);
            }
            if (style.getLayer(markerId) == null) {
                SymbolLayer destinationMarker = new SymbolLayer(markerId, markerId).withProperties(PropertyFactory.iconImage(markerId), PropertyFactory.iconAllowOverlap(Boolean.valueOf(true)), PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM), PropertyFactory.iconSize(Float.valueOf(1.0f)));
                Intrinsics.checkNotNullExpressionValue(destinationMarker, "SymbolLayer(\n           \u20260f)\n                    )");
                style.addLayer((Layer) destinationMarker);
                getAddedMarkers().put(markerId, destinationMarker);
            }
        }
    }

    @Override
    public void addSecondDestinationMarker(double lat, double lng, BitmapProvider icon, float markerOffsetX, float markerOffsetY) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Style style = this.map.getStyle();
        if (style != null) {
            String markerId = "SECOND_DESTINATION_MARKER_TAG";
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            style.addImage(markerId, icon.getBitmap(resources));
            Feature feature = Feature.fromGeometry(Point.fromLngLat(lng, lat));
            feature.addStringProperty(this.markerIdKey, markerId);
            GeoJsonSource pointSource = new GeoJsonSource(markerId, FeatureCollection.fromFeature(feature));
            if (style.getSource(markerId) == null) {
                style.addSource((Source) pointSource);
            }
            if (style.getLayer(markerId) == null) {
                SymbolLayer destinationMarker = new SymbolLayer(markerId, markerId).withProperties(PropertyFactory.iconImage(markerId), PropertyFactory.iconAllowOverlap(Boolean.valueOf(true)), PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM), PropertyFactory.iconSize(Float.valueOf(1.0f)));
                Intrinsics.checkNotNullExpressionValue(destinationMarker, "SymbolLayer(\n           \u20260f)\n                    )");
                style.addLayer((Layer) destinationMarker);
                getAddedMarkers().put(markerId, destinationMarker);
            }
        }
    }

    @Override
    public void addDesiredDestinationMarker(double lat, double lng, BitmapProvider icon, float markerOffsetX, float markerOffsetY) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Style style = this.map.getStyle();
        if (style != null) {
            String markerId = "DESIRED_DESTINATION_MARKER_TAG";
            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            style.addImage(markerId, icon.getBitmap(resources));
            Feature feature = Feature.fromGeometry(Point.fromLngLat(lng, lat));
            feature.addStringProperty(this.markerIdKey, markerId);
            GeoJsonSource pointSource = new GeoJsonSource(markerId, FeatureCollection.fromFeature(feature));
            if (style.getSource(markerId) == null) {
                style.addSource((Source) pointSource);
            }
            if (style.getLayer(markerId) == null) {
                SymbolLayer desiredDestinationPoint = new SymbolLayer(markerId, markerId).withProperties(PropertyFactory.iconImage(markerId), PropertyFactory.iconAllowOverlap(Boolean.valueOf(true)), PropertyFactory.iconAnchor(Property.ICON_ANCHOR_BOTTOM), PropertyFactory.iconSize(Float.valueOf(1.0f)));
                Intrinsics.checkNotNullExpressionValue(desiredDestinationPoint, "SymbolLayer(\n           \u2026e(1.0f)\n                )");
                style.addLayer((Layer) desiredDestinationPoint);
                getAddedMarkers().put(markerId, desiredDestinationPoint);
            }
        }
    }

    @Override
    public void addMarker(String markerTag, double lat, double lng, BitmapProvider icon, float markerSize, float anchor, float minZoom) {
        Intrinsics.checkNotNullParameter(markerTag, "markerTag");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Style style = this.map.getStyle();
        if (style != null) {
            Feature feature = Feature.fromGeometry(Point.fromLngLat(lng, lat));
            feature.addStringProperty(this.markerIdKey, markerTag);
            GeoJsonSource geoJsonSource = new GeoJsonSource(markerTag, feature);
            if (style.getSource(markerTag) == null) {
                Resources resources = this.context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                style.addImage(markerTag, icon.getBitmap(resources));
                style.addSource((Source) geoJsonSource);
            } else {
                // This branch expects the existing source under the tag to be a GeoJsonSource, as
                // the direct cast requires.
                GeoJsonSource geoJsonSource2 = (GeoJsonSource) style.getSource(markerTag);
                if (geoJsonSource2 != null) {
                    geoJsonSource2.setGeoJson(feature);
                }
            }
            if (style.getLayer(markerTag) == null) {
                Layer markerLayer = new SymbolLayer(markerTag, markerTag).withProperties(PropertyFactory.iconImage(markerTag), PropertyFactory.iconAllowOverlap(Boolean.valueOf(true)), PropertyFactory.iconSize(Float.valueOf(1.0f)));
                Intrinsics.checkNotNullExpressionValue(markerLayer, "SymbolLayer(markerTag, m\u2026                        )");
                if (minZoom != -1.0f) {
                    markerLayer.setMinZoom(minZoom);
                }
                style.addLayer(markerLayer);
                ((Map) getAddedMarkers()).put(markerTag, markerLayer);
            } else {
                Layer layerFound = style.getLayer(markerTag);
                if (layerFound != null) {
                    layerFound.setProperties();
                }
            }
        }
    }

    @Override
    public void removeMarker(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Style it = this.map.getStyle();
        if (it != null) {
            Layer vehicleMarker = getVehicleMarkers().get(tag);
            if (vehicleMarker != null) {
                it.removeLayer(vehicleMarker);
                it.removeSource(vehicleMarker.getId());
                it.removeImage(vehicleMarker.getId());
                return;
            }
            Layer markerLayer = it.getLayer(tag);
            if (markerLayer != null) {
                it.removeLayer(markerLayer);
                it.removeSource(markerLayer.getId());
                it.removeImage(markerLayer.getId());
            }
        }
    }
}
