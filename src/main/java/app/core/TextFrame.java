/*
 * Frame whose payload is text encoded as UTF-8 bytes, which text() decodes back. Constructors take
 * text or raw bytes, optionally with the final-fragment flag and rsv bits, and the retain, touch,
 * copy and replace methods return TextFrame so calls chain without casting.
 */
package app.core;

public final class TextFrame extends BaseFrame {
   private static ByteBuf fromText(String text) {
      // Null and empty text both map to the shared empty buffer; any other text is copied into a
      // new UTF-8 buffer.
      return text != null && !text.isEmpty() ? BufferFactory.copiedBuffer(text, CharsetConstants.UTF_8) : BufferFactory.EMPTY_BUFFER;
   }

   public TextFrame() {
      // The no-argument form allocates its own zero-capacity buffer instead of using the shared
      // empty one.
      super(BufferFactory.buffer(0));
   }

   public TextFrame(String text) {
      super(fromText(text));
   }

   public TextFrame(ByteBuf binaryData) {
      super(binaryData);
   }

   public TextFrame(boolean finalFragment, int rsv, String text) {
      super(finalFragment, rsv, fromText(text));
   }

   public TextFrame(boolean finalFragment, int rsv, ByteBuf binaryData) {
      super(finalFragment, rsv, binaryData);
   }

   public String text() {
      return this.content().toString(CharsetConstants.UTF_8);
   }

   @Override
   public TextFrame retainFrame() {
      super.retainFrame();
      return this;
   }

   @Override
   public TextFrame touchFrame() {
      super.touchFrame();
      return this;
   }

   @Override
   public TextFrame retainFrame(int increment) {
      super.retainFrame(increment);
      return this;
   }

   @Override
   public TextFrame touchFrame(Object hint) {
      super.touchFrame(hint);
      return this;
   }

   @Override
   public TextFrame copy() {
      return (TextFrame)super.copy();
   }

   @Override
   public TextFrame duplicate() {
      return (TextFrame)super.duplicate();
   }

   @Override
   public TextFrame retainedDuplicate() {
      return (TextFrame)super.retainedDuplicate();
   }

   @Override
   public TextFrame replaceFrame(ByteBuf content) {
      // Keeps this frame's final-fragment flag and rsv bits and swaps only the payload.
      return new TextFrame(this.isFinalFragment(), this.rsv(), content);
   }

   @Override
   public RefCounted touch(Object hint) {
      return this.touchFrame(hint);
   }

   @Override
   public RefCounted retain(int increment) {
      return this.retainFrame(increment);
   }

   @Override
   public RefCounted touch() {
      return this.touchFrame();
   }

   @Override
   public RefCounted retain() {
      return this.retainFrame();
   }
}
