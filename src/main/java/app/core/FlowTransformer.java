/*
 * Turns a Single of upstream values into an ObservableSource4 of downstream values.
 */
package app.core;


import io.reactivex.Single;
public interface FlowTransformer<Upstream, Downstream> {

  ObservableSource4<Downstream> apply(Single<Upstream> upstream);
}
