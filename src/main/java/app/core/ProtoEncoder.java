/*
 * Contract for types that write into an EncoderContext and report an integer encoding mode.
 */
package app.core;

public interface ProtoEncoder {
    void encode(EncoderContext encoderContext);

    int getEncodingMode();
}
