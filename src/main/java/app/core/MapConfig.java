package app.core;

import android.app.Application;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Map settings built by chaining the with* methods. Each call changes and returns this same
 * instance.
 */
public final class MapConfig extends BaseMapConfig {
    public final String mapStyleUrl;
    public final String token;

    /**
     * MapConfig constructor.
     * @param app App to get the application context from.
     */
    public MapConfig(Application app, String token, String mapStyleUrl) {
        // All three arguments are checked before anything is stored, so a null leaves no partly
        // set config.
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(mapStyleUrl, "mapStyleUrl");
        // Keeps the application context rather than the given one, so the config holds no
        // short-lived Activity.
        setApplicationContext(app.getApplicationContext());
        this.token = token;
        this.mapStyleUrl = mapStyleUrl;
    }

    /**
     * MapConfig constructor.
     * @param context Context to get the application context from.
     */
    public MapConfig(Context context, String token, String mapStyleUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(mapStyleUrl, "mapStyleUrl");
        // Same rule as the Application constructor: only the application context is kept.
        setApplicationContext(context.getApplicationContext());
        this.token = token;
        this.mapStyleUrl = mapStyleUrl;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * getter for map style url.
     * @return returns a string representation of map style url.
     */
    public final String getMapStyleUrl() {
        return mapStyleUrl;
    }

    /**
     * Get minimum zoom level to reveal area gateways.
     * @return returns minimum zoom level to reveal area gateways.
     */
    public int getMinimumZoomLevelToRevealAreaGateways() {
        return minimumZoomLevelToRevealAreaGateways;
    }

    /**
     * Get minimum zoom level to reveal gateways.
     * @return returns minimum zoom level to reveal gateways.
     */
    public int getMinimumZoomLevelToRevealGateways() {
        return minimumZoomLevelToRevealGateways;
    }

    /**
     * getter for token.
     * @return returns token value.
     */
    public final String getToken() {
        return token;
    }

    /**
     * getter for trafficLayerPrefix.
     * @return returns the traffic layer prefix.
     */
    public String getTrafficLayerPrefix() {
        return trafficLayerPrefix;
    }

    /**
     * Getter for enableLocationComponent.
     * @return returns the value.
     */
    public final boolean isEnableLocationComponent() {
        return enableLocationComponent;
    }

    /**
     * @param context sets the application context.
     */
    public void setApplicationContext(Context context) {
        // Unlike the constructors, this stores the context exactly as given, without taking its
        // application context.
        applicationContext = context;
    }

    /**
     * set minimum zoom level to reveal area gateways.
     * @param minimumZoomLevelToRevealAreaGateways set minimum zoom level to reveal area gateways.
     */
    public void setMinimumZoomLevelToRevealAreaGateways(int minimumZoomLevelToRevealAreaGateways) {
        // Any int is stored as given, with no range check.
        this.minimumZoomLevelToRevealAreaGateways = minimumZoomLevelToRevealAreaGateways;
    }

    /**
     * set minimum zoom level to reveal gateways.
     * @param minimumZoomLevelToRevealGateways set minimum zoom level to reveal gateways.
     */
    public void setMinimumZoomLevelToRevealGateways(int minimumZoomLevelToRevealGateways) {
        this.minimumZoomLevelToRevealGateways = minimumZoomLevelToRevealGateways;
    }

    /**
     * setter for the traffic layer prefix.
     * @param trafficLayerPrefix the traffic layer prefix.
     */
    public void setTrafficLayerPrefix(String trafficLayerPrefix) {
        Intrinsics.checkNotNullParameter(trafficLayerPrefix, "trafficLayerPrefix");
        this.trafficLayerPrefix = trafficLayerPrefix;
    }

    /**
     * set the stroke width of the area that defines the gateway coverage area.
     * @param areaGatewayStrokeWidth this variable sets the stroke width of the gateway coverage area.
     */
    public final MapConfig withAreaGatewayStrokeWidth(int areaGatewayStrokeWidth) {
        // Each with* setter stores the value unchanged and returns this for chaining.
        this.areaGatewayStrokeWidth = areaGatewayStrokeWidth;
        return this;
    }

    /**
     * @param enableLocationComponent whether the location component is enabled.
     */
    public final MapConfig withEnableLocationComponent(boolean enableLocationComponent) {
        this.enableLocationComponent = enableLocationComponent;
        return this;
    }

    /**
     * Set the gateway circle around the gateway.
     * @param gatewayBigCircleRadius set radius of the gateway big circle.
     */
    public final MapConfig withGatewayBigCircleRadiusWith(int gatewayBigCircleRadius) {
        this.gatewayBigCircleRadius = gatewayBigCircleRadius;
        return this;
    }

    /**
     * Set the gateway circle around the gateway.
     * @param gatewayBigCircleStroke set stroke of the circle.
     */
    public final MapConfig withGatewayBigCircleStrokeWith(int gatewayBigCircleStroke) {
        this.gatewayBigCircleStroke = gatewayBigCircleStroke;
        return this;
    }

    /**
     * Set the gateway circle around the gateway.
     * @param gatewaySmallCircleRadius set radius of the gateway small circle.
     */
    public final MapConfig withGatewaySmallCircleRadiusWith(int gatewaySmallCircleRadius) {
        this.gatewaySmallCircleRadius = gatewaySmallCircleRadius;
        return this;
    }

    /**
     * Set the gateway circle around the gateway.
     * @param gatewaySmallCircleStroke set stroke of the circle.
     */
    public final MapConfig withGatewaySmallCircleStrokeWith(int gatewaySmallCircleStroke) {
        this.gatewaySmallCircleStroke = gatewaySmallCircleStroke;
        return this;
    }

    /**
     * Setter for minimum zoom level to reveal area gateways.
     * @param minimumZoomLevelToRevealAreaGateways minimum zoom level to reveal area gateways.
     */
    public final MapConfig withMinimumZoomLevelToRevealAreaGateways(int minimumZoomLevelToRevealAreaGateways) {
        // Goes through the setter, so both paths write the same field.
        setMinimumZoomLevelToRevealAreaGateways(minimumZoomLevelToRevealAreaGateways);
        return this;
    }

    /**
     * Setter for minimum zoom level to reveal gateways.
     * @param minimumZoomLevelToRevealGateways minimum zoom level to reveal gateways.
     */
    public final MapConfig withMinimumZoomLevelToRevealGateways(int minimumZoomLevelToRevealGateways) {
        setMinimumZoomLevelToRevealGateways(minimumZoomLevelToRevealGateways);
        return this;
    }

    /**
     * Sets the traffic layer prefix.
     * @param trafficLayerPrefix the traffic layer prefix.
     */
    public final MapConfig withTrafficLayerPrefix(String trafficLayerPrefix) {
        // A null prefix throws here, before the setter's own check runs.
        Intrinsics.checkNotNullParameter(trafficLayerPrefix, "trafficLayerPrefix");
        setTrafficLayerPrefix(trafficLayerPrefix);
        return this;
    }
}
