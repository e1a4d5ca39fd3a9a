/*
 * Gives the base message factory HTTP response objects. It reports that it does not decode
 * requests, builds a response from the split parts of a status line, and builds a placeholder
 * message for input that cannot be parsed. The constructors pass size limits or a decoder config
 * on to the base.
 */
package app.core;

public class HttpResponseMessageFactory extends HttpMessageFactoryBase {
    private static final HttpResponseStatus UNKNOWN_STATUS = new HttpResponseStatus(999, "Unknown");

    @Override
    public boolean isDecodingRequest() {
        return false;
    }

    @Override
    public HttpMessage createMessage(String[] strArr) {
        // Needs at least three parts: version, numeric status code and reason phrase. A
        // non-numeric code throws NumberFormatException.
        return new DefaultHttpResponse(HttpVersion.valueOf(strArr[0], true), HttpResponseStatus.valueOf(Integer.parseInt(strArr[1]), strArr[2]), this.headersFactory);
    }

    @Override
    public HttpMessage createInvalidMessage() {
        // Unparseable input becomes an HTTP/1.0 message with status 999 Unknown and a buffer
        // created with size 0.
        return new InvalidHttpMessage(HttpVersion.HTTP_1_0, UNKNOWN_STATUS, BufferFactory.buffer(0), this.headersFactory, this.trailersFactory);
    }

    public HttpResponseMessageFactory() {
    }

    public HttpResponseMessageFactory(int i, int i2, int i3) {
        // The three ints become the maximum initial line length, header size and chunk size, in
        // that order.
        super(new HttpDecoderConfig().setMaxInitialLineLength(i).setMaxHeaderSize(i2).setMaxChunkSize(i3));
    }

    @Deprecated
    public HttpResponseMessageFactory(int i, int i2, int i3, boolean z) {
        // Each deprecated overload inserts a fixed true after the three sizes when forwarding to
        // the base.
        super(i, i2, i3, true, z);
    }

    @Deprecated
    public HttpResponseMessageFactory(int i, int i2, int i3, boolean z, int i4) {
        super(i, i2, i3, true, z, i4);
    }

    @Deprecated
    public HttpResponseMessageFactory(int i, int i2, int i3, boolean z, int i4, boolean z2) {
        super(i, i2, i3, true, z, i4, z2);
    }

    @Deprecated
    public HttpResponseMessageFactory(int i, int i2, int i3, boolean z, int i4, boolean z2, boolean z3) {
        super(i, i2, i3, true, z, i4, z2, z3);
    }

    public HttpResponseMessageFactory(HttpDecoderConfig httpDecoderConfig) {
        super(httpDecoderConfig);
    }
}
