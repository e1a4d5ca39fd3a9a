/*
 * Adapts a RawPublishResult to ErrorPublishSource, wrapping the publish message and mapping the
 * optional error again on each call. Equality and hashing follow the wrapped result.
 */
package app.core;

public final class PublishResultWrapper implements ErrorPublishSource {

    public final RawPublishResult delegate;

    public PublishResultWrapper(RawPublishResult delegate) {
        this.delegate = delegate;
    }

    public static final ThrowingMapper<QosMessage, ErrorPublishSource> MAPPER = PublishResultWrapper::of;

    public static PublishResultWrapper of(QosMessage delegate) {
        // The cast throws ClassCastException when the message is not a RawPublishResult.
        return new PublishResultWrapper((RawPublishResult) delegate);
    }

    @Override
    public PublishMessage getPublish() {
        return PublishMessageWrapper.of(delegate.getPublish());
    }

    @Override
    public Optional<Throwable> getError() {
        return delegate.getError().map(ExceptionMapper.MAPPER_JAVA);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PublishResultWrapper)) {
            return false;
        }
        PublishResultWrapper that = (PublishResultWrapper) o;
        return delegate.equals(that.delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        // The error part is appended only when an error is present; getError is called a second
        // time to get the value, which maps it again.
        return "MqttPublishResult{" + "publish=" + getPublish() + (!getError().isPresent() ? "" : ", error=" + getError().get()) + '}';
    }
}
