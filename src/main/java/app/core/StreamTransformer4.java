package app.core;

/**
 * Turns a Single into another source. The implementation decides which operators sit between
 * upstream and downstream.
 */
public interface StreamTransformer4<Upstream, Downstream> {
  SingleSource2<Downstream> apply(Single<Upstream> upstream);
}
