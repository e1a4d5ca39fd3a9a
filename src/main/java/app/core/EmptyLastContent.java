/*
 * Final piece of a message that carries only trailing headers, with an empty content buffer.
 * Reference counting does nothing: the count stays at 1, retain and touch return this, and release
 * reports false. copy, duplicate and retainedDuplicate all build a new FullMessageWithTrailers
 * holding the empty buffer and this object's headers.
 */
package app.core;

public final class EmptyLastContent implements LastContent {
    /**
     * Stays null unless set by the two-argument constructor or setDecoderResult.
     */
    private DecoderResult result;
    private final Headers trailingHeaders;

    public EmptyLastContent(Headers rawHeaders) {
        this.trailingHeaders = rawHeaders;
    }

    public LastContent copy() {
        // The copy gets its own header container, filled from this one through set.
        LastContent lastContent = new FullMessageWithTrailers(BufferFactory.EMPTY_BUFFER);
        lastContent.trailingHeaders().set(trailingHeaders());
        return lastContent;
    }

    public LastContent duplicate() {
        return copy();
    }

    public ByteBuf content() {
        return BufferFactory.EMPTY_BUFFER;
    }

    public DecoderResult getDecoderResult() {
        return decoderResult();
    }

    public DecoderResult decoderResult() {
        return this.result;
    }

    public void setDecoderResult(DecoderResult decoderResult) {
        this.result = decoderResult;
    }

    public EmptyLastContent(Headers header, DecoderResult decoderResult) {
        this(header);
        this.result = decoderResult;
    }

    public LastContent replace(ByteBuf byteBuf) {
        LastContent lastContent = new FullMessageWithTrailers(byteBuf);
        // The given buffer becomes the content, and the headers are carried over with setAll.
        lastContent.trailingHeaders().setAll(trailingHeaders());
        return lastContent;
    }

    public LastContent retainedDuplicate() {
        return copy();
    }

    public int refCnt() {
        return 1;
    }

    public LastContent retain() {
        return this;
    }

    public LastContent retain(int i) {
        return this;
    }

    public LastContent touch() {
        return this;
    }

    public LastContent touch(Object obj) {
        return this;
    }

    public boolean release() {
        return false;
    }

    public boolean release(int i) {
        return false;
    }

    public Headers trailingHeaders() {
        return this.trailingHeaders;
    }
}
