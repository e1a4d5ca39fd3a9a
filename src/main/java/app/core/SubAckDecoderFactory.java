/*
 * Dagger-style binding that returns a SubAckDecoder. A single factory instance is shared through
 * Holder.
 */
package app.core;

public final class SubAckDecoderFactory implements BindingFactory<SubAckDecoder> {
  @Override
  public SubAckDecoder get() {
    return newInstance();
  }

  public static SubAckDecoderFactory create() {
    return Holder.INSTANCE;
  }

  public static SubAckDecoder newInstance() {
    // Each call builds a new decoder; only the factory is shared, not the decoders it returns.
    return new SubAckDecoder();
  }

  public static final class Holder {
    public static final SubAckDecoderFactory INSTANCE = new SubAckDecoderFactory();

    private Holder() {
    }
  }
}
