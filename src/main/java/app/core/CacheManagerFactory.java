/*
 * Supplies CacheManager objects: create returns one shared factory built lazily by its holder
 * class, while get and newInstance build a fresh CacheManager on each call.
 */
package app.core;

public final class CacheManagerFactory implements Factory<CacheManager> {

  public static CacheManagerFactory create() {
    return CacheManagerFactory.InstanceHolder.INSTANCE;
  }

  public static CacheManager newInstance() {
    return new CacheManager();
  }

  @Override
  public CacheManager get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    public static final CacheManagerFactory INSTANCE = new CacheManagerFactory();

    private InstanceHolder() {}
  }
}
