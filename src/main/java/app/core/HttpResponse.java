package app.core;

/**
 * An HTTP response, which adds a status to the version, headers and decoder
 * result of an HTTP message.
 */
public interface HttpResponse extends HttpMessage {

    /**
     * Returns the status of this response.
     *
     * @deprecated Use {@link #status()} instead.
     */
    @Deprecated
    HttpResponseStatus getStatus();

    /**
     * Returns the status of this response.
     */
    HttpResponseStatus status();

    /**
     * The return type is narrowed to HttpResponse so setter calls can be chained without casts.
     */
    @Override
    HttpResponse setProtocolVersion(HttpVersion version);

    /**
     * Declared to return HttpResponse, which allows chained setter calls.
     */
    HttpResponse setStatus(HttpResponseStatus status);

    /**
     * Deprecated getters are kept alongside protocolVersion() and decoderResult(). New callers
     * should use those instead.
     */
    @Deprecated
    @Override
    HttpVersion getProtocolVersion();

    @Override
    HttpVersion protocolVersion();

    @Override
    HttpHeaders headers();

    @Deprecated
    @Override
    DecoderResult getDecoderResult();

    @Override
    DecoderResult decoderResult();

    @Override
    void setDecoderResult(DecoderResult result);
}
