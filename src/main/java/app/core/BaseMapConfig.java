package app.core;

import android.content.Context;

/**
 * Options shared by every map implementation (MapConfig for Mapbox, the Google and Huawei
 * options): area-gateway drawing sizes, zoom levels that reveal gateways, traffic layer prefix.
 * Subclasses fill the fields through their with... setters.
 */
public abstract class BaseMapConfig {
    public Context applicationContext;
    public int minimumZoomLevelToRevealAreaGateways;
    public int minimumZoomLevelToRevealGateways;
    public String trafficLayerPrefix = "";
    public boolean enableLocationComponent;
    public int areaGatewayStrokeWidth;
    public int gatewayBigCircleRadius;
    public int gatewayBigCircleStroke;
    public int gatewaySmallCircleRadius;
    public int gatewaySmallCircleStroke;

    public int getAreaGatewayStrokeWidth() {
        return areaGatewayStrokeWidth;
    }

    public int getGatewayBigCircleRadiusWith() {
        return gatewayBigCircleRadius;
    }

    public int getGatewayBigCircleStrokeWith() {
        return gatewayBigCircleStroke;
    }

    public int getGatewaySmallCircleRadiusWith() {
        return gatewaySmallCircleRadius;
    }

    public int getGatewaySmallCircleStrokeWith() {
        return gatewaySmallCircleStroke;
    }
}
