package app.core;

/**
 * Options of the Huawei map: the HMS API key (given to MapsInitializer) and an optional raw style
 * resource (0 means the default style).
 */
public final class HuaweiMapOptions extends BaseMapConfig {
    public final String hmsApiKey;
    public int mapStyleResource;

    public HuaweiMapOptions(String hmsApiKey) {
        this.hmsApiKey = hmsApiKey;
    }

    public final String getHmsApiKey() {
        return hmsApiKey;
    }

    public final int getMapStyleResource() {
        return mapStyleResource;
    }

    public final HuaweiMapOptions withMapStyleResource(int mapStyleResource) {
        this.mapStyleResource = mapStyleResource;
        return this;
    }
}
