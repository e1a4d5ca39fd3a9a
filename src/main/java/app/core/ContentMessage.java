/*
 * Wraps one non-null ByteBuf as a message and ties the message's reference count to that buffer.
 * Every reference-counting call forwards to the buffer. The copy, duplicate and retainedDuplicate
 * methods each build a fresh message through replace around the matching derived buffer.
 */
package app.core;

public class ContentMessage extends AbstractByteBufMessage implements ByteBufMessage {
    /**
     * Owned buffer: refCnt, retain and release read and change only this buffer's count, so
     * releasing the message releases it.
     */
    private final ByteBuf content;

    public ContentMessage(ByteBuf content) {
        this.content = NullChecks.checkNotNull(content, "content");
    }

    @Override
    public ByteBuf content() {
        return this.content;
    }

    @Override
    public int refCnt() {
        return this.content.refCnt();
    }

    @Override
    public boolean release() {
        return this.content.release();
    }

    @Override
    public String toString() {
        return ClassNameUtil.simpleClassName(this) + "(data: " + content() + ", decoderResult: " + decoderResult() + ")";
    }

    @Override
    public ByteBufMessage copy() {
        return replace(this.content.copy());
    }

    @Override
    public ByteBufMessage duplicate() {
        return replace(this.content.duplicate());
    }

    @Override
    public boolean release(int decrement) {
        return this.content.release(decrement);
    }

    @Override
    public ByteBufMessage replace(ByteBuf content) {
        return new ContentMessage(content);
    }

    @Override
    public ByteBufMessage retainedDuplicate() {
        // The new message shares memory with this one but holds its own retain, so each must be
        // released separately; a plain duplicate adds no retain.
        return replace(this.content.retainedDuplicate());
    }

    @Override
    public ByteBufMessage retain() {
        this.content.retain();
        return this;
    }

    @Override
    public ByteBufMessage touch() {
        this.content.touch();
        return this;
    }

    @Override
    public ByteBufMessage retain(int increment) {
        this.content.retain(increment);
        return this;
    }

    @Override
    public ByteBufMessage touch(Object hint) {
        this.content.touch(hint);
        return this;
    }
}
