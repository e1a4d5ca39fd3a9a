/*
 * Represents an HTTP request together with its body buffer and trailing headers. Every constructor
 * funnels into the last one, supplying an empty buffer and the default header factories when these
 * are omitted. Reference counting belongs entirely to the body buffer, so retaining or releasing
 * the request retains or releases its content. copy, duplicate and retainedDuplicate all go
 * through replace, which builds a new request around a derived buffer with copied headers and the
 * same decoder result.
 */
package app.core;

import io.netty.util.IllegalReferenceCountException;

public final class FullRequest extends DefaultHttpRequest implements FullHttpRequest {

    private final HttpHeaders trailingHeader;
    private final ByteBuf content;
    /**
     * Cached hashCode result, where zero means it has not been computed yet.
     */
    private int hash;

    public FullRequest(HttpVersion httpVersion, HttpMethod method, String uri) {
        this(httpVersion, method, uri, Unpooled.buffer(0), DefaultHttpHeadersFactory.headersFactory(), DefaultHttpHeadersFactory.trailersFactory());
    }

    public FullRequest(HttpVersion httpVersion, HttpMethod method, String uri, ByteBuf byteBuf) {
        this(httpVersion, method, uri, byteBuf, DefaultHttpHeadersFactory.headersFactory(), DefaultHttpHeadersFactory.trailersFactory());
    }

    @Deprecated
    public FullRequest(HttpVersion httpVersion, HttpMethod method, String uri, boolean validateHeaders) {
        // In this deprecated form, one flag turns header validation on or off for both the headers
        // and the trailers.
        this(httpVersion, method, uri, Unpooled.buffer(0), DefaultHttpHeadersFactory.headersFactory().withValidation(validateHeaders), DefaultHttpHeadersFactory.trailersFactory().withValidation(validateHeaders));
    }

    @Deprecated
    public FullRequest(HttpVersion httpVersion, HttpMethod method, String uri, ByteBuf byteBuf, boolean validateHeaders) {
        this(httpVersion, method, uri, byteBuf, DefaultHttpHeadersFactory.headersFactory().withValidation(validateHeaders), DefaultHttpHeadersFactory.trailersFactory().withValidation(validateHeaders));
    }

    public FullRequest(HttpVersion httpVersion, HttpMethod method, String uri, ByteBuf byteBuf, HttpHeadersFactory headersFactory, HttpHeadersFactory trailersFactory) {
        this(httpVersion, method, uri, byteBuf, headersFactory.newHeaders(), trailersFactory.newHeaders());
    }

    public FullRequest(HttpVersion httpVersion, HttpMethod method, String uri, ByteBuf byteBuf, HttpHeaders headers, HttpHeaders trailingHeader) {
        super(httpVersion, method, uri, headers);
        // A null content buffer or null trailers fail here with the given name, while the headers
        // go to the superclass.
        this.content = ObjectUtil.checkNotNull(byteBuf, "content");
        this.trailingHeader = ObjectUtil.checkNotNull(trailingHeader, "trailingHeader");
    }

    @Override
    public ByteBuf content() {
        return this.content;
    }

    @Override
    public HttpHeaders trailingHeaders() {
        return this.trailingHeader;
    }

    @Override
    public int refCnt() {
        // The request keeps no count of its own, so refCnt, retain, touch and release all act on
        // the content buffer.
        return this.content.refCnt();
    }

    @Override
    public FullHttpRequest retain() {
        this.content.retain();
        return this;
    }

    @Override
    public FullHttpRequest retain(int n) {
        this.content.retain(n);
        return this;
    }

    @Override
    public FullHttpRequest touch() {
        this.content.touch();
        return this;
    }

    @Override
    public FullHttpRequest touch(Object object) {
        this.content.touch(object);
        return this;
    }

    @Override
    public boolean release() {
        return this.content.release();
    }

    @Override
    public boolean release(int n) {
        return this.content.release(n);
    }

    @Override
    public FullHttpRequest setProtocolVersion(HttpVersion httpVersion) {
        super.setProtocolVersion(httpVersion);
        return this;
    }

    @Override
    public FullHttpRequest setMethod(HttpMethod method) {
        super.setMethod(method);
        return this;
    }

    @Override
    public FullHttpRequest setUri(String string) {
        super.setUri(string);
        return this;
    }

    public FullHttpRequest copy() {
        // copy makes an independent buffer, and duplicate shares the bytes but has its own
        // indices. retainedDuplicate also raises the reference count, so the caller must release
        // its result.
        return this.replace(this.content().copy());
    }

    public FullHttpRequest duplicate() {
        return this.replace(this.content().duplicate());
    }

    public FullHttpRequest retainedDuplicate() {
        return this.replace(this.content().retainedDuplicate());
    }

    public FullHttpRequest replace(ByteBuf byteBuf) {
        // Headers and trailers are copied so that later edits to either request leave the other
        // alone; the buffer is used exactly as passed in.
        FullRequest fullRequest = new FullRequest(this.protocolVersion(), this.method(), this.uri(), byteBuf, this.headers().copy(), this.trailingHeaders().copy());
        fullRequest.setDecoderResult(this.decoderResult());
        return fullRequest;
    }

    public int hashCode() {
        int n = this.hash;
        // Because zero marks an empty cache, a hash that really comes out as zero is recomputed on
        // every call.
        if (n != 0) {
            return n;
        }
        int n2 = 31;
        // Content is hashed only while the buffer is accessible; a released buffer, or one that
        // throws on access, falls back to the seed 31 so hashing does not fail.
        if (ByteBufUtil.isAccessible(this.content())) {
            try {
                n2 = 31 + this.content().hashCode();
            }
            catch (IllegalReferenceCountException illegalReferenceCountException) {
                n2 = 31;
            }
        }
        // Computes 31 * (31 * contentPart + trailersHash) + superHash. For example, contentPart
        // 32, trailers 0 and super 5 give 31 * 992 + 5 = 30757. The value is cached, so later
        // changes to the content or headers do not change it.
        return this.hash = (n2 = 31 * (n2 * 31 + this.trailingHeaders().hashCode())) + super.hashCode();
    }

    public boolean equals(Object object) {
        // Only another FullRequest can be equal; the comparison checks the superclass fields, then
        // the content, then the trailers.
        boolean bl = object instanceof FullRequest;
        if (!bl) {
            return false;
        }
        FullRequest fullRequest = (FullRequest)object;
        if (!super.equals(fullRequest)) return false;
        if (!this.content().equals(fullRequest.content())) return false;
        if (!this.trailingHeaders().equals(fullRequest.trailingHeaders())) return false;
        return true;
    }

    public String toString() {
        // 256 is only the builder's starting capacity, and it grows as needed.
        StringBuilder stringBuilder = new StringBuilder(256);
        return HttpMessageUtil.appendFullRequest(stringBuilder, this).toString();
    }
}
