/*
 * Caches the first value from a delegate DependencyProvider using double-checked locking, so every
 * later get returns the same object and the delegate is released.
 */
package app.core;

public final class ScopedProvider2 implements DependencyProvider
{
  public static final Object UNINITIALIZED = new Object();
  public volatile DependencyProvider delegate;
  public volatile Object value;

  public static DependencyProvider wrap(DependencyProvider dependencyProvider)
  {
    // Throws NullPointerException for a null argument.
    dependencyProvider.getClass();
    // An already wrapped provider is returned unchanged, so it is never wrapped twice.
    if(dependencyProvider instanceof ScopedProvider2)
    {
      return dependencyProvider;
    }
    ScopedProvider2 scopedProvider = new ScopedProvider2();
    scopedProvider.value = UNINITIALIZED;
    scopedProvider.delegate = dependencyProvider;
    return scopedProvider;
  }

  @Override
  public final Object get()
  {
    Object value = this.value;
    Object obj = UNINITIALIZED;
    // The fast path reads without locking once a value is stored; volatile makes that value
    // visible across threads.
    if(value == obj)
    {
      synchronized(this)
      {
        value = this.value;
        if(value == obj)
        {
          value = this.delegate.get();
          Object x = this.value;
          // If the delegate re-entered this provider and stored a different value, a cycle is
          // reported; re-entry that stored the same value is accepted.
          if(x != obj && x != value)
          {
            String a = String.valueOf(x);
            String b = String.valueOf(value);
            throw new IllegalStateException(new StringBuilder(a.length() + 118 + b.length()).append("Scoped provider was invoked recursively returning different results: ").append(a).append(" & ").append(b).append(". This is likely due to a circular dependency.").toString());
          }
          this.value = value;
          // Dropping the delegate lets it be collected; it is not called again because value is no
          // longer UNINITIALIZED.
          this.delegate = null;
        }
      }
    }
    return value;
  }
}
