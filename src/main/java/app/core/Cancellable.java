package app.core;

/**
 * A functional interface for defining callbacks run on cancellation.
 */
public interface Cancellable {

  /**
   * Performs the cancellation logic.
   *
   * @throws Exception if something goes wrong while cancelling.
   */
  void cancel() throws Exception;
}
