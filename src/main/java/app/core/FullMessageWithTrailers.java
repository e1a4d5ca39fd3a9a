/*
 * Netty last-chunk HTTP content that carries a body buffer plus its own trailing headers. The
 * copy, duplicate and retainedDuplicate methods all build a new instance through replace. Replace
 * copies the trailing headers, so each result gets its own header set, while buffer sharing
 * follows the chosen ByteBuf method. The retain and touch overrides only narrow the return type to
 * LastHttpContent.
 */
package app.core;

import io.netty.buffer.ByteBuf;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.DefaultHttpContent;
import io.netty.handler.codec.http.DefaultHttpHeadersFactory;
import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpHeadersFactory;
import io.netty.handler.codec.http.LastHttpContent;
import io.netty.util.internal.ObjectUtil;
import io.netty.util.internal.StringUtil;

import java.util.Map;

public final class FullMessageWithTrailers extends DefaultHttpContent implements LastHttpContent {
    private final HttpHeaders trailingHeaders;

    public FullMessageWithTrailers() {
        // The no-argument form starts with an empty buffer and takes its trailer headers from the
        // default trailers factory.
        this(Unpooled.buffer(0));
    }

    private void appendHeaders(StringBuilder sb) {
        for (Map.Entry<String, String> entry : trailingHeaders()) {
            sb.append(entry.getKey());
            sb.append(": ");
            sb.append(entry.getValue());
            sb.append(StringUtil.NEWLINE);
        }
    }

    @Override
    public HttpHeaders trailingHeaders() {
        return this.trailingHeaders;
    }

    @Override
    public LastHttpContent copy() {
        return replace(content().copy());
    }

    @Override
    public LastHttpContent duplicate() {
        return replace(content().duplicate());
    }

    @Override
    public LastHttpContent replace(ByteBuf byteBuf) {
        return new FullMessageWithTrailers(byteBuf, trailingHeaders().copy());
    }

    @Override
    public LastHttpContent retainedDuplicate() {
        return replace(content().retainedDuplicate());
    }

    public FullMessageWithTrailers(ByteBuf byteBuf) {
        this(byteBuf, DefaultHttpHeadersFactory.trailersFactory());
    }

    public FullMessageWithTrailers(ByteBuf byteBuf, HttpHeadersFactory headersFactory) {
        super(byteBuf);
        this.trailingHeaders = headersFactory.newHeaders();
    }

    public FullMessageWithTrailers(ByteBuf byteBuf, HttpHeaders headers) {
        super(byteBuf);
        // A null header set is rejected here with NullPointerException rather than stored.
        this.trailingHeaders = ObjectUtil.checkNotNull(headers, "trailingHeaders");
    }

    @Override
    public LastHttpContent retain(int i) {
        super.retain(i);
        return this;
    }

    @Override
    public LastHttpContent retain() {
        super.retain();
        return this;
    }

    @Override
    public LastHttpContent touch(Object obj) {
        super.touch(obj);
        return this;
    }

    @Override
    public LastHttpContent touch() {
        super.touch();
        return this;
    }

    @Deprecated
    public FullMessageWithTrailers(ByteBuf byteBuf, boolean validate) {
        // Passes the flag to the factory's withValidation, so header validation is on only when
        // validate is true.
        this(byteBuf, DefaultHttpHeadersFactory.trailersFactory().withValidation(validate));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append(StringUtil.NEWLINE);
        appendHeaders(sb);
        // Drops the final line separator. With no headers, that is the one appended after the base
        // text. With one header a: b, the result ends with the base text, a newline, then a: b.
        sb.setLength(sb.length() - StringUtil.NEWLINE.length());
        return sb.toString();
    }
}
