package app.core;
import io.netty.buffer.ByteBuf;

public final class FieldWriter {
    private FieldWriter() {
    }

    // Writes the id byte followed by the value as an int, but only when the value differs from the default.
    public static void writeIfChanged(int id, long value, long defaultValue, ByteBuf out) {
        if (value != defaultValue) {
            out.writeByte(id);
            // The cast keeps only the low 32 bits, so 4294967297L is written as 1.
            out.writeInt((int) value);
        }
    }
}
