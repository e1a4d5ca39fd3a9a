/*
 * An abstract base with two shared static instances, a primary merger and a fallback merger, plus
 * two offset-based write operations that subclasses implement.
 */
package app.core;

public abstract class UnsafeAccess2 {

  public static final ProtoListMerger primaryAccessor = new ProtoListMerger(0);
  public static final FallbackProtoListMerger fallbackAccessor = new FallbackProtoListMerger(0);

  public abstract void putObjectAt(long offset, Object target, Object value);

  public abstract void zeroFieldAt(Object target, long offset);
}
