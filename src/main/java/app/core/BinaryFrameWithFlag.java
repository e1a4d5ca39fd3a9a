/*
 * Another Netty WebSocket frame subclass whose overrides keep BinaryFrameWithFlag as the return
 * type. Its no-argument constructor differs from BinaryFrameEmpty by passing the final-fragment
 * flag as true and rsv as 0 explicitly, with an empty buffer.
 */
package app.core;

import io.netty.buffer.Unpooled;

import io.netty.handler.codec.http.websocketx.WebSocketFrame;

import io.netty.buffer.ByteBuf;

public final class BinaryFrameWithFlag extends WebSocketFrame {
    public BinaryFrameWithFlag() {
        // An empty frame built here is marked as the last fragment and has no extension bits set.
        super(true, 0, Unpooled.buffer(0));
    }

    public BinaryFrameWithFlag(ByteBuf aBinaryData) {
        super(aBinaryData);
    }

    public BinaryFrameWithFlag(boolean finalFragment, int rsv, ByteBuf aBinaryData) {
        super(finalFragment, rsv, aBinaryData);
    }

    @Override
    public BinaryFrameWithFlag copy() {
        return (BinaryFrameWithFlag) super.copy();
    }

    @Override
    public BinaryFrameWithFlag duplicate() {
        return (BinaryFrameWithFlag) super.duplicate();
    }

    @Override
    public final BinaryFrameWithFlag replace(ByteBuf content) {
        // Copies and duplicates pass through here, so they keep the fragment flag and rsv while
        // taking the new buffer.
        return new BinaryFrameWithFlag(isFinalFragment(), rsv(), content);
    }

    @Override
    public BinaryFrameWithFlag retainedDuplicate() {
        // Shares the buffer and raises its reference count, so the caller must release the
        // returned frame.
        return (BinaryFrameWithFlag) super.retainedDuplicate();
    }

    @Override
    public BinaryFrameWithFlag retain() {
        super.retain();
        return this;
    }

    @Override
    public BinaryFrameWithFlag touch() {
        super.touch();
        return this;
    }

    @Override
    public BinaryFrameWithFlag retain(int increment) {
        super.retain(increment);
        return this;
    }

    @Override
    public BinaryFrameWithFlag touch(Object hint) {
        super.touch(hint);
        return this;
    }
}
