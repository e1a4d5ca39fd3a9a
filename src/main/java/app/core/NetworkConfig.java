/*
 * Fixed build values for the network module: debug and feature switches, the build type and
 * flavor, base urls for the various backend services, and string keys that name each url. Urls and
 * keys pair up by name, for example URL_BASE_API with baseApiKey, but nothing in this class links
 * them. Every field is static; all but REAL_URLS are final constants.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class NetworkConfig {
  public static final boolean DEBUG = false;

  public static final Boolean CLIENT_BUDDY_ACTIVE_DEFAULT = false;

  /**
   * Holds the same boxed value as CLIENT_BUDDY_ACTIVE_DEFAULT, so both read false.
   */
  public static final Boolean NETWORK_MONITORING = NetworkConfig.CLIENT_BUDDY_ACTIVE_DEFAULT;

  public static final boolean QUIC_SUPPORT = false;

  /**
   * The reference is final but the HashMap stays mutable and unsynchronized. It starts empty, and
   * any code may add entries.
   */
  public static final Map<String, String> REAL_URLS = new HashMap<>();

  public static final String LIBRARY_PACKAGE_NAME = "cab.snapp.driver.network";

  public static final String BUILD_TYPE = "release";

  /**
   * Null, so readers must handle an absent value.
   */
  public static final String BUDDY_URL = null;

  public static final String FLAVOR = "prodApi";

  public static final String URL_BASE_API = "https://api.rides.example/v2/driver";

  public static final String URL_BASE_API_V3 = "https://api.rides.example/v3/driver";

  public static final String URL_BASE_API_V4 = "https://api.rides.example/v4/driver";

  public static final String URL_BIKER_V1 = "https://api.convoy.couriers.example/api/v1";

  public static final String URL_BIKER_V2 = "https://api.convoy.couriers.example/api/v2";

  public static final String URL_BIKER_V3 = "https://api.convoy.couriers.example/api/v3";

  public static final String URL_SMAPP = "";

  public static final String URL_MUTABLE_OTP = "https://oauth-driver.rides.example/v3/mutotp";

  public static final String URL_AUTH = "https://oauth-driver.rides.example/v1/auth";

  public static final String URL_HELIOGRAPH = "https://api.rides.example/call";

  public static final String URL_PROMOTER = "";

  public static final String URL_LOCATION_BASE = "https://locations.rides.example/v1/driver";

  public static final String URL_YEAGER = "https://jaeger-ui.apps.internal.eu-central-1.cloud.rides.example";

  public static final String URL_SNAPP_API = "https://api.rides.example";

  public static final String ODE_PATH = "ode";

  public static final String ODE_ACCESS_AND_REGION_PATH = "odeAccessAndRegion";

  public static final String ODE_PROTOCOL_PATH = "protocol";

  /**
   * From here on, each key names one of the url constants above, by matching name.
   */
  public static final String baseApiKey = "baseApi";

  public static final String baseApiV3Key = "baseApiV3";

  public static final String baseApiV4Key = "baseApiV4";

  public static final String bikerBaseUrlKey = "bikerBaseUrl";

  public static final String bikerBaseUrlV2Key = "bikerBaseUrlV2";

  public static final String bikerBaseUrlV3Key = "bikerBaseUrlV3";

  public static final String smappKey = "smapp";

  public static final String mutotpKey = "mutotp";

  public static final String authKey = "auth";

  public static final String heliographKey = "heliograph";

  public static final String promoterKey = "promoter";

  public static final String locationsKey = "locations";

  public static final String yeagerKey = "yeager";

  public static final String snappApiKey = "snappApi";
}
