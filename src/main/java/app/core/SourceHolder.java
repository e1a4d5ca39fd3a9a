package app.core;

/**
 * Lets callers reach the typed upstream source without knowing the holder.
 */
public abstract interface SourceHolder<T>
{
  public abstract UpstreamSource<T> source();
}
