package app.core;

public final class BuildConfig {
  public static final String APPCHECK_DEBUG_TOKEN = null;

  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "Prod";
  public static final String LIBRARY_PACKAGE_NAME = "cab.snapp.driver.auth";
}
