package app.core;

public interface FlowTransformer<Upstream, Downstream> {

  /**
   * Turns a single of Upstream into an observable source of Downstream.
   */
  ObservableSource4<Downstream> apply(RxSingle<Upstream> upstream);
}
