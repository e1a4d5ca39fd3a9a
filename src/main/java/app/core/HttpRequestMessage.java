/*
 * Contract for an HTTP request message: method, URI, protocol version, headers and decoder result.
 * Each has a current accessor, and several also have a deprecated get-prefixed twin.
 */
package app.core;

public interface HttpRequestMessage extends HttpMessage {
    @Override
    DecoderResult decoderResult();

    @Override
    @Deprecated
    DecoderResult getDecoderResult();

    @Deprecated
    HttpMethod getMethod();

    @Override
    @Deprecated
    HttpVersion getProtocolVersion();

    @Deprecated
    String getUri();

    @Override
    HttpHeaders headers();

    HttpMethod method();

    @Override
    HttpVersion protocolVersion();

    @Override
    void setDecoderResult(DecoderResult decoderResult);

    /**
     * setMethod and setUri return HttpRequestMessage so calls can be chained. The overridden
     * setProtocolVersion returns only HttpMessage.
     */
    HttpRequestMessage setMethod(HttpMethod method);

    @Override
    HttpMessage setProtocolVersion(HttpVersion version);

    HttpRequestMessage withProtocolVersion(HttpVersion version);

    HttpRequestMessage setUri(String str);

    String uri();
}
