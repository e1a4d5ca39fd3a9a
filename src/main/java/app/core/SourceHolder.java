/*
 * Abstraction for any object that can supply an RxJava SingleSource of T.
 */
package app.core;

import io.reactivex.rxjava3.core.SingleSource;

public abstract interface SourceHolder<T>
{
  public abstract SingleSource<T> source();
}
