/*
 * A Netty WebSocket frame subclass. Its copy, duplicate, retain and touch overrides return
 * BinaryFrameEmpty rather than WebSocketFrame, so chained calls keep the concrete type. The
 * no-argument constructor wraps a zero-capacity buffer and leaves the fragment flag and rsv bits
 * at the superclass defaults.
 */
package app.core;

import io.netty.buffer.Unpooled;

import io.netty.handler.codec.http.websocketx.WebSocketFrame;

import io.netty.buffer.ByteBuf;

public final class BinaryFrameEmpty extends WebSocketFrame {
    public BinaryFrameEmpty() {
        super(Unpooled.buffer(0));
    }

    public BinaryFrameEmpty(ByteBuf aBinaryData) {
        super(aBinaryData);
    }

    public BinaryFrameEmpty(boolean finalFragment, int rsv, ByteBuf aBinaryData) {
        super(finalFragment, rsv, aBinaryData);
    }

    @Override
    public BinaryFrameEmpty copy() {
        // The cast holds because Netty's copy builds its result through replace, which this class
        // overrides to create a BinaryFrameEmpty.
        return (BinaryFrameEmpty) super.copy();
    }

    @Override
    public BinaryFrameEmpty duplicate() {
        return (BinaryFrameEmpty) super.duplicate();
    }

    @Override
    public final BinaryFrameEmpty replace(ByteBuf content) {
        // Keeps this frame's final-fragment flag and rsv bits and swaps only the payload buffer.
        return new BinaryFrameEmpty(isFinalFragment(), rsv(), content);
    }

    @Override
    public BinaryFrameEmpty retainedDuplicate() {
        return (BinaryFrameEmpty) super.retainedDuplicate();
    }

    @Override
    public BinaryFrameEmpty retain() {
        super.retain();
        // Returns this frame, not a new one; the count raised is that of the payload buffer.
        return this;
    }

    @Override
    public BinaryFrameEmpty touch() {
        super.touch();
        return this;
    }

    @Override
    public BinaryFrameEmpty retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public BinaryFrameEmpty touch(Object hint) {
        super.touch(hint);
        return this;
    }
}
