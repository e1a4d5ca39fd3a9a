/*
 * Keeps a shared map of product version maps, filling the app_update entry on first request and
 * returning that same entry afterwards.
 */
package app.core;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class PlayCoreVersions
{
  public static final HashMap versionsByProduct = new HashMap();
  
  static
  {
    new HashSet(Arrays.asList(new String[] { "app_update", "review" }));
    new HashSet(Arrays.asList(new String[] { "native", "unity" }));
    new PlayCoreVersionInfo("PlayCoreVersion");
  }
  
  /**
   * Whatever product is passed, the app_update entry is returned, e.g. {java=11004}; synchronized
   * keeps the check-then-put atomic on the shared map.
   */
  public static synchronized Map getVersionMap(String product)
  {
    HashMap versions = versionsByProduct;
    if (!versions.containsKey("app_update"))
    {
      HashMap appUpdateVersions = new HashMap();
      appUpdateVersions.put("java", Integer.valueOf(11004));
      versions.put("app_update", appUpdateVersions);
    }
    return (Map)versions.get("app_update");
  }
}
