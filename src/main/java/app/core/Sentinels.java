package app.core;

/**
 * Each is a single shared instance, created once when the class loads.
 */
public final class Sentinels {
   public static final SentinelValue DONE = new SentinelValue("DONE");
   public static final SentinelValue NULL = new SentinelValue("NULL");
   public static final SentinelValue UNINITIALIZED = new SentinelValue("UNINITIALIZED");
}
