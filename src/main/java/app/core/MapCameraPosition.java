/*
 * Holds one camera position, made of a target latitude and longitude plus zoom and tilt, in final
 * fields that never change after construction. Callers get a Builder from builder() or
 * Companion.builder(), chain its setters (each returns the same Builder), and call build(), which
 * copies the Builder's current values into a new instance. A Builder can be changed and built
 * again without affecting positions already built.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MapCameraPosition {
    public final double latitude;
    public final double longitude;

    public final float zoom;
    public final float tilt;

    /**
     * The marker is ignored, and the values are stored without checks.
     */
    public MapCameraPosition(double latitude, double longitude, float zoom, float tilt, DefaultConstructorMarker marker) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.tilt = tilt;
    }

    public static final class Builder {
        /**
         * Latitude and longitude default to 0.0 when target() is never called.
         */
        public double latitude;
        public double longitude;
        /**
         * -1 marks zoom or tilt as unset. build() passes it through unchanged.
         */
        public float zoom = -1f;
        public float tilt = -1f;

        /**
         * Sets both coordinates in one call, so this step never updates only one of them.
         */
        public Builder target(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        /**
         * For example, builder().target(1.5, 2.5).zoom(15f).build() gives lat 1.5, lng 2.5, zoom
         * 15 and tilt -1, because tilt was never set.
         */
        public MapCameraPosition build() {
            return new MapCameraPosition(latitude, longitude, zoom, tilt, null);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Gives the same result as Companion.builder(), for callers that use the static form.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new, independent Builder on each call.
         */
        public Builder builder() {
            return new Builder();
        }
    }

    public double getLat() {
        return latitude;
    }

    public double getLng() {
        return longitude;
    }

    public float getTilt() {
        return tilt;
    }

    public float getZoom() {
        return zoom;
    }
}
