/*
 * Turns a Single of upstream values into a SingleSource of downstream values.
 */
package app.core;


import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
public interface StreamTransformer4<Upstream, Downstream> {
  SingleSource<Downstream> apply(Single<Upstream> upstream);
}
