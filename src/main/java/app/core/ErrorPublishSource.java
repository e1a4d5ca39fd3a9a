package app.core;

public interface ErrorPublishSource {
    /**
     * An absent error is expressed as an empty Optional.
     */
    Optional<Throwable> getError();
    PublishMessage getPublish();
}
